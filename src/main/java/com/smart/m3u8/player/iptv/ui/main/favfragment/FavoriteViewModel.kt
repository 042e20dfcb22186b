package com.smart.m3u8.player.iptv.ui.main.favfragment

import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.main.basehome.BaseHomeFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** The favourite channels of every playlist whose names hold the search text. */
class FavoriteViewModel @Inject constructor(private val repository: Repository) : BaseHomeFragmentViewModel(repository) {
    private var channelsJob: Job? = null

    override fun buildChannelsData(selectFlow: StateFlow<String>?) {
        channelsJob?.cancel()
        channelsJob = viewModelScope.launch {
            repository.favoriteChannelsFlow
                .combine(selectFlow ?: searchFlow) { channels, text ->
                    channels.filter { it.channelName.orEmpty().contains(text, ignoreCase = true) }
                }.flowOn(Dispatchers.IO)
                .collect { _dataFlow.value = it }
        }
    }
}
