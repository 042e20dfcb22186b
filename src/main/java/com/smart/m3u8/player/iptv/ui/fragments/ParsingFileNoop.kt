/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.smart.m3u8.player.iptv.ui.fragments

internal object ParsingFileNoop : () -> Unit {
    override fun invoke() {
    }

}
