/*
 * getPrem reads only the row with id 0 and gives null before any is stored; updatePrem replaces
 * the row with the same id.
 */
package iptvapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PremDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePrem(prem: Prem)

    @Query("SELECT * FROM Prem WHERE id = 0")
    fun getPrem(): Prem?
}
