package com.smart.m3u8.player.iptv.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import iptvapp.database.IpTvFileWithGroups

internal class OnSuccessAction(
    private val currentFileObserver: LiveData<IpTvFileWithGroups>,
    private val fragment: PlaylistFragment
) : () -> Unit {
    override fun invoke() {
        // Observers are removed on the first value, so the click fires once; exceptions from the
        // click are swallowed.
        currentFileObserver.observe(fragment.viewLifecycleOwner) { fileWithGroups ->
            currentFileObserver.removeObservers(fragment.viewLifecycleOwner)
            runCatching {
                fragment.onIpTvFileClick(fileWithGroups.ipTvFile)
            }
        }
    }
}
