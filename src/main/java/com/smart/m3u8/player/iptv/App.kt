/*
 * Prepares the process when Android creates the application: it stores itself in the companion,
 * initializes Firebase and the Facebook SDK, builds the single AppComponent, copies that
 * component's LanguageUtil into langUtil, counts this launch in the session preferences, and
 * starts Koin with mainModule and videoModule. onTerminate stops Koin again. The companion helpers
 * all read through the stored instance.
 */
package com.smart.m3u8.player.iptv

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.videoplayer.videoModule
import iptvapp.database.AppDatabase
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        app = this
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        component = AppComponent(this)
        langUtil = component.languageUtil
        component.userSessionPreferences.increaseAppLaunchCount()
        startKoin {
            androidContext(this@App)
            modules(mainModule, videoModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** The app's database. */
    fun create(): AppDatabase = component.appDatabase

    companion object {
        private lateinit var app: App

        /** Set when the app starts, before any activity reads it. */
        lateinit var langUtil: LanguageUtil
            private set

        /**
         * app is lateinit, so calling instance() before onCreate has run throws
         * UninitializedPropertyAccessException. isPremiumUser reads the same field and follows the
         * same rule.
         */
        @JvmStatic
        fun instance(): App = app

        /** True only when the stored Prem row says the user paid; any thread. */
        @JvmStatic
        fun isPremiumUser(): Boolean = app.component.appDatabase.premDao().getPrem()?.isFree == false

        @JvmStatic
        fun setLocale(locale: Locale) = Locale.setDefault(locale)
    }
}
