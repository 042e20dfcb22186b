/*
 * Task-change callback that does nothing when called, kept as one shared object.
 */
package com.smart.m3u8.player.iptv.ui.fragments

internal object TaskChangeNoop : () -> Unit {
    override fun invoke() = Unit
}
