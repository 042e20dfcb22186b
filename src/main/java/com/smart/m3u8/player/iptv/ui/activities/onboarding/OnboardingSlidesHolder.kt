/*
 * Holds one onboarding slide's views and fills them from the resource ids in an OnboardingSlide.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemOnboardingSlideBinding
import com.smart.m3u8.player.iptv.ui.activities.onboarding.data.OnboardingSlide

class OnboardingSlidesHolder(
    binding : ItemOnboardingSlideBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The context is taken once from the root view and is used to resolve string resources in
     * bind.
     */
    private val context = binding.root.context

    private val image = binding.imgSlide
    private val title = binding.tvTitle
    private val desc = binding.tvDescription
    private val imagePreloader = binding.imgNativePreloader

    fun bind(slide : OnboardingSlide) {
        // The slide's title and description are string resource ids, resolved here; these locals
        // shadow the view fields, hence the this. prefix below.
        val title = context.getString(slide.title)
        val desc = context.getString(slide.description)

        this.title.text = title
        this.desc.text = desc
        this.image.setImageResource(slide.image)
        // A second image view receives the slide's preloaderImage, separate from the main slide
        // image.
        this.imagePreloader.setImageResource(slide.preloaderImage)
    }
}
