/*
 * Passes each non-null task it receives to the playlist fragment's observeTaskChange, and ignores
 * null tasks.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import com.smart.m3u8.player.iptv.data.Task

internal class DeleteTaskObserver(private val fragment: PlaylistFragment) : (Task<*>?) -> Unit {
    override fun invoke(task: Task<*>?) {
        task?.let {
            fragment.observeTaskChange(it)
        }
    }
}
