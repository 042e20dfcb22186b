package com.smart.m3u8.player.iptv.ui.main.homefragment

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

/** The channels of the current playlist whose names hold the search text. */
class HomeViewModel @Inject constructor(private val repository: Repository) : BaseHomeFragmentViewModel(repository) {
    private var channelsJob: Job? = null

    /** Follows [selectFlow] as the search text when given, the list's search otherwise. */
    override fun buildChannelsData(selectFlow: StateFlow<String>?) {
        channelsJob?.cancel()
        channelsJob = viewModelScope.launch {
            repository.currentChannelsFlow
                .combine(selectFlow ?: searchFlow) { channels, text ->
                    channels.filter { it.channelName.orEmpty().contains(text, ignoreCase = true) }
                }.flowOn(Dispatchers.IO)
                .collect { _dataFlow.value = it }
        }
    }
}
