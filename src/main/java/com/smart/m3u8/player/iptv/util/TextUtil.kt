/*
 * An email check on trimmed text; null or blank text fails first.
 */
package com.smart.m3u8.player.iptv.util

import android.util.Patterns

object TextUtil {
    fun isValidEmail(text: CharSequence?): Boolean =
        !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
