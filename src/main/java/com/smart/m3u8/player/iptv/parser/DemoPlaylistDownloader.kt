/*
 * Starts a playlist download as soon as it is constructed, using the activity-scoped
 * FileDownloadViewModel and observing the returned LiveData. On a Task.Success, the task data is
 * cast to the local playlist path, an event is logged, and the callback gets that path with a
 * fixed URL; other states are ignored.
 */
package com.smart.m3u8.player.iptv.parser

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.filedownloader.FileDownloadViewModel

class DemoPlaylistDownloader(
    val activity: Activity,
    val onFileDownloaded: (playlistPath: String, playlistUrl: String) -> Unit
) {
    private lateinit var viewModel: FileDownloadViewModel

    init {
        // The order matters, because onDownload reads the lateinit viewModel, which throws if it
        // has not been assigned yet.
        createViewModel()
        onDownload()
    }

    private fun createViewModel() {
        // The activity must implement ViewModelStoreOwner, or this cast throws outside any try
        // block.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(FileDownloadViewModel::class.java)
    }

    private fun onDownload() {
        try {
            val path = activity.getExternalFilesDir(null)?.path
            viewModel.downloadFile(path, activity)
                .observe(activity as LifecycleOwner, Observer { task ->
                    val mPlaylistUrl = "https://playlists.example/test/playlist?usp=download"
                    task?.let {
                        when (task) {
                            is Task.Success<*> -> {
                                val playlistPath = task.data as String
                                onDownloadSuccess(playlistPath, mPlaylistUrl)
                            }
                            else -> Unit
                        }
                    }
                })
        } catch (_: Exception) {
        }
    }

    private fun onDownloadSuccess(playlistPath: String, playlistUrl: String) {
        EventUtil.sendEvent(activity, "playlist_success", "плейлист успешно загрузился")
        onFileDownloaded(playlistPath, playlistUrl)
    }

}
