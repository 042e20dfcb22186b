package com.smart.m3u8.player.iptv.ui.main.favfragment

import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.main.basehome.BaseHomeFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The favourite channels of every playlist whose names hold the search text. */
class FavoriteViewModel @Inject constructor(private val repository: Repository) : BaseHomeFragmentViewModel(repository) {
    override fun buildChannelsData(selectFlow: StateFlow<String>?) = showChannels(repository.favoriteChannelsFlow, selectFlow)
}
