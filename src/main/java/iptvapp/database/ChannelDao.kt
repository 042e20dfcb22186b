/*
 * Reads and writes playlist channels: a bulk insert returning the new row ids, a playlist's
 * channels in id order, and live Flows of the current playlist's channels and of the favorites.
 */
package iptvapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao {
    @Insert
    fun insertAll(channels: List<ChannelItem>): List<Long>

    @Update
    fun update(channel: ChannelItem): Int

    @Query("SELECT * FROM ChannelItem WHERE fileId = :fileId ORDER BY id")
    fun fileChannels(fileId: Int): List<ChannelItem>

    @Query("SELECT ChannelItem.* FROM ChannelItem JOIN IpTvFile ON IpTvFile.id = ChannelItem.fileId WHERE IpTvFile.current = 1 ORDER BY ChannelItem.id")
    fun currentFileChannels(): Flow<List<ChannelItem>>

    @Query("SELECT * FROM ChannelItem WHERE favorite = 1 ORDER BY id")
    fun favorites(): Flow<List<ChannelItem>>

    /**
     * Matches by streamURL, so every row with that address changes, in any playlist, and the count
     * changed is returned; in SQL a null url equals nothing, so it changes no row.
     */
    @Query("UPDATE ChannelItem SET favorite = :favorite WHERE streamURL = :url")
    fun setFavorite(url: String?, favorite: Boolean): Int
}
