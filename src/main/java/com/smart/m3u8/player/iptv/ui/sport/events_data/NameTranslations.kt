package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** A name in other languages; one the server lacks reads as null. */
data class NameTranslations(
    @SerializedName("en")
    val en: String? = null
)
