/*
 * Shows the current playlist's channels as a three-column grid or a list, as AppDataUtils.isGrid
 * reports, through a channels adapter that is told whether to show ads. The view model's data
 * flow, started by buildChannelsData, fills the adapter while the view lives, and the repository's
 * current file picks the empty text.
 */
package com.smart.m3u8.player.iptv.ui.main.homefragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.base.BaseChannelsAdapter
import com.smart.m3u8.player.iptv.util.AppDataUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The channels page: the current playlist's channels, searched by the host's search field. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    @Inject
    lateinit var repo: Repository

    @Inject
    lateinit var appDataUtil: AppDataUtils

    @Inject
    override lateinit var appDataUtils: AppDataUtils

    override val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated() {
        // Read once per view, so a changed layout shows when the view is next created.
        val grid = appDataUtil.isGrid(requireContext())
        val channels = BaseChannelsAdapter(
            this,
            if (grid) BaseChannelsAdapter.Rows.GRID else BaseChannelsAdapter.Rows.LIST,
            appDataUtils.showAds(),
        )
        adapter = channels
        // The layout manager has to match the row style given to the adapter, so both follow the
        // same flag.
        binding.list.layoutManager =
            if (grid) GridLayoutManager(requireContext(), GRID_COLUMNS) else LinearLayoutManager(requireContext())
        binding.list.adapter = channels
        viewModel.buildChannelsData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataFlow.collect { list ->
                channels.submitList(list)
                binding.empty.isVisible = list.isEmpty()
            }
        }
        // With no current playlist there is nothing to search: the page asks to open one.
        repo.currentFile.observe(viewLifecycleOwner) { file ->
            binding.empty.setText(if (file == null) R.string.no_playlist_open else R.string.no_channels)
        }
    }

    companion object {
        private const val GRID_COLUMNS = 3
    }
}
