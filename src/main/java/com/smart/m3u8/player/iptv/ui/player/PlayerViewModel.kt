/*
 * Records a channel stream through a helper obtained from an on-demand recording module, and
 * exposes the module's download and install progress as UiState values on a shared flow.
 * startRecorder opens the collection of module states. When the module is Downloaded, it starts
 * writing into the cache directory and registers a completion callback. stopRecorder sets
 * totalTime and then stops the helper, so the callback reads the final length and decides whether
 * to trim. The callback copies the result to external storage, refreshes the media store and
 * inserts a VideoItem. The class also builds drawer items for a file's channels, toggles favorites
 * and picks the next channel.
 */
package com.smart.m3u8.player.iptv.ui.player

import android.content.Context
import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.withIcon
import com.mikepenz.materialdrawer.model.interfaces.withName
import com.mikepenz.materialdrawer.model.interfaces.withSelected
import com.mikepenz.materialdrawer.model.interfaces.withSelectedIcon
import com.mikepenz.materialdrawer.model.interfaces.withTag
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.mediastore.AppMediaStore
import com.smart.m3u8.player.iptv.util.FileUtil
import com.smart.m3u8.player.iptv.util.ModuleState
import com.smart.m3u8.player.iptv.util.RecordingHelper
import com.smart.m3u8.player.iptv.util.RecordingModule

import iptvapp.database.ChannelItem
import iptvapp.database.VideoItem

