package com.smart.m3u8.player.iptv.util

/** The rate-us settings that the remote config would give; Koin builds it when it starts. */
class RateUsRemoteConfig
