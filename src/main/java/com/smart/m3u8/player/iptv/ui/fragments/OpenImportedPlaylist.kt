/*
 * Waits for the imported playlist's first value, stops observing, and opens that file in the
 * playlist fragment.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.lifecycle.LiveData
import iptvapp.database.IpTvFileWithGroups

internal class OpenImportedPlaylist(
    private val importedFile: LiveData<IpTvFileWithGroups>,
    private val fragment: PlaylistFragment
) : () -> Unit {
    override fun invoke() {
        // viewLifecycleOwner throws when the fragment has no view, so call this only while the
        // view exists.
        importedFile.observe(fragment.viewLifecycleOwner) { fileWithGroups ->
            importedFile.removeObservers(fragment.viewLifecycleOwner)
            // Any exception from opening the file is caught and dropped, so the observer does not
            // crash.
            runCatching {
                fragment.onIpTvFileClick(fileWithGroups.ipTvFile)
            }
        }
    }
}
