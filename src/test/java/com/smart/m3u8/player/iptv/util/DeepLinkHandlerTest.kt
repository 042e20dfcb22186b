package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    @Test
    fun logsTheUtmParametersOfTheOpeningLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/open?utm_source=Mail&utm_medium=letter&utm_campaign=Spring%20Sale"))
        val activity = Robolectric.buildActivity(Activity::class.java, intent).create().get()

        DeepLinkHandler(activity).checkData(intent, activity)
        ShadowLooper.idleMainLooper()

        val logs = ShadowLog.getLogsForTag("DeepLinkHandlerLog").map { it.msg }
        assertTrue(logs.toString(), logs.any { it.endsWith("rez Data : utm_campaign: spring_sale, utm_medium: letter, utm_source: mail,") })
    }
}
