/*
 * Walks the user through OnboardingSlide.slides in a pager and then hands off to MainActivity.
 * Each page selection sends an analytics event and swaps the native ad key for that position. The
 * Continue button logs the current page and then advances, or closes on the last page. Close,
 * Continue on the last page and the back callback all go through closeOnboarding, which marks
 * first launch complete, starts MainActivity and finishes this activity.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding

import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import com.smart.m3u8.player.iptv.ui.activities.onboarding.data.OnboardingSlide
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.ext.canMoveNext
import com.smart.m3u8.player.iptv.util.ext.nextPage
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var userSessionPreferences : UserSessionPreferences

    override fun onCreate() {
        setupViewPager()
        setupListeners()
    }

    private fun setupViewPager() = with(binding) {
        vpSlides.adapter = OnboardingSlidesAdapter(OnboardingSlide.slides)
        // With swiping off, pages change only through the Continue button's nextPage call, so
        // every page change passes through the click logging.
        vpSlides.isUserInputEnabled = false

        vpSlides.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sendEventBySlidePosition(position)
                showNativeAdBySlidePosition(position)
            }
        })
    }

    private fun setupListeners() = with(binding) {
        btnContinue.setOnClickListener {
            sendEventByContinueClick()

            if(vpSlides.canMoveNext()) {
                binding.vpSlides.nextPage()
            }else {
                closeOnboarding()
            }
        }

        btnClose.setOnClickListener {
            closeOnboarding()
        }

        onBackPressedDispatcher.addCallback(this@OnboardingActivity, false) {
            closeOnboarding()
        }
    }

    private fun closeOnboarding() {
        // First launch is recorded before MainActivity starts, and finish removes onboarding from
        // the back stack so returning does not reopen it.
        userSessionPreferences.completeFirstLaunch()
        MainActivity.start(this, true)

        finish()
    }

    // Each slide shows its own native ad unit
    private fun showNativeAdBySlidePosition(position : Int) {
        // Positions past 2 fall back to slide 1's key; for example, a fourth slide at position 3
        // would reuse NATIVE_ONBOARDING_SLIDE_1.
        val key = when(position) {
            0 -> KeyAd.NATIVE_ONBOARDING_SLIDE_1
            1 -> KeyAd.NATIVE_ONBOARDING_SLIDE_2
            2 -> KeyAd.NATIVE_ONBOARDING_SLIDE_3
            else -> KeyAd.NATIVE_ONBOARDING_SLIDE_1
        }


        binding.nativeHolder.setKey(key)
    }

    private fun sendEventBySlidePosition(position : Int) {
        // Unlike the ad mapping, positions outside 0..2 return early and send no event.
        val event = when(position) {
            0 -> "onboarding1_opened"
            1 -> "onboarding2_opened"
            2 -> "onboarding3_opened"
            else -> return
        }

        EventUtil.sendEvent(event)
    }

    private fun sendEventByContinueClick() {
        // This reads the page before nextPage runs, so clicking Continue on position 1 sends
        // onboarding2_continue.
        val event = when(binding.vpSlides.currentItem) {
            0 -> "onboarding1_continue"
            1 -> "onboarding2_continue"
            2 -> "onboarding3_continue"
            else -> return
        }

        EventUtil.sendEvent(event)
    }

    companion object {
        fun open(context : Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
