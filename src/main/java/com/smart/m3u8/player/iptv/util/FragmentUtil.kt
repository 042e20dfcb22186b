package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object FragmentUtil {
    /** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
    fun hideKeyBoard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
