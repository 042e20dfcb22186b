/*
 * Toolbar Lottie button that advertises the premium offer. For non-premium users it loops an
 * animation loaded from an asset, and a click opens the premium onboarding screen with a paywall
 * source picked from the calling screen's name. Premium status is read once, at construction, so a
 * change in status while the view exists neither hides nor shows it.
 */
package com.smart.m3u8.player.iptv.ui.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum

/**
 * JvmOverloads generates the one- and two-argument constructors used when the view is built from
 * code or inflated from XML. R.style.ToolbarButton goes in as the third constructor argument.
 */
class PremiumButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs, R.style.ToolbarButton) {

    companion object {
        private const val LOTTIE_ASSET_FILE_NAME = "prem_icon.json"
    }

    init {
        initView()
    }

    private fun initView() {
        // Premium users get a GONE view, and the early return skips loading the animation and the
        // background entirely.
        if (App.isPremiumUser()) {
            visibility = GONE
            return
        }
        setAnimation(LOTTIE_ASSET_FILE_NAME)
        setBackgroundResource(R.drawable.translate_now_back)
        // INFINITE makes the animation loop for as long as it keeps playing, with no fixed number
        // of repeats.
        repeatCount = ValueAnimator.INFINITE
        playAnimation()
    }

    /**
     * Overload beside View.setOnClickListener that installs a listener mapping screenEvent to a
     * PayWallEnum value. Matching is exact and case-sensitive: "FEEDBACK" must be upper case while
     * the other keys are capitalised words. The default empty string, or any unknown key such as
     * "hockey", falls through to PayWallEnum.UNKNOW.
     */
    fun setOnClickListener(activity: Activity, screenEvent: String = "") {
        setOnClickListener {
            when (screenEvent) {
                "Hockey" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_HOCKEY)
                }
                "Tennis" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_TENNIS)
                }
                "Basketball" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_BASKETBALL)
                }
                "Recording" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_RECORDS)
                }
                "Main" -> {
                    // Only the "Main" source also logs the "main_prem" event, and it does so
                    // before the onboarding screen opens.
                    EventUtil.sendEvent("main_prem")
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_MAIN)
                }
                "Handball" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_HANDBALL)
                }
                "Sport" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_SPORT)
                }
                "Video" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_VIDEO)
                }
                "Football" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_FOOTBALL)
                }
                "FEEDBACK" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.FEEDBACK)
                }
                "Volleyball" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_VOLLEYBALL)
                }
                "Channels" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_CHANNELS)
                }
                "Playlist" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_PLAYLIST)
                }
                "Instruction" -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.SWITCHER_INSTRUCTION)
                }
                else -> {
                    PremiumOnboardingActivity.open(activity, PayWallEnum.UNKNOW)
                }
            }
        }
    }

}
