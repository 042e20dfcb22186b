/*
 * Wraps one embedded IpTvFile row, the shape currentFile returns.
 */
package iptvapp.database

import androidx.room.Embedded

data class IpTvFileWithGroups(@Embedded val ipTvFile: IpTvFile)
