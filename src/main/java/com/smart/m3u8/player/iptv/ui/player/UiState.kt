package com.smart.m3u8.player.iptv.ui.player

/** What the player screen shows of the recording module's state. */
sealed class UiState {
    data class Error(val error: String) : UiState()
    object Non : UiState()
    object Installing : UiState()
    data class Downloading(val progress: Int) : UiState()
}
