/*
 * Adds, updates and deletes recording rows and lists them newest first as a live Flow; update and
 * delete match by id and return the count of rows changed.
 */
package iptvapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    @Insert
    fun insert(video: VideoItem): Long

    @Query("SELECT * FROM VideoItem ORDER BY id DESC")
    fun videos(): Flow<List<VideoItem>>

    @Update
    fun update(video: VideoItem): Int

    @Delete
    fun delete(video: VideoItem): Int
}
