/*
 * Defines a fixed set of user reviews, each a pair of string resource IDs for a name and a review
 * text, and returns them in display order.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.adapters.userreview

import com.smart.m3u8.player.iptv.R

sealed class UserReview private constructor(val userName: Int, val review: Int){
    object Review1: UserReview(R.string.username_review_1, R.string.user_review_1)
    object Review2: UserReview(R.string.username_review_2, R.string.user_review_2)
    object Review3: UserReview(R.string.username_review_3, R.string.user_review_3)


    companion object {
        fun getReviews(): List<UserReview> = listOf(Review1, Review2, Review3)
    }

}
