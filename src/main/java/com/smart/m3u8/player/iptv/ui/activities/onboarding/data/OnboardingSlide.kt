/*
 * Describes the onboarding pages as data. Each slide holds string and drawable resource ids, and
 * slides lists the slides in the order they are shown.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.smart.m3u8.player.iptv.R

/** One onboarding page: its texts, its picture and the picture held in the native ad's place. */
data class OnboardingSlide(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    @DrawableRes val preloaderImage: Int,
) {
    companion object {
        /**
         * There are three slides, and all of them use img_native_preloader as the picture held in
         * the ad's place.
         */
        val slides = listOf(
            OnboardingSlide(R.string.onboarding_title_1, R.string.onboarding_description_1, R.drawable.img_onboarding_1, R.drawable.img_native_preloader),
            OnboardingSlide(R.string.onboarding_title_2, R.string.onboarding_description_2, R.drawable.img_onboarding_2, R.drawable.img_native_preloader),
            OnboardingSlide(R.string.onboarding_title_3, R.string.onboarding_description_3, R.drawable.img_onboarding_3, R.drawable.img_native_preloader),
        )
    }
}
