/*
 * Collects playlist menu items from a flow and updates the playlist screen. An empty list shows
 * the error state. Otherwise the items become ad-aware display data off the main thread and are
 * sent to the UI.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import com.avirise.supremo.supremo.base.Supremo
import iptvapp.database.MenuDrawerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PlaylistsCollector(private val fragment: PlaylistFragment) : FlowCollector<List<MenuDrawerItem>> {
    override suspend fun emit(value: List<MenuDrawerItem>) {
        if (value.isEmpty()) {
            fragment.setContentError()
            return
        }
        // The list is built on IO, and ad availability is checked once for each emission.
        val adDataList = withContext(Dispatchers.IO) {
            fragment.toAdDataList(value, Supremo.isAdAvailable())
        }
        // updateUI runs back in the collector's own context after withContext returns.
        fragment.updateUI(adDataList)
    }
}
