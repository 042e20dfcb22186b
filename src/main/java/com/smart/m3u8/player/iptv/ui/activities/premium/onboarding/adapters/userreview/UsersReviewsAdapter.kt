/*
 * Shows the fixed review list in a RecyclerView. Each row inflates its own binding, which is
 * wrapped in a UserReviewHolder, and binding hands the review at that position to the holder.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.adapters.userreview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smart.m3u8.player.iptv.databinding.ItemUserReviewBinding

class UsersReviewsAdapter: RecyclerView.Adapter<UserReviewHolder>() {

    /**
     * Read once when the adapter is built, so the row count stays three for the adapter's
     * lifetime.
     */
    private val reviews = UserReview.getReviews()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserReviewHolder {
        val binding = ItemUserReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserReviewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(holder: UserReviewHolder, position: Int) {
        holder.bind(reviews[position])
    }
}
