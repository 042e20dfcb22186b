/*
 * Wraps another owner producer and calls it again on each invoke, returning its result unchanged.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
