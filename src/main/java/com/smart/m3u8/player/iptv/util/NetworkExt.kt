/*
 * A connectivity check written as a Context extension.
 */
package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network reaches the internet. */
fun Context.isInternetAvailable(): Boolean {
    val connectivity = getSystemService(ConnectivityManager::class.java) ?: return false
    // No active network gives null capabilities, which reads as false. INTERNET means the network
    // claims internet access, not that it was validated.
    val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
