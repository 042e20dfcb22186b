/*
 * Moves the pager one page at a time, only when a neighbouring page exists. With no adapter, the
 * pager never moves forward.
 */
package com.smart.m3u8.player.iptv.util.ext

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.canMoveNext(): Boolean =
    currentItem < (adapter?.let { it.itemCount - 1 } ?: 0)

fun ViewPager2.canMovePrevious(): Boolean =
    currentItem > 0

fun ViewPager2.nextPage() {
    if (canMoveNext()) setCurrentItem(currentItem + 1)
}

fun ViewPager2.previousPage() {
    if (canMovePrevious()) setCurrentItem(currentItem - 1)
}
