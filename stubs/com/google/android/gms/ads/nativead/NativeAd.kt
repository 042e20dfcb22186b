// Stand-in for com.google.android.gms.ads.nativead.NativeAd of play-services-ads (the served
// version lacks the package), used as the ad SDK's result type: the app only passes it around, and
// the stand-in ad SDK never makes one.
package com.google.android.gms.ads.nativead

abstract class NativeAd
