// Stand-in for the sport events server that api.SportRepo calls (the app maker's service, not
// here): a small HTTP server on this machine's loopback that serves the leagues and events of a
// data file (sport-events.json beside this file), filtered by sport, league and query and paged.
//   GET /leagues?sport_id=S                                  the leagues of sport S, a JSON array
//   GET /events?sport_id=S[&league_id=L][&query=Q][&page=P]  {"data": [events], "meta": {...}}
package sportevents

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.util.concurrent.CountDownLatch

class SportEventsServer(port: Int, dataFile: File) : NanoHTTPD("localhost", port) {
    private val data = dataFile.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val leagues = data.getAsJsonArray("leagues").map { it.asJsonObject }
    private val events = data.getAsJsonArray("events").map { it.asJsonObject }.sortedBy { it["start_at"].asString }

    override fun serve(session: IHTTPSession): Response {
        val params = session.parameters.mapValues { it.value.firstOrNull().orEmpty() }
        val sportId = params["sport_id"]?.toIntOrNull()
            ?: return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "sport_id is needed")
        return when (session.uri) {
            "/leagues" -> json(JsonArray().apply { leagues.filter { it.int("sport_id") == sportId }.forEach(::add) })
            "/events" -> json(events(sportId, params))
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
    }

    /** A page of the sport's events, of one league if given, whose name or teams hold the query if given. */
    private fun events(sportId: Int, params: Map<String, String>): JsonObject {
        val leagueId = params["league_id"]?.toIntOrNull()
        val query = params["query"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val matching = events.filter { event ->
            event.int("sport_id") == sportId &&
                (leagueId == null || event.int("league_id") == leagueId) &&
                (query == null || listOf(event["name"], event.getAsJsonObject("home_team")["name"],
                    event.getAsJsonObject("away_team")["name"]).any { it.asString.lowercase().contains(query) })
        }
        val lastPage = maxOf(1, (matching.size + PER_PAGE - 1) / PER_PAGE)
        val page = (params["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return JsonObject().apply {
            add("data", JsonArray().apply { matching.drop((page - 1) * PER_PAGE).take(PER_PAGE).forEach(::add) })
            add("meta", JsonObject().apply {
                addProperty("current_page", page)
                addProperty("last_page", lastPage)
                addProperty("per_page", PER_PAGE)
                addProperty("total", matching.size)
            })
        }
    }

    private fun JsonObject.int(key: String) = this[key].asInt

    private fun json(body: Any) = newFixedLengthResponse(Response.Status.OK, "application/json", body.toString())

    companion object {
        const val PER_PAGE = 10
    }
}

/** Serves [args] 1 (default: this folder's sport-events.json) on port [args] 0 (default 8187) until stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8187
    val file = File(args.getOrNull(1) ?: "stubs/sportevents/sport-events.json")
    SportEventsServer(port, file).start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
    println("Sport events of $file on http://localhost:$port/")
    CountDownLatch(1).await()
}
