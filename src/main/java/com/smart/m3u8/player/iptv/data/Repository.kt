/*
 * Puts the file, channel and video DAOs of one AppDatabase behind a single object that the view
 * models share. Observable queries come out as LiveData, Flow or paged DataSource factories, taken
 * from the DAOs once, when the repository is built. One-shot reads and writes are suspend
 * functions that move the DAO call onto Dispatchers.IO through io. insertRecordingVideo is the
 * exception: it calls the DAO on the caller's thread, which the database built in AppComponent
 * allows because it permits main-thread queries.
 */
package com.smart.m3u8.player.iptv.data

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import iptvapp.database.AppDatabase
import iptvapp.database.ChannelItem
import iptvapp.database.IpTvFile
import iptvapp.database.IpTvFileWithGroups
import iptvapp.database.MenuDrawerItem
import iptvapp.database.VideoItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** The playlists, their channels and the recordings, over the app's database. */
@Singleton
class Repository @Inject constructor(database: AppDatabase) {
    private val files = database.ipTvFileDao()
    private val channels = database.channelDao()
    private val videos = database.videoDao()

    /**
     * A Flow is cold and Room's LiveData queries only while observed, so setting these fields at
     * construction runs no query.
     */
    val currentFile: LiveData<IpTvFileWithGroups> = files.currentFile()

    val playListFlow: Flow<List<MenuDrawerItem>> = files.files()

    /** The channels of the current playlist. */
    val currentChannelsFlow: Flow<List<ChannelItem>> = channels.currentFileChannels()

    val favoriteChannelsFlow: Flow<List<ChannelItem>> = channels.favorites()

    /** The recordings, newest first. */
    val recordingsFlow: Flow<List<VideoItem>> = videos.videos()

    fun getPagedFiles(): DataSource.Factory<Int, MenuDrawerItem> = files.pagedFiles()

    fun getPagedFiles(pattern: String): DataSource.Factory<Int, MenuDrawerItem> = files.pagedFiles(pattern)

    suspend fun setCurrentFile(id: Int, pos: Long) = io { files.setCurrent(id, pos) }

    suspend fun insert(file: IpTvFile): Long = io { files.insert(file) }

    suspend fun insertAll(items: List<ChannelItem>): List<Long> = io { channels.insertAll(items) }

    suspend fun deleteFiles(items: List<IpTvFile>): Int = io { files.deleteAll(items) }

    suspend fun deleteFile(file: IpTvFile): Int = io { files.delete(file) }

    suspend fun getFile(id: Int): IpTvFile = io { files.get(id) }

    suspend fun updateFile(file: IpTvFile): Int = io { files.update(file) }

    suspend fun updateChannel(channel: ChannelItem): Int = io { channels.update(channel) }

    suspend fun getFileChannelsById(fileId: Int): List<ChannelItem> = io { channels.fileChannels(fileId) }

    suspend fun changeChannelFavorite(url: String?, favorite: Boolean): Int = io { channels.setFavorite(url, favorite) }

    fun insertRecordingVideo(video: VideoItem): Long = videos.insert(video)

    suspend fun updateRecording(video: VideoItem): Int = io { videos.update(video) }

    suspend fun deleteRecording(video: VideoItem): Int = io { videos.delete(video) }

    /**
     * Runs the blocking DAO call on the IO dispatcher and resumes the caller with its result. An
     * exception thrown by the DAO propagates to the suspended caller.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }
}
