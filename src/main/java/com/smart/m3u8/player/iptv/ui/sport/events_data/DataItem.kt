/*
 * Models one sports event as read from a JSON feed, with each property tied to its snake_case JSON
 * key through a Gson SerializedName annotation. Nested objects such as the teams, scores, season,
 * round and league come from their own classes. The last four properties carry no annotation, so
 * Gson maps them by their Kotlin names. Being var, they can be changed after the object is built.
 */
package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/**
 * Of the nested objects, only league is declared nullable. The others need a value when built in
 * Kotlin code. The four mutable fields default to zero millis, no notification, a time of "00:00"
 * and a date of "0 Mon".
 */
data class DataItem(

	@field:SerializedName("sport_id")
	val sportId: Int = 0,

	@field:SerializedName("home_team_id")
	val homeTeamId: Int = 0,

	@field:SerializedName("challenge_id")
	val challengeId: Int = 0,

	@field:SerializedName("section")
	val section: Section,

	@field:SerializedName("start_at")
	val startAt: String = "",

	@field:SerializedName("away_team")
	val awayTeam: AwayTeam,

	@field:SerializedName("season")
	val season: Season,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("status_more")
	val statusMore: String = "",

	@field:SerializedName("slug")
	val slug: String = "",

	@field:SerializedName("coverage")
	val coverage: Int = 0,

	@field:SerializedName("round_number")
	val roundNumber: Int = 0,

	@field:SerializedName("home_score")
	val homeScore: HomeScore,

	@field:SerializedName("away_score")
	val awayScore: AwayScore,

	@field:SerializedName("league")
	val league: League?,

	@field:SerializedName("season_id")
	val seasonId: Int = 0,

	@field:SerializedName("priority")
	val priority: Int = 0,

	@field:SerializedName("event_data_change")
	val eventDataChange: String = "",

	@field:SerializedName("winner_code")
	val winnerCode: Int = 0,

	@field:SerializedName("result_only")
	val resultOnly: Boolean = false,

	@field:SerializedName("round_info")
	val roundInfo: RoundInfo,

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("cards_code")
	val cardsCode: String = "",

	@field:SerializedName("challenge")
	val challenge: Challenge,

	@field:SerializedName("away_team_id")
	val awayTeamId: Int = 0,

	@field:SerializedName("home_team")
	val homeTeam: HomeTeam,

	@field:SerializedName("sport")
	val sport: Sport,

	@field:SerializedName("league_id")
	val leagueId: Int = 0,

	@field:SerializedName("status")
	val status: String = "",

	var startAtMillis: Long = 0,
	var hasNotification: Boolean = false,
	var startAtTime: String = "00:00",
	var startAtDate: String = "0 Mon"
)
