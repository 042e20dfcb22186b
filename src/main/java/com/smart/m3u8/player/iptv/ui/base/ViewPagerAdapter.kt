package com.smart.m3u8.player.iptv.ui.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.smart.m3u8.player.iptv.ui.fragments.MediaListFragment
import com.smart.m3u8.player.iptv.ui.fragments.PlaylistFragment
import com.smart.m3u8.player.iptv.ui.main.homefragment.HomeFragment
import com.smart.m3u8.player.iptv.ui.recordings.RecordingsFragment

/**
 * The home screen's pages: 0 playlists, 1 channels, 2 video, 3 recordings. Once the pager has
 * attached a page, [getItem] gives that fragment, also the one the fragment manager restored.
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = arrayOfNulls<Fragment>(PAGES)

    override fun getCount() = PAGES

    override fun getItem(position: Int): Fragment = pages[position] ?: when (position) {
        0 -> PlaylistFragment()
        1 -> HomeFragment()
        2 -> MediaListFragment()
        else -> RecordingsFragment()
    }.also { pages[position] = it }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages[position] = it as Fragment }

    companion object {
        private const val PAGES = 4
    }
}
