/*
 * Returns the host activity's ViewModelStore, so the fragment shares ViewModel instances with its
 * activity and other fragments there.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
