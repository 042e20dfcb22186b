package com.smart.m3u8.player.iptv.util.firebase.paywall

import java.io.Serializable

/** Where a paywall was opened from; it names the analytics events of that paywall. */
enum class PayWallEnum : Serializable {
    UNKNOW, SPLASH, BURGER, FEEDBACK, USING_APPS3,
    SWITCHER_MAIN, SWITCHER_SPORT, SWITCHER_FOOTBALL, SWITCHER_EVENTS, SWITCHER_BASKETBALL,
    SWITCHER_TENNIS, SWITCHER_HANDBALL, SWITCHER_HOCKEY, SWITCHER_VOLLEYBALL, SWITCHER_VIDEO,
    SWITCHER_CHANNELS, SWITCHER_PLAYLIST, SWITCHER_RECORDS, SWITCHER_INSTRUCTION,
}
