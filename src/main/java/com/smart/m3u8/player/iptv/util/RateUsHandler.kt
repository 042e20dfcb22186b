package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.TestRdBinding
import com.smart.m3u8.player.iptv.util.ext.openBrowserLink

/**
 * The rate-us dialog. Each app start counts; from the third start on it may be offered, until the
 * user rated or declined it.
 */
object RateUsHandler {
    private const val PREFERENCES = "RateUs"
    private const val KEY_COUNTER = "counter"
    private const val KEY_DONE = "done"
    private const val STARTS_BEFORE_DIALOG = 3

    private val preferences get() = App.instance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun initCounter() {
        preferences.edit().putInt(KEY_COUNTER, preferences.getInt(KEY_COUNTER, 0) + 1).apply()
    }

    val isCanShowDialog: Boolean
        get() = !preferences.getBoolean(KEY_DONE, false) && preferences.getInt(KEY_COUNTER, 0) >= STARTS_BEFORE_DIALOG

    /**
     * [exitOnClose]: closing the dialog without rating also closes [activity]. [countAnswer]: the
     * answer ends the offers (the drawer's "rate us" asks without ending them).
     */
    fun showDialog(activity: Activity, exitOnClose: Boolean = false, countAnswer: Boolean = true) {
        val binding = TestRdBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val stars = listOf(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5)
        var rating = 0
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rating = index + 1
                showStars(stars, rating)
            }
        }
        showStars(stars, rating)
        fun close() {
            if (countAnswer) preferences.edit().putBoolean(KEY_DONE, true).apply()
            dialog.dismiss()
        }
        binding.yesButton.setOnClickListener {
            close()
            // Good ratings go to the store page; lower ones are thanked and kept in the app.
            if (rating >= 4) openStorePage(activity)
        }
        binding.noButton.setOnClickListener {
            close()
            if (exitOnClose) activity.finish()
        }
        binding.txtNotNow.setOnClickListener {
            dialog.dismiss()
            if (exitOnClose) activity.finish()
        }
        dialog.show()
    }

    private fun showStars(stars: List<ImageView>, rating: Int) = stars.forEachIndexed { index, star ->
        star.setImageResource(if (index < rating) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
    }

    private fun openStorePage(activity: Activity) {
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.openBrowserLink("https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
    }
}
