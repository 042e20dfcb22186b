/*
 * Base view model for channel lists. Subclasses pick a channel source in buildChannelsData and
 * pass it to showChannels, which filters it by a search text off the main thread and publishes the
 * result in dataFlow. Channel edits are saved through updateChannel on the IO dispatcher.
 */
package com.smart.m3u8.player.iptv.ui.main.basehome

import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.base.BaseListViewModel
import iptvapp.database.ChannelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class BaseHomeFragmentViewModel(private val repository: Repository) : BaseListViewModel() {

    val _dataFlow = MutableStateFlow<List<ChannelItem>>(emptyList())
    /**
     * Not needed to be set from outside this class
     */
    val dataFlow: StateFlow<List<ChannelItem>> get() = _dataFlow

    abstract fun buildChannelsData(selectFlow: StateFlow<String>? = null)

    private var channelsJob: Job? = null

    /** Shows the [channels] whose names hold [selectFlow]'s text when given, the list's search otherwise. */
    protected fun showChannels(channels: Flow<List<ChannelItem>>, selectFlow: StateFlow<String>?) {
        // Only one source feeds _dataFlow at a time, so an older source cannot overwrite newer
        // results.
        channelsJob?.cancel()
        channelsJob = viewModelScope.launch {
            // Matching is a case-insensitive substring test. A channel with a null name counts as
            // "", so it matches only an empty search text, and text "" keeps every channel.
            channels.combine(selectFlow ?: searchFlow) { list, text ->
                list.filter { it.channelName.orEmpty().contains(text, ignoreCase = true) }
            }.flowOn(Dispatchers.IO)
                .collect { _dataFlow.value = it }
        }
    }

    fun updateChannel(channelItem: ChannelItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateChannel(channelItem)
        }
    }

}
