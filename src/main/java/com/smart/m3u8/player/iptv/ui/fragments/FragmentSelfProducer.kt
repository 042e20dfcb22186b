/*
 * Producer that returns the fragment it wraps, unchanged, on every call.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
