/*
 * Opens the favorites screen: a toolbar with title, back and premium buttons above a
 * FavoriteFragment list. Opening it logs a "watch_opened" analytics event, and the premium button
 * starts premium onboarding with PayWallEnum.UNKNOW.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteFragment
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavActivity: Hilt_FavActivity() {
    companion object {
        fun start(activity: AppCompatActivity){
            val intent = intent(activity)
            activity.startActivity(intent)
        }
        /**
         * Builds the explicit intent that start uses, so callers can also launch the screen
         * themselves.
         */
        fun intent(activity: AppCompatActivity): Intent {
            return Intent(activity, FavActivity::class.java)
        }
    }
    /**
     * Follows the same locale rule as EditTextFullScreenActivity: the context from
     * App.langUtil.checkContext wins when it is non-null.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.langUtil.checkContext() ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fav_activity)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("message", "открылся экран favorites")
        // This is logged on every onCreate, so a recreated screen, such as after rotation, logs
        // the event again.
        firebaseAnalytics.logEvent("watch_opened", bundle)
        findViewById<TextView>(R.id.title).text = getString(R.string.favorites)
        findViewById<LottieAnimationView>(R.id.premBt).setOnClickListener {
            PremiumOnboardingActivity.open(this, PayWallEnum.UNKNOW)
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // The favorites list comes from FavoriteFragment, placed in the R.id.fragment container; a
        // recreated screen keeps the one it restores.
        if (savedInstanceState == null) this.supportFragmentManager.beginTransaction().add(R.id.fragment, FavoriteFragment()).commit()
    }
}
