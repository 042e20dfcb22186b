/*
 * Describes the home team of a sports event as Gson decodes it from JSON, with each property bound
 * to its snake_case key by its annotation; ids for sport, category, manager and venue are plain
 * integers, and the nested name translations arrive as a NameTranslations object.
 */
package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, nameTranslations has no default, so code building a HomeTeam
 * directly must pass one.
 */
data class HomeTeam(
    @SerializedName("sport_id")
    val sportId: Int = 0,
    @SerializedName("country")
    val country: String = "",
    @SerializedName("name_code")
    val nameCode: String = "",
    @SerializedName("flag")
    val flag: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("name_full")
    val nameFull: String = "",
    @SerializedName("foundation")
    val foundation: String = "",
    @SerializedName("is_nationality")
    val isNationality: Boolean = false,
    @SerializedName("has_logo")
    val hasLogo: Boolean = false,
    @SerializedName("country_code")
    val countryCode: String = "",
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("has_sub")
    val hasSub: Boolean = false,
    @SerializedName("manager_id")
    val managerId: Int = 0,
    @SerializedName("name_translations")
    val nameTranslations: NameTranslations,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name_short")
    val nameShort: String = "",
    @SerializedName("venue_id")
    val venueId: Int = 0,
    @SerializedName("slug")
    val slug: String = ""
)
