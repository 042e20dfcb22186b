package iptvapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The one row that says whether the user paid: `isFree = false` after a purchase or restore. */
@Entity
data class Prem(
    @PrimaryKey var id: Int = 0,
    var isFree: Boolean = true,
)
