package com.smart.m3u8.player.iptv.util

/** Records a live stream into a file, and runs the trim command on a recording. */
interface RecordingHelper {
    fun startRecording(url: String, startTime: String, endTime: String, outputPath: String, onDone: () -> Unit)

    fun startCommand(command: String, onDone: () -> Unit)

    fun stop()
}
