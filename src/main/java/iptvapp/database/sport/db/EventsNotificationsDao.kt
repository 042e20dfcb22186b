/*
 * Keeps sport event reminders, one per event id: it reads all of them or one, adds or replaces
 * one, and deletes by event id.
 */
package iptvapp.database.sport.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventsNotificationsDao {
    @Query("SELECT * FROM EventNotification")
    fun getAll(): List<EventNotification>

    @Query("SELECT * FROM EventNotification WHERE eventId = :eventId")
    fun get(eventId: Int): EventNotification?

    /** Adds the reminder, or replaces the one of the same event. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(eventNotification: EventNotification)

    /**
     * An id with no reminder deletes nothing.
     */
    @Query("DELETE FROM EventNotification WHERE eventId = :eventId")
    fun delete(eventId: Int)
}
