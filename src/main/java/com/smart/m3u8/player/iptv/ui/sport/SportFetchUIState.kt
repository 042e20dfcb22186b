package com.smart.m3u8.player.iptv.ui.sport

import com.smart.m3u8.player.iptv.ui.sport.events_data.SportEvents

/** What a fetch of events tells the events screen. */
sealed class SportFetchUIState {
    data class Success(val sportEvents: SportEvents?) : SportFetchUIState()
    data class Error(val error: String?) : SportFetchUIState()
    data class Loading(val inProgress: Boolean) : SportFetchUIState()
}
