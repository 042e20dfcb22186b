package iptvapp.database.sport.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface EventsNotificationsDao {
    @Query("SELECT * FROM EventNotification")
    fun getAll(): List<EventNotification>
}
