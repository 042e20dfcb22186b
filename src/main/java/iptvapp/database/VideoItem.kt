package iptvapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A recording of a live stream. */
@Entity
data class VideoItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var path: String,
    var name: String,
    var channelName: String?,
    var duration: String,
)
