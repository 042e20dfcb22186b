package com.smart.m3u8.player.iptv.data

/** The state of a long job as the screens observe it. */
sealed class Task<out T> {
    data class Success<T>(val data: T) : Task<T>()
    data class Loading(val message: String, val progress: Int = -1) : Task<Nothing>()
    data class Error(val e: Exception) : Task<Nothing>()
}
