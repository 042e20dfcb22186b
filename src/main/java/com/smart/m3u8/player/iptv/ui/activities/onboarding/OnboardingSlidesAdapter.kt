/*
 * Supplies a fixed slide list to the onboarding ViewPager2, inflating one slide layout per holder
 * and binding each slide by position.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemOnboardingSlideBinding
import com.smart.m3u8.player.iptv.ui.activities.onboarding.data.OnboardingSlide

class OnboardingSlidesAdapter(
    private val slides : List<OnboardingSlide>
) : RecyclerView.Adapter<OnboardingSlidesHolder>() {

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): OnboardingSlidesHolder {
        // The parent is passed with attachToParent false, so the pager's layout params apply while
        // RecyclerView attaches the view itself.
        val binding = ItemOnboardingSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingSlidesHolder(binding)
    }

    /**
     * The page count equals the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = slides.size

    override fun onBindViewHolder(holder: OnboardingSlidesHolder, position: Int) {
        holder.bind(slides[position])
    }
}
