/*
 * Shows a full-screen, dismissible dialog with one of two animated instruction images, chosen by
 * the Animation value passed in. Any tap on the content closes it.
 */
package com.smart.m3u8.player.iptv.ui.activities.info

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.DialogInfoInstructionBinding
import com.smart.m3u8.player.iptv.ui.dialog.ViewBindingDialog

class InfoInstructionDialog(
    context: Context,
    private val animation: Animation
) : ViewBindingDialog<DialogInfoInstructionBinding>(
    context = context,
    inflate = DialogInfoInstructionBinding::inflate,
) {
    /**
     * The dialog can be dismissed with back or by tapping outside, in addition to the click
     * listeners.
     */
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    public override fun onViewCreated() {
        // The window is null-guarded; the size and background are applied once the view exists, so
        // the dialog fills the screen.
        with(window) {
            this?.setLayout(MATCH_PARENT, MATCH_PARENT)
            this?.setBackgroundDrawableResource(R.color.dialog_background)
        }
        setupAnimation()
        setupListeners()
    }

    /**
     * The when covers every enum value, so adding an Animation value needs a matching drawable
     * branch here.
     */
    private fun setupAnimation() {
        when (animation) {
            Animation.PLAYLIST_BY_LINK -> {
                binding.animationView.setImageResource(R.drawable.gif_1)
            }

            Animation.PLAYLIST_BY_STORAGE -> {
                binding.animationView.setImageResource(R.drawable.gif_2)
            }
        }
    }

    private fun setupListeners() {
        // Both the root and the image dismiss the dialog, so a tap anywhere closes it.
        binding.root.setOnClickListener { dismiss() }
        binding.animationView.setOnClickListener { dismiss() }
    }

    enum class Animation {
        PLAYLIST_BY_LINK, PLAYLIST_BY_STORAGE,
    }
}
