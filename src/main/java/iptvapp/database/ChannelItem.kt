/*
 * Room entity for one channel of a playlist. The foreign key deletes a playlist's channels along
 * with it, and the two indices serve the lookups by playlist and by stream address.
 */
package iptvapp.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.smart.m3u8.player.iptv.parser.M3UItem

/** A channel of a playlist; it goes with its playlist. */
@Entity(
    foreignKeys = [ForeignKey(entity = IpTvFile::class, parentColumns = ["id"], childColumns = ["fileId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("fileId"), Index("streamURL")],
)
data class ChannelItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var fileId: Int,
    var channelName: String?,
    var streamURL: String,
    var groupTitle: String? = null,
    var logo: String? = null,
    var favorite: Boolean = false,
) {
    companion object {
        /**
         * Copies only the parsed entry's fields: id 0 lets Room assign one on insert, and favorite
         * starts false.
         */
        fun from(item: M3UItem, fileId: Int) =
            ChannelItem(fileId = fileId, channelName = item.channelName, streamURL = item.streamURL, groupTitle = item.groupTitle, logo = item.logo)
    }
}
