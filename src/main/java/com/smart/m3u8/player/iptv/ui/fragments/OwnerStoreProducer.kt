/*
 * Gets the ViewModelStore from a lazily created owner. Reading the Lazy value creates the owner on
 * first use.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
