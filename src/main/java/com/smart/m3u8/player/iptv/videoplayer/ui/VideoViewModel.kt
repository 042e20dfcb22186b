package com.smart.m3u8.player.iptv.videoplayer.ui

import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer

/** The player screen's state over the one shared player. */
class VideoViewModel(val player: ExoPlayer) : ViewModel()
