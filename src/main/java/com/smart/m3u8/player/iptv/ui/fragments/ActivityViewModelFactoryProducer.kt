/*
 * Hands out the host activity's default ViewModel factory, so the fragment's ViewModels are built
 * the way the activity builds them.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
