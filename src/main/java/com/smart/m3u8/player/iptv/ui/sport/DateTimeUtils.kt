/*
 * Turns counts of minutes, hours or days into milliseconds; for example, hour(2) gives 7 200 000.
 */
package com.smart.m3u8.player.iptv.ui.sport

import java.util.concurrent.TimeUnit

/** Lengths of time in milliseconds. */
object DateTimeUtils {
    fun minutes(count: Int): Long = TimeUnit.MINUTES.toMillis(count.toLong())

    fun hour(count: Int): Long = TimeUnit.HOURS.toMillis(count.toLong())

    fun day(count: Int): Long = TimeUnit.DAYS.toMillis(count.toLong())
}
