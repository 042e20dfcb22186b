package iptvapp.database

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface VideoDao {
    @Insert
    fun insert(video: VideoItem): Long
}
