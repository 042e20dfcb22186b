package iptvapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.File

/** An imported playlist file; `current` marks the one whose channels the lists show. */
@Entity
data class IpTvFile(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String,
    var path: String,
    var url: String,
    var checked: Boolean = false,
    var current: Boolean = false,
    var position: Long = 0,
) {
    companion object {
        fun fromFile(file: File, url: String) = IpTvFile(title = file.name, path = file.path, url = url)
    }
}
