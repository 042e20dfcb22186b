package iptvapp.database

import androidx.room.Embedded

/** A playlist as the playlist lists show it. */
data class MenuDrawerItem(@Embedded val ipTvFile: IpTvFile)
