package com.smart.m3u8.player.iptv

import android.util.Log

import com.smart.m3u8.player.iptv.util.RateUsRemoteConfig
import com.smart.m3u8.player.iptv.util.RecordingHelper


import org.koin.dsl.module

val mainModule = module {

    // The recording implementation is loaded by name and built through its no-arg constructor
    single<RecordingHelper>{
         // A missing or renamed class fails only at runtime, when this single is first resolved.
         Class.forName("iptv.iptvpro.player.live.tv.m3uplayer.m3u8.recording.RecordingHelperImpl").kotlin.let {
            Log.d("SDJGSDF","-------> "+  it.simpleName)
            // Throws NoSuchElementException if the class has no parameterless constructor.
            it.constructors.first { ctor -> ctor.parameters.isEmpty() }.call() as RecordingHelper
        }
    }

    // Built eagerly when Koin starts.
    single(createdAtStart = true) { RateUsRemoteConfig() }
}
