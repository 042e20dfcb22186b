/*
 * Holds constant string keys for ad placements; SupremoInit registers eleven of them as adUnitId
 * values, pairing each with an ad type and an admobId.
 */
package com.smart.m3u8.player.iptv

object KeyAd {
    const val APP_ID = "APP_ID_PLACEHOLDER"
    /**
     * OPEN is the only key registered as an open ad, and SplashActivity is excluded from open ads.
     */
    const val OPEN = "IPTV4_openads310124_1706689900914"
    const val INTER = "IPTV4_inter_1670478692711"
    const val INTER_SPLASH = "IPTV4_inter_splash_1670478475336"
    const val INTER_MENU = "IPTV4_inter_menu_1670482364838"
    const val INTER_CHANNEL = "IPTV4_inter_channel_1670482834292"
    const val INTER_MOVIE_RATINGS = "IPTV4_intersm_1702902191721"
    const val BANNER = "IPTV4_banner_1670482581000"
    const val NATIVE = "IPTV4_native160124_1705418416729"
    const val NATIVE_ONBOARDING_SLIDE_1 = "IPTV4_nativeonboarding_1705418066436"
    const val NATIVE_ONBOARDING_SLIDE_2 = "IPTV4_nativeonb2_1709814860985"
    const val NATIVE_ONBOARDING_SLIDE_3 = "IPTV4_nativeonb3_1709814914454"
}
