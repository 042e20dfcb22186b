package com.smart.m3u8.player.iptv.data

import androidx.annotation.DrawableRes

/** A language as the language list shows it: its name, flag and whether it is the current one. */
data class LanguageModelView(val name: String, @DrawableRes val icon: Int, var checkedStatus: Boolean = false)
