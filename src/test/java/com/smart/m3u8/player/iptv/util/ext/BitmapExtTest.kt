package com.smart.m3u8.player.iptv.util.ext

import android.graphics.Bitmap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BitmapExtTest {

    @Test
    fun sharesABitmapThroughTheFileProvider() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).toUri(context)!!

        assertEquals("com.smart.m3u8.player.iptv.provider", uri.authority)
        assertEquals("/movie_share/toShare.jpg", uri.path)
        assertTrue(File(context.cacheDir, "movieShare/toShare.jpg").length() > 0)
    }
}
