/*
 * Base fragment for home channel lists. Tapping a channel shows an interstitial, and its callback
 * then opens PlayerActivity with the channel's URL, favorite flag, file id, name and the current
 * favorite-screen flag. When the player returns, a rate-us dialog may appear. Favorite toggles
 * change the item and are saved when the view model is a BaseHomeFragmentViewModel.
 */
package com.smart.m3u8.player.iptv.ui.main.basehome

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.base.BaseChannelsAdapter
import com.smart.m3u8.player.iptv.ui.base.BaseListFragment
import com.smart.m3u8.player.iptv.ui.base.OnChannelEventListener
import com.smart.m3u8.player.iptv.ui.player.PlayerActivity
import com.smart.m3u8.player.iptv.util.AppDataUtils
import com.smart.m3u8.player.iptv.util.RateUsHandler
import iptvapp.database.ChannelItem

abstract class BaseHomeListFragment : BaseListFragment(), OnChannelEventListener {

    abstract var appDataUtils: AppDataUtils;
    lateinit var sharedPref: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sharedPref is set only here, so reading it before onViewCreated throws.
        sharedPref = requireActivity().getSharedPreferences("SharedPref", MODE_PRIVATE)

    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is done in a field initializer.
     */
    private val startPlayerActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (RateUsHandler.isCanShowDialog) {
            RateUsHandler.showDialog(requireActivity())
        }
    }


    internal var adapter: BaseChannelsAdapter? = null

    override fun onChannelClick(channelItem: ChannelItem) {

        Supremo.showInter(requireActivity(), KeyAd.INTER_CHANNEL) {


            startPlayerActivity(channelItem)
        }

    }

    private fun startPlayerActivity(
        channelItem: ChannelItem
    ) {
        val navigateToPlayer =
            Intent(requireContext(), PlayerActivity::class.java)
        navigateToPlayer.putExtra("tv_url", channelItem.streamURL)
        navigateToPlayer.putExtra("FAV", channelItem.favorite)
        navigateToPlayer.putExtra("file_id", channelItem.fileId)
        navigateToPlayer.putExtra("channel_name", channelItem.channelName)
        // Passes the value of HomeActivity.currentFragmentIsFavorite at the moment of launch.
        navigateToPlayer.putExtra("extract_favorite_fragment_flag", HomeActivity.currentFragmentIsFavorite)
        startPlayerActivityLauncher.launch(navigateToPlayer)
    }

    override fun onChannelFavChange(channelItem: ChannelItem, isFav: Boolean) {
        // The flag is set on the passed object itself. When viewModel is another type, nothing is
        // saved.
        channelItem.favorite = isFav
        (viewModel as? BaseHomeFragmentViewModel)?.updateChannel(channelItem)
    }

    override fun onResume() {
        super.onResume()

    }
}
