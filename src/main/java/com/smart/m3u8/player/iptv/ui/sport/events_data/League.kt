/*
 * Holds an event's league as Gson reads it from JSON, each property tied to its annotated key.
 */
package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/**
 * Only name may be null, so code reading it must allow for that.
 */
data class League(
    @SerializedName("sport_id")
    val sportId: Int = 0,
    @SerializedName("has_logo")
    val hasLogo: Boolean = false,
    @SerializedName("section_id")
    val sectionId: Int = 0,
    @SerializedName("name_translations")
    val nameTranslations: NameTranslations,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("slug")
    val slug: String = ""
)
