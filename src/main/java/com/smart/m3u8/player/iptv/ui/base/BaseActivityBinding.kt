package com.smart.m3u8.player.iptv.ui.base

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.smart.m3u8.player.iptv.App

/** The base of the screens that read the app's preferences; each is given them by injection. */
abstract class BaseActivityBinding : AppCompatActivity() {
    abstract var preferences: SharedPreferences

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.langUtil.checkContext() ?: newBase)
    }

    /** Sets up the screen's ads; the ad SDK here shows none. */
    fun initAd() = Unit
}
