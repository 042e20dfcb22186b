/*
 * Launch screen: on creation it applies the system dark-mode setting, starts the rate-us counter
 * and initializes ad units. Once the units are ready it shows the splash interstitial, then routes
 * to onboarding or the main screen. Intent data goes to the deep-link handler on every start.
 */
package com.smart.m3u8.player.iptv.ui.activities

import com.avirise.messaging.AviriseMessaging
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.SupremoInit
import com.smart.m3u8.player.iptv.databinding.ActivitySplashBinding
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import com.smart.m3u8.player.iptv.ui.activities.onboarding.OnboardingActivity
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import com.smart.m3u8.player.iptv.util.DeepLinkHandler
import com.smart.m3u8.player.iptv.util.RateUsHandler
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var darkMode: DarkModeUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences

    override fun onStart() {
        super.onStart()

        deepLinkHandler.checkData(intent, this@SplashActivity)
    }

    override fun onCreate() {
        darkMode.checkSysTheme()
        initRateUsDialog()
        // startApp is called only from inside these nested callbacks, so navigation waits until
        // the ad units are initialized and the interstitial step has called back.
        SupremoInit(this).initUnits {
            Supremo.showInterWhenLoading(this, KeyAd.INTER_SPLASH) {
                startApp()
            }
        }
        AviriseMessaging.getInstance(this).checkOpenAction(intent)

    }


    private fun initRateUsDialog() {
        RateUsHandler.initCounter()
    }

    private fun startApp() {
        // Only a first launch goes to onboarding.
        if (userSessionPreferences.isFirstLaunch) {
            OnboardingActivity.open(this)
        } else {
            MainActivity.start(this)
        }
    }


}
