package iptvapp.database.sport.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A reminder for a sport event; `time` is the index of the chosen "before" option. */
@Entity
data class EventNotification(
    @PrimaryKey var eventId: Int,
    var sportId: Int,
    var leagueId: Int,
    var time: Int,
) : Serializable
