/*
 * Backs the playlist-file screen: it lists stored playlist files, imports an M3U file into the
 * repository, and deletes or renames stored files. Calling getAllData starts the collector that
 * feeds dataFlow from the repository's playlist flow, filtered by searchFlow text. The paged files
 * LiveData is driven by query instead. Each import, delete and rename call returns a liveData
 * builder that emits Task.Loading first, then Task.Success or Task.Error, and does its work only
 * while that LiveData is observed.
 */
package com.smart.m3u8.player.iptv.ui.peekfile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.parser.M3UKtParser
import com.smart.m3u8.player.iptv.ui.base.BaseListViewModel
import iptvapp.database.ChannelItem
import iptvapp.database.IpTvFile
import iptvapp.database.IpTvFileWithGroups
import iptvapp.database.MenuDrawerItem
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PeekFileViewModel @Inject constructor(
    private val repository: Repository
): BaseListViewModel() {

    companion object{
        private const val TAG = "PeekFileViewModel"
    }

    /**
     * Pages hold 20 items, and the next page starts loading when 20 items remain before the end of
     * the loaded data.
     */
    private val config = PagedList.Config.Builder()
        .setPageSize(20)
        .setPrefetchDistance(20)
        .build()

    private val _dataFlow: MutableStateFlow<List<MenuDrawerItem>> = MutableStateFlow(emptyList())
    val dataFlow: StateFlow<List<MenuDrawerItem>> = _dataFlow

    /**
     * Each read of this getter builds a new switchMap LiveData, so every observer gets its own
     * chain.
     */
    val files: LiveData<PagedList<MenuDrawerItem>>
        get() = query.switchMap { pattern ->
            when {
                // Blank input and the literal "%%" load the unfiltered list. Any other pattern
                // goes unchanged to the repository's pattern query.
                pattern.isBlank() || pattern.isEmpty() || pattern == "%%" ->
                    LivePagedListBuilder(repository.getPagedFiles(), config).build()
                else -> LivePagedListBuilder(repository.getPagedFiles(pattern), config).build()
            }
        }

    /**
     * Each call launches another collector that lives until viewModelScope is cleared. Two calls
     * mean two collectors writing the same dataFlow.
     */
    fun getAllData() {
        viewModelScope.launch {
            // The combine and filter steps run on Dispatchers.IO because of flowOn, while collect
            // runs in viewModelScope's context.
            repository.playListFlow
                .combine(searchFlow) { list, filter ->
                    if (filter != "") {
                        list.filter {
                            // Matching ignores case, so the filter "News" keeps a file titled
                            // "world news".
                            it.ipTvFile.title.contains(filter.lowercase(Locale.getDefault()), true)
                        }
                    } else list
                }.flowOn(Dispatchers.IO)
                .collect {
                    _dataFlow.value = it
                }
        }
    }

    fun setCurrentFile(fileid: Int) {
        viewModelScope.launch {
            repository.setCurrentFile(fileid, 0L)
        }
    }

    fun getCurrentFile(): LiveData<IpTvFileWithGroups> = repository.currentFile

    /**
     * The steps run in this order: check the file exists, parse it, insert the file row, build
     * channel items, insert all channels, then mark the file as current. The first failure emits
     * Task.Error and stops.
     */
    fun parseFile(path: String, url: String) = liveData<Task<*>> {
        emit(Task.Loading("Parsing start..."))
        try {
            val file = File(path)
            if (!file.exists()) {
                emit(Task.Error(Exception("File not found")))
            } else {
                val playlist = M3UKtParser.loadFile(path)
                if (playlist == null || playlist.items.isEmpty()) {
                    emit(Task.Error(Exception("File empty or not supported")))
                } else {
                    val fileId = repository.insert(IpTvFile.fromFile(file, url))
                    // An id of zero or below counts as a failed insert, and no channels are
                    // parsed.
                    if (fileId <= 0) {
                        emit(Task.Error(Exception("Filed to insert file !")))
                    } else {
                        val items = playlist.items
                        val total = items.size
                        val channels: MutableList<ChannelItem> = ArrayList()

                        when {
                            // Playlists with more than 10000 items skip the per-channel delay and
                            // progress emissions. Null items and items without a channelName are
                            // dropped in both branches.
                            total > 10000 -> {
                                items.forEach {
                                    if (it != null && it.channelName != null) {
                                        channels.add(ChannelItem.from(it, fileId.toInt()))
                                    }
                                }
                            }
                            else -> {
                                // Smaller playlists are paced per channel so progress can be reported
                                val delay = when {
                                    total < 3000 -> {
                                        2L
                                    }
                                    total < 10000 -> {
                                        1L
                                    }
                                    else -> {
                                        2L
                                    }
                                }
                                items.forEachIndexed { index, channel ->
                                    if (channel != null) {
                                        val channelName = channel.channelName
                                        if (channelName != null) {
                                            channels.add(ChannelItem.from(channel, fileId.toInt()))
                                            delay(delay)
                                            // Progress is integer percent of the item index, so
                                            // index 150 of 300 gives 50. The last index always
                                            // gives below 100, and skipped items still advance the
                                            // index.
                                            emit(
                                                Task.Loading(
                                                    channelName, index.times(100).div(total)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // All channels go to the repository in one call after the loop. The
                        // success count comes from the returned ids, not from the channel list.
                        val ids = repository.insertAll(channels)
                        repository.setCurrentFile(fileId.toInt(), 0L)

                        emit(Task.Success("${ids.size} channels added successfully"))
                    }
                }

            }
        } catch (e: Exception) {
            emit(Task.Error(e))
            Log.e(TAG, "parseFile: ", e)
        }
    }


    /**
     * Only items whose ipTvFile.checked is true are deleted.
     */
    fun deleteSelectedFiles(currentList: List<MenuDrawerItem>) = liveData<Task<*>> {
        emit(Task.Loading("Delete files ..."))
        try {
            val selectedFiles = currentList.filter {
                it.ipTvFile.checked
            }.map { it.ipTvFile }
            // With nothing checked this reports success and never calls the repository.
            if(selectedFiles.isEmpty()) {
                emit(Task.Success("No files selected!"))
                return@liveData
            }
            val row = repository.deleteFiles(selectedFiles)
            emit(Task.Success("$row files deleted successfully"))
        } catch (e: Exception) {
            emit(Task.Error(e))
            Log.e(TAG, "deleteSelectedFiles: ", e)
        }
    }

    fun deleteSelectedFile(ipTvFile: IpTvFile) = liveData<Task<*>> {
        emit(Task.Loading("Delete files ..."))
        try {
            // The reported count is whatever the repository's delete returns.
            val row = repository.deleteFile(ipTvFile)
            emit(Task.Success("$row file deleted successfully"))
        } catch (e: Exception) {
            emit(Task.Error(e))
            Log.e(TAG, "deleteSelectedFiles: ", e)
        }
    }


    fun renameSelectedFiles(ipTvFile: IpTvFile, title: String) = liveData<Task<*>> {
        emit(Task.Loading("Update files ..."))
        try {
            // The row is reloaded by id and only its title is changed, so other fields on the
            // passed object are not written back.
            val file = repository.getFile(ipTvFile.id)
            file.title = title
            val row = repository.updateFile(file)
            emit(Task.Success("$row files updated successfully"))
        } catch (e: Exception) {
            emit(Task.Error(e))
            Log.e(TAG, "renameSelectedFiles: ", e)
        }
    }
}
