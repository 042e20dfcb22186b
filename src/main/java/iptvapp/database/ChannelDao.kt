package iptvapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChannelDao {
    @Insert
    fun insertAll(channels: List<ChannelItem>): List<Long>

    @Update
    fun update(channel: ChannelItem): Int

    @Query("SELECT * FROM ChannelItem WHERE fileId = :fileId ORDER BY id")
    fun fileChannels(fileId: Int): List<ChannelItem>

    @Query("UPDATE ChannelItem SET favorite = :favorite WHERE streamURL = :url")
    fun setFavorite(url: String?, favorite: Boolean): Int
}
