/*
 * Underlines a TextView by adding the paint flag while keeping its other flags.
 */
package com.smart.m3u8.player.iptv.util.ext

import android.graphics.Paint
import android.widget.TextView

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
