/*
 * The states that RecordingModule emits. Only Downloaded holds a RecordingHelper, and Error
 * carries a text message.
 */
package com.smart.m3u8.player.iptv.util

/** The state of the on-demand recording module. */
sealed class ModuleState {
    data class Error(val error: String) : ModuleState()
    object Non : ModuleState()
    object Installing : ModuleState()
    data class Downloading(val progress: Long, val totalBytes: Long) : ModuleState()
    data class Downloaded(val recordingHelper: RecordingHelper) : ModuleState()
}
