/*
 * Queries and changes the imported playlists: pageable and live lists newest first, an optional
 * title filter, the current playlist as LiveData, and a single statement that moves the current
 * mark.
 */
package iptvapp.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface IpTvFileDao {
    @Query("SELECT * FROM IpTvFile ORDER BY id DESC")
    fun pagedFiles(): DataSource.Factory<Int, MenuDrawerItem>

    @Query("SELECT * FROM IpTvFile WHERE title LIKE :pattern ORDER BY id DESC")
    fun pagedFiles(pattern: String): DataSource.Factory<Int, MenuDrawerItem>

    @Query("SELECT * FROM IpTvFile ORDER BY id DESC")
    fun files(): Flow<List<MenuDrawerItem>>

    @Query("SELECT * FROM IpTvFile WHERE current = 1 LIMIT 1")
    fun currentFile(): LiveData<IpTvFileWithGroups>

    /**
     * One statement sets current on the row with id and clears it on all others, storing position
     * only on that row; setCurrent(3, 120) leaves other positions as they were, and an unknown id
     * leaves no row current.
     */
    @Query("UPDATE IpTvFile SET current = (id = :id), position = CASE WHEN id = :id THEN :position ELSE position END")
    fun setCurrent(id: Int, position: Long)

    @Query("SELECT * FROM IpTvFile WHERE id = :id")
    fun get(id: Int): IpTvFile

    @Insert
    fun insert(file: IpTvFile): Long

    @Update
    fun update(file: IpTvFile): Int

    @Delete
    fun delete(file: IpTvFile): Int

    @Delete
    fun deleteAll(files: List<IpTvFile>): Int
}
