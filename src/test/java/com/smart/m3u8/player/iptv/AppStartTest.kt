package com.smart.m3u8.player.iptv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.smart.m3u8.player.iptv.ui.forgetActivitiesOfEarlierTests
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start (README, "Start"): boots the app from the manifest's launcher intent, with the
 * action and data given as `-Dstart.action` / `-Dstart.data` if any, addressed to the activity
 * `-Dstart.component` names if given (as a shortcut's intent is), follows each activity that is
 * started, saves a picture of each screen under target/start/ and prints the activities.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun forgetEarlierActivities() = forgetActivitiesOfEarlierTests()

    @Test
    fun startsFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.action")?.takeIf { it.isNotEmpty() }?.let { launcher.action = it }
        System.getProperty("start.component")?.takeIf { it.isNotEmpty() }?.let { launcher.setClassName(app, it) }
        System.getProperty("start.data")?.takeIf { it.isNotEmpty() }?.let { launcher.data = Uri.parse(it) }
        val pictures = File("target/start").apply { deleteRecursively(); mkdirs() }
        val started = mutableListOf<String>()
        var intent: Intent? = launcher
        while (intent != null && started.size < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            ShadowLooper.idleMainLooper()
            started += screen.simpleName
            save(activity, File(pictures, "${started.size}-${screen.simpleName}.png"))
            // an activity's own intent can be reported again: only a new screen is followed
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != intent?.component }
        }
        println("Started: " + started.joinToString(" -> "))
        assertEquals(launcher.component!!.className.substringAfterLast('.'), started.first())
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 8
    }
}
