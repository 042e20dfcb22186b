/*
 * Lists the recordings filtered by the search text, and renames or deletes one through the
 * repository; deleting also removes the file.
 */
package com.smart.m3u8.player.iptv.ui.recordings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.base.BaseListViewModel
import iptvapp.database.VideoItem
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The recordings whose names hold the search text; rename and delete. */
class RecordingViewModel @Inject constructor(private val repository: Repository) : BaseListViewModel() {
    /**
     * Filtered again whenever the recordings or the search text change; matching ignores case, so
     * "news" finds "Evening News", and an empty text keeps every recording.
     */
    val recordings: LiveData<List<VideoItem>> = repository.recordingsFlow
        .combine(searchFlow) { videos, text -> videos.filter { it.name.contains(text, ignoreCase = true) } }
        .asLiveData(Dispatchers.IO)

    fun rename(video: VideoItem, name: String) {
        viewModelScope.launch { repository.updateRecording(video.copy(name = name)) }
    }

    /** Drops the row and the file. */
    fun delete(video: VideoItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteRecording(video)
            // The row goes first, then the file, both off the main thread.
            File(video.path).delete()
        }
    }
}
