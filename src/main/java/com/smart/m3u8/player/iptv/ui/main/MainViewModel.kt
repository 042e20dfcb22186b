/*
 * Exposes the repository's current playlist file and a short-lived signal to open the add-link
 * dialog. openAddLinkDialog restarts a coroutine that sets the flag true, keeps the given link if
 * it is a web URL, and clears both after two seconds.
 */
package com.smart.m3u8.player.iptv.ui.main

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.data.Repository
import iptvapp.database.IpTvFileWithGroups
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(repository: Repository) : ViewModel() {

    val currentFile: LiveData<IpTvFileWithGroups> = repository.currentFile

    /**
     * Holds the last link that matched Patterns.WEB_URL, or empty once the dialog state resets.
     */
    var copiedPlaylistLink = ""
        private set

    private val _openAddLinkDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var addLinkDialogJob: Job? = null

    fun openAddLinkDialog(link: String?) {
        // Cancelling the earlier job restarts the two-second window, so a second call one second
        // after the first keeps the flag true for two more seconds.
        addLinkDialogJob?.cancel()
        addLinkDialogJob = viewModelScope.launch {
            emitOpenAddLinkDialog(link)
            // The dialog flag stays true for two seconds after the latest call, then resets to
            // false and the stored link is cleared.
            delay(2000)
            emitDefaultStateAddLinkDialog()
        }
    }

    private suspend fun emitOpenAddLinkDialog(copiedPlaylistLink: String?) {

        val isValidWeb = copiedPlaylistLink?.let { Patterns.WEB_URL.matcher(it).matches() }
        // Null or non-URL input leaves a previously stored link in place, yet the flag is still
        // set true.
        if (copiedPlaylistLink != null && isValidWeb == true) {
            this.copiedPlaylistLink = copiedPlaylistLink
        }
        _openAddLinkDialog.emit(true)
    }

    private suspend fun emitDefaultStateAddLinkDialog() {
        copiedPlaylistLink = ""
        _openAddLinkDialog.emit(false)
    }

    fun getOpenAddLinkDialogLiveData(): LiveData<Boolean> {
        return _openAddLinkDialog.asLiveData()
    }
}
