/*
 * Shows the favourite channels: a channels adapter in its favourites row style feeds a vertical
 * list, and the view model's data flow, started by buildChannelsData, is collected while the view
 * lives, with an empty text whenever the list is empty.
 */
package com.smart.m3u8.player.iptv.ui.main.favfragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.base.BaseChannelsAdapter
import com.smart.m3u8.player.iptv.util.AppDataUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The favourite channels; a tap plays one, its star takes it off the list. */
@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {
    @Inject
    override lateinit var appDataUtils: AppDataUtils

    override val viewModel: FavoriteViewModel by viewModels()

    override fun onViewCreated() {
        val channels = BaseChannelsAdapter(this, BaseChannelsAdapter.Rows.FAVORITES)
        // The base class's adapter property gets the same adapter as the list.
        adapter = channels
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = channels
        binding.empty.setText(R.string.no_favorites)
        viewModel.buildChannelsData()
        // Collected on the view's lifecycle, so each new view starts its own collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataFlow.collect { list ->
                channels.submitList(list)
                binding.empty.isVisible = list.isEmpty()
            }
        }
    }
}
