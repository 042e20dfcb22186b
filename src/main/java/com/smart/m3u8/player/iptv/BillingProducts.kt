/*
 * Lists product ids for billing, split into one-time in-app purchases and subscriptions, three
 * each.
 */
package com.smart.m3u8.player.iptv

object BillingProducts {
    val INAPP = listOf(
        "no_ad_id",
        "onboard_long_forever_200924",
        "main_long_forever_200924"
    )
    val SUBSCRIPTIONS = listOf(
            "premium_version",
            "onboard_long_notrial_forever_2009204",
            "main_long_notrial_forever_2009204"
    )
}
