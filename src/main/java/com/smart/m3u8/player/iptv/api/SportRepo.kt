package com.smart.m3u8.player.iptv.api

import com.google.gson.Gson
import com.smart.m3u8.player.iptv.ui.sport.events_data.League
import com.smart.m3u8.player.iptv.ui.sport.events_data.SportEvents
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's client of the sport events server at [baseUrl]: the leagues of a sport and their events. */
class SportRepo(baseUrl: String) {
    private val baseUrl = baseUrl.toHttpUrl()
    private val client = OkHttpClient()
    private val gson = Gson()

    suspend fun getLeagues(sportId: Int): List<League> =
        get(url("leagues").addQueryParameter("sport_id", sportId.toString()).build(), Array<League>::class.java).toList()

    /**
     * A page of the events of a sport, of one league or of all when [leagueId] is 0, whose name or
     * teams hold [query] when it is given.
     */
    suspend fun getEvents(sportId: Int, leagueId: Int, page: Int, query: String?): SportEvents {
        val url = url("events")
            .addQueryParameter("sport_id", sportId.toString())
            .addQueryParameter("page", page.toString())
        if (leagueId != 0) url.addQueryParameter("league_id", leagueId.toString())
        if (query != null) url.addQueryParameter("query", query)
        return get(url.build(), SportEvents::class.java)
    }

    private fun url(path: String): HttpUrl.Builder = baseUrl.newBuilder().addPathSegment(path)

    private suspend fun <T> get(url: HttpUrl, type: Class<T>): T = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${url.encodedPath}")
            gson.fromJson(response.body!!.charStream(), type)
        }
    }
}
