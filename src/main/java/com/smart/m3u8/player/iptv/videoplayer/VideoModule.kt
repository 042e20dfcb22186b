/*
 * Koin module for video playback. It registers a volume controller, a Cast helper, one app-wide
 * player, an off timer and the "USER PREFS" SharedPreferences. VideoViewModel takes one
 * constructor argument, which Koin resolves by type from these definitions.
 */
package com.smart.m3u8.player.iptv.videoplayer

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.smart.m3u8.player.iptv.videoplayer.ui.VideoViewModel
import com.smart.m3u8.player.iptv.videoplayer.util.ChromeCastHelper
import com.smart.m3u8.player.iptv.videoplayer.util.OffTimer
import com.smart.m3u8.player.iptv.videoplayer.util.VolumeController

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoModule = module {
    single { VolumeController(androidContext()) }
    single { ChromeCastHelper(androidApplication()) }
    // Bound as ExoPlayer, so consumers must request that type, and they all share this one
    // instance.
    single<ExoPlayer> { SimpleExoPlayer.Builder(androidApplication()).build() }
    // Factory scope gives each injection its own OffTimer.
    factory { OffTimer() }
    single { androidApplication().getSharedPreferences("USER PREFS", Context.MODE_PRIVATE) }
    viewModel {
        VideoViewModel(get())
    }
}