import java.io.File
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PlayerViewModel @Inject constructor(
    private val repository: Repository,
    val appSplitManager: RecordingModule,
    private val mediaStore: AppMediaStore
) : ViewModel() {
    /**
     * This scope is separate from viewModelScope; work launched here is cancelled only through
     * moduleJob, which is shown below.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "PlayerViewModel"
    /**
     * Built with default arguments, so it has no replay and no buffer: emit suspends until the
     * collectors receive the value, and states emitted while nothing collects are lost.
     */
    private val _moduleUiState = MutableSharedFlow<UiState>()
    val uiModuleState: SharedFlow<UiState> = _moduleUiState

    var isRecording = false
    var recordingHelper: RecordingHelper? = null
    /**
     * Reset to 0 when recording starts, so totalTime ends up as the parsed stop time itself.
     */
    var startRecordingTime: Long = 0
    /**
     * Written by stopRecorder and read in the recording's completion callback. For example, a stop
     * time of "00:05" gives 5000, which is below 6000 and selects the trimming path.
     */
    var totalTime: Long = 0
    /**
     * Set to the cache file path on every start; stopRecorder stops the helper only when this is
     * non-null.
     */
    var recordVideoUri: String? = null
    /**
     * The current collection of module states; it is replaced on every start.
     */
    var moduleJob: Job? = null

    fun startRecorder(
        startTime: String,
        endTime: String,
        context: Context,
        url: URL,
        channelStreamName: String
    ) {
        Log.d("RecorderLifecycle", "startRecorder: $startTime $endTime $url $channelStreamName")
        // Recordings are written under the cache directory first and copied to external storage
        // when finished.
        val tempRecordingPath = "${context.cacheDir.absolutePath}/recording"
        val tempRecordingDir = File(tempRecordingPath)
        if (!tempRecordingDir.exists()) tempRecordingDir.mkdir()
        // This timestamp serves both as the cache file name and as the VideoItem name stored in
        // the repository.
        val fileName = System.currentTimeMillis().toString()

        val outputFile =
            File(tempRecordingPath, "$fileName.mp4")
        recordVideoUri = outputFile.absolutePath
        // Cancels the previous collection so that a repeated start does not leave two collectors
        // reacting to the same Downloaded state.
        moduleJob?.cancel()
        moduleJob = backgroundScope.launch {
            appSplitManager.module.collect { state ->
                when (state) {
                    is ModuleState.Error -> {
                        _moduleUiState.emit(UiState.Error(state.error))
                    }

                    ModuleState.Non -> {
                        _moduleUiState.emit(UiState.Non)
                    }

                    is ModuleState.Downloaded -> {
                        // Launched separately so the collector can keep receiving module states
                        // while recording is set up.
                        backgroundScope.launch {
                            Log.d("RecorderLifecycle", "Downloaded")
                            _moduleUiState.emit(UiState.Non)
                            isRecording = true
                            startRecordingTime = 0
                            // Stored so that stopRecorder can reach the same helper and stop it.
                            recordingHelper = state.recordingHelper
                            // The trailing lambda is the completion callback, which saves the
                            // result; it reads totalTime, so stopRecorder must set that value
                            // before calling stop.
                            state.recordingHelper.startRecording(
                                url.toString(),
                                startTime,
                                endTime,
                                outputFile.absolutePath
                            ) {
                                val videoDuration = getVideoDuration(context, outputFile)
                                Log.d(
                                    "RecorderLifecycle",
                                    "videoDuration: $videoDuration  || $totalTime || $startTime"
                                )
                                // Short recordings are cut to the recorded length before saving
                                if (totalTime < 6 * 1_000) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val tempFile =
                                            File(
                                                tempRecordingPath,
                                                "${System.currentTimeMillis()}.mp4"
                                            )
                                        // The duration string from the metadata is in milliseconds
                                        // and is converted to Long here, so getFFmpegCommand can
                                        // compare it with totalTime.
                                        val data = EditVideoData(
                                            duration = videoDuration.toLong(),
                                            path = outputFile.path,
                                            extension = "mp4"
                                        )
                                        state.recordingHelper.startCommand(
                                            getFFmpegCommand(
                                                data,
                                                lastMinValue = 0,
                                                lastMaxValue = totalTime,
                                                tempFile.path
                                            )
                                        ) {
                                            // The untrimmed cache file is deleted; only the
                                            // trimmed copy is saved and recorded.
                                            outputFile.delete()
                                            val outputPath =
                                                FileUtil.copyVideoToExternalStorage(
                                                    context,
                                                    tempFile.absolutePath
                                                )
                                            mediaStore.updateMediaData()

                                            // The duration is measured on the trimmed file, so it
                                            // matches what was stored.
                                            val duration = getVideoDuration(context, tempFile)
                                            repository.insertRecordingVideo(
                                                VideoItem(
                                                    path = outputPath?.toString()
                                                        ?: tempFile.absolutePath,
                                                    name = fileName,
                                                    channelName = channelStreamName,
                                                    duration = duration
                                                )
                                            )
                                        }
                                    }

                                } else {
                                    val outputPath =
                                        FileUtil.copyVideoToExternalStorage(
                                            context,
                                            outputFile.absolutePath
                                        )
                                    mediaStore.updateMediaData()

                                    val duration = getVideoDuration(context, outputFile)
                                    // If the copy yields no path, the cache path is stored
                                    // instead.
                                    repository.insertRecordingVideo(
                                        VideoItem(
                                            path = outputPath?.toString()
                                                ?: outputFile.absolutePath,
                                            name = fileName,
                                            channelName = channelStreamName,
                                            duration = duration
                                        )
                                    )
                                }
                            }
                        }
                    }


                    ModuleState.Installing -> {
                        Log.d("RecorderLifecycle", "Installing")
                        _moduleUiState.emit(UiState.Installing)
                    }

                    is ModuleState.Downloading -> {
                        Log.d("RecorderLifecycle", "Downloading")

                        // Converts the byte counts into a percentage by dividing by one hundredth
                        // of the total. For example, 512000 of 1024000 gives 1024000 / 100 = 10240
                        // and 512000 / 10240 = 50.
                        val current = state.progress / (state.totalBytes / 100)
                        _moduleUiState.emit(UiState.Downloading(current.toInt()))
                    }
                }
            }
        }
    }

    /**
     * Builds a stream-copy command that cuts data.path into tempFile with no re-encoding. For
     * example, a 9000 ms source with lastMinValue 0 and lastMaxValue 5000 gives "-accurate_seek -i
     * <path> -to '5000ms' -c:v copy -c:a copy <tempFile>".
     */
    private suspend fun getFFmpegCommand(
        data: EditVideoData,
        lastMinValue: Long,
        lastMaxValue: Long,
        tempFile: String
    ) = StringBuilder().apply {
        //input
        append("${if (lastMinValue > 0) "-ss '${lastMinValue}ms' " else ""}")
        append("-accurate_seek -i ")
        append("${data.path} ")

        // The end bound is added only when the source is longer than the wanted length; otherwise
        // the whole file is copied.
        append("${if (data.duration > lastMaxValue) "-to '${lastMaxValue}ms' " else ""}")

        append("-c:v copy ")
        append("-c:a copy ")
        append(tempFile)
    }.toString()


    fun stopRecorder(
        stopTime: String
    ) {
        Log.d("RecorderLifecycle", "stopRecorder")
        // Runs on the main dispatcher in its own scope; it is not tied to viewModelScope.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            isRecording = false
            // Because startRecordingTime is 0 once recording starts, this is simply the stop time
            // in milliseconds.
            totalTime = convertTimeToMilliseconds(stopTime) - startRecordingTime
            // Stops only if startRecorder has run. If the module never reported Downloaded,
            // recordingHelper is still null and nothing is stopped.
            recordVideoUri?.let { recordVideoUri ->
                Log.d("RecorderLifecycle", "recordVideoUri not null")
                Log.d("RecorderLifecycle", "recordingHelper is null ${recordingHelper == null}")
                recordingHelper?.stop()
            }

        }
    }

    /**
     * Expects "mm:ss" and needs at least two colon-separated parts; for example, "01:30" gives 1 *
     * 60 + 30 = 90 seconds, which is 90000 ms.
     */
    private fun convertTimeToMilliseconds(stopTime: String): Long {
        val timeParts = stopTime.split(":")
        val seconds = convertNum(timeParts[0]) * 60 + convertNum(timeParts[1])
        return seconds * 1_000
    }


    // Keeps only the digits; a leading zero means the value is the following digit alone
    private fun convertNum(num: String): Long =
        num.filter {
            it.isDigit()
        }.let {
            if (it[0] == '0') {
                it.getOrNull(1)?.toString()?.toLong() ?: 0L
            } else {
                it.toLong()
            }
        }


    /**
     * Returns the container's duration metadata as a millisecond string. The !! throws when the
     * file has no duration entry.
     */
    private fun getVideoDuration(context: Context, videoFile: File): String {
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(context, Uri.fromFile(videoFile))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            // The retriever is released before the result is checked, also when the file can't be read.
            retriever.release()
        }
        return duration!!
    }


    /**
     * Runs on IO and emits Loading, then either Success with one drawer item per channel or Error
     * with the caught exception.
     */
    fun loadFileChannels(
        context: Context,
        fileid: Int,
        currentChannelUrl: String
    ): LiveData<Task<*>> = liveData(Dispatchers.IO) {
        emit(Task.Loading("Loading..."))
        try {
            val channels = repository.getFileChannelsById(fileid)
            val blackWhiteColor = ContextCompat.getColor(context, R.color.black_white)
            val accentColor = ContextCompat.getColor(context, R.color.color3)
            emit(Task.Success(channels.map {
                PrimaryDrawerItem().apply {
                    withName(it.channelName ?: "")
                    // Marks the entry whose stream URL equals the channel now playing.
                    withSelected(currentChannelUrl == it.streamURL)
                    // The whole ChannelItem is attached as the tag of the drawer item.
                    withTag(it)
                    withIcon(R.drawable.ic_channel_logo)
                    withSelectedIcon(R.drawable.ic_channel_logo)
                    // The first matching state set wins: selected items get the accent color, and
                    // the empty set matches every other state, which then gets black_white.
                    textColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(accentColor, blackWhiteColor))
                }
            }))
        } catch (e: Exception) {
            emit(Task.Error(e))
            Log.e(TAG, "loadFileChannels: ", e)
        }
    }


    /**
     * Takes the first character of the trimmed name. A null name, a first character of U+202A, or
     * an empty name (where substring throws and the catch applies) all give "~".
     */
    private fun ChannelItem.drawableTitle() = try {
        channelName?.trim()?.substring(0, 1).let {
            if (it == "\u202a" || it.isNullOrEmpty())
                "~"
            else it
        }
    } catch (e: Exception) {
        "~"
    }

    fun addToFavorites(url: String?, checked: Boolean) {
        // Runs in its own main-dispatcher scope rather than viewModelScope.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            repository.changeChannelFavorite(url, checked)
        }
    }
    fun getNextChannel(fileid: Int,currentChannelUrl: String,actionChannel: (ChannelItem) -> Unit) {
        viewModelScope.launch {
            try {
                val channels = repository.getFileChannelsById(fileid)
                // indexOfFirst gives -1 when the current URL is absent, so the increment below
                // selects the first channel.
                var index = channels.indexOfFirst { it.streamURL == currentChannelUrl }
                index +=1
                // Wraps from the last channel back to the first. For an empty list, index becomes
                // 0, channels[0] throws, and the callback is never invoked.
                if(index > channels.lastIndex){
                    index = 0
                }
                actionChannel(channels[index])
            } catch (e: Exception) {
                // ignored: no next channel is delivered
            }

        }
    }

}
