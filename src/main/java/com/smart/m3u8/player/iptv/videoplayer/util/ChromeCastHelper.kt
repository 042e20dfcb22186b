package com.smart.m3u8.player.iptv.videoplayer.util

import android.app.Application

/** Casting the playing stream to a TV. */
class ChromeCastHelper(application: Application)
