package com.smart.m3u8.player.iptv.ui.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.api.SportRepo
import com.smart.m3u8.player.iptv.ui.sport.adapters.EventAdapter
import com.smart.m3u8.player.iptv.ui.sport.data.LeagueCategory
import com.smart.m3u8.player.iptv.ui.sport.events_data.SportEvents
import iptvapp.database.sport.db.EventNotification
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state of the sport screens, shared by the activity and its fragments: the chosen sport and
 * league, and the pages of that league's events.
 */
class SportViewModel : ViewModel() {
    lateinit var sportRepo: SportRepo

    var currentSportId = 0

    /** The chosen league; 0 is every league of the sport. */
    var currentLeague = 0

    /** The page [getEvents] fetches; the first is 1. */
    var currentPage = 1

    /** The reminder the screen was opened from, if it was. */
    var defEvent: EventNotification? = null

    private var totalPages = 1
    private var query: String? = null
    private var fetch: Job? = null

    // Every state reaches the collecting screen, none is replayed to a later one.
    private val states = MutableSharedFlow<SportFetchUIState>(extraBufferCapacity = 16)
    val uiState: Flow<SportFetchUIState> = states

    fun setTotalPages(pages: Int) {
        totalPages = pages
    }

    /** Fetches [currentPage] of the events that match [query] (all when null); a fetch under way is dropped. */
    fun getEvents(query: String? = null) {
        this.query = query
        fetch?.cancel()
        fetch = viewModelScope.launch {
            states.emit(SportFetchUIState.Loading(true))
            try {
                val events = sportRepo.getEvents(currentSportId, currentLeague, currentPage, query)
                withContext(Dispatchers.IO) { prepare(events) }
                states.emit(SportFetchUIState.Success(events))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                states.emit(SportFetchUIState.Error(e.message))
            }
            states.emit(SportFetchUIState.Loading(false))
        }
    }

    /** Fetches the page after the last one fetched, with the same query, if there is one and none is under way. */
    fun loadNextPage() {
        if (fetch?.isActive == true || currentPage >= totalPages) return
        currentPage++
        getEvents(query)
    }

    /** Fills in what the rows show: the start in local time, the bell, and the ad slots of free users. */
    private fun prepare(events: SportEvents) {
        val reminders = App.instance().create().eventsNotificationsDao().getAll().map { it.eventId }.toSet()
        val serverTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = SimpleDateFormat("d MMM", Locale.getDefault())
        events.data.forEach { event ->
            val start = runCatching { serverTime.parse(event.startAt) }.getOrNull() ?: return@forEach
            event.startAtMillis = start.time
            event.startAtTime = time.format(start)
            event.startAtDate = date.format(start)
            event.hasNotification = event.id in reminders
        }
        val withAds = !App.isPremiumUser()
        events.adMixedList = events.data.flatMapIndexed { index, event ->
            if (withAds && index == AD_POSITION) listOf(LeagueCategory(-1, EventAdapter.TITLE_NATIVE_AD), event) else listOf(event)
        }
    }

    private companion object {
        /** A page's ad slot goes before its event at this index. */
        const val AD_POSITION = 3
    }
}
