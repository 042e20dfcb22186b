/*
 * Holds the two text views of one review row and fills them from a UserReview by resolving its
 * resource IDs against the row's own context.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.adapters.userreview

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.smart.m3u8.player.iptv.databinding.ItemUserReviewBinding

class UserReviewHolder(binding: ItemUserReviewBinding): RecyclerView.ViewHolder(binding.root) {
    private val context: Context
    private val tvName: TextView
    private val tvReview: TextView


    init {
        context = binding.root.context
        tvName = binding.tvName
        tvReview = binding.tvReview
    }

    /**
     * Both review fields are string resource IDs, so each is looked up with getString before it is
     * shown; an ID with no matching string throws.
     */
    fun bind(review: UserReview){
        val userName = context.getString(review.userName)
        val reviewText = context.getString(review.review)

        tvName.text = userName
        tvReview.text = reviewText
    }
}
