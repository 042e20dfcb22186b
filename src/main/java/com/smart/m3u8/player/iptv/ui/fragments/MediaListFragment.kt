/*
 * Lists the device's videos from the app's media store, narrowed by the home screen search text,
 * and hands a tapped one to another app to play. The store's video flow is combined with the
 * search flow, and each filtered result both fills the adapter and decides the empty state.
 * Reading needs a storage permission: on resume the store is refreshed when it is granted, and
 * otherwise the empty text asks for it next to a button that requests it.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.RecordingsItemBinding
import com.smart.m3u8.player.iptv.mediastore.AppMediaStore
import com.smart.m3u8.player.iptv.mediastore.entities.VideoData
import com.smart.m3u8.player.iptv.ui.base.BaseListViewModel
import com.smart.m3u8.player.iptv.ui.base.followSearch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The video page: the device's videos; a tap plays one in the device's video player. */
@AndroidEntryPoint
class MediaListFragment : Hilt_MediaListFragment() {
    @Inject
    lateinit var mediaStore: AppMediaStore

    private val videos = VideoAdapter()

    /** The text of the home screen's search field, which narrows the videos by name. */
    private val search: BaseListViewModel by viewModels()

    /**
     * From API 33 video reading is asked for with READ_MEDIA_VIDEO; earlier versions use
     * READ_EXTERNAL_STORAGE.
     */
    private val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * A refusal changes nothing here; the empty text and the button stay until the next resume
     * checks again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) loadVideos()
    }

    override fun onViewCreated() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = videos
        binding.emptyAction.setText(R.string.allow)
        binding.emptyAction.setOnClickListener { permissionLauncher.launch(permission) }
        followSearch(search)
        // Collected on the view's lifecycle, so it stops with the view and starts anew with the
        // next one. Example: the search text "cat" keeps a file named "My_Cat.mp4", since the
        // match ignores case.
        viewLifecycleOwner.lifecycleScope.launch {
            mediaStore.videos.combine(search.searchFlow) { list, text ->
                list.filter { it.fileName.contains(text, ignoreCase = true) }
            }.collect { list ->
                videos.submitList(list)
                showEmpty(list.isEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Videos may have come or gone while the app was away.
        if (canRead()) loadVideos() else showEmpty(true)
    }

    fun onScrollTop() = binding.list.scrollToPosition(0)

    private fun canRead() =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs on the IO dispatcher in the fragment's scope, so it is cancelled with the fragment, not
     * with its view.
     */
    private fun loadVideos() {
        lifecycleScope.launch(Dispatchers.IO) { mediaStore.updateMediaData() }
    }

    /** Without the permission the page asks for it. */
    private fun showEmpty(empty: Boolean) {
        // The permission is checked again on every call, so a grant made in the system settings
        // shows: granted and empty shows no_videos; not granted shows allow_videos together with
        // the button.
        val allowed = canRead()
        binding.empty.setText(if (allowed) R.string.no_videos else R.string.allow_videos)
        binding.empty.isVisible = empty
        binding.emptyAction.isVisible = empty && !allowed
    }

    /**
     * The read grant flag lets the receiving player open the content URI; when no app can view the
     * type, startActivity throws and a toast says so.
     */
    private fun play(video: VideoData) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(video.uri, video.type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.no_player, Toast.LENGTH_SHORT).show()
        }
    }

    private class Holder(val binding: RecordingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reuses the recordings row: its menu icon is hidden, the date field holds the duration, and a
     * tap plays the video.
     */
    private inner class VideoAdapter : ListAdapter<VideoData, Holder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RecordingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = getItem(position)
            holder.binding.videoTitle.text = video.fileName
            holder.binding.videDate.text = video.durationUI
            holder.binding.imgMenu.isVisible = false
            holder.binding.root.setOnClickListener { play(video) }
        }
    }

    /**
     * Rows match by media id and are rebound only when the two VideoData differ by equals.
     */
    private object Diff : DiffUtil.ItemCallback<VideoData>() {
        override fun areItemsTheSame(oldItem: VideoData, newItem: VideoData) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoData, newItem: VideoData) = oldItem == newItem
    }
}
