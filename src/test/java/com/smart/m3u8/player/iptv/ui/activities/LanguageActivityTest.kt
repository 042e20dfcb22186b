/*
 * Robolectric test of the language picker. A helper builds a fresh LanguageActivity and reads the
 * tick state of its first six rows. The test taps the second row, then checks the stored language,
 * the restart through the launcher intent, the Spanish menu of a new MainActivity, and that a new
 * picker ticks only that row.
 */
package com.smart.m3u8.player.iptv.ui.activities

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemLanguageBinding
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import com.smart.m3u8.player.iptv.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    /**
     * A new activity is built on each call, so the ticks come from the stored language and not
     * from an earlier screen; the !! fails if any of the first six rows is not laid out.
     */
    private fun checkedLanguages(): List<Boolean> {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_language)!!
        return (0 until 6).map { ItemLanguageBinding.bind(rows.findViewHolderForAdapterPosition(it)!!.itemView).languageCheckBox.isChecked }
    }

    @Test
    fun thePickedLanguageShowsAfterTheRestartAndAloneIsTicked() {
        // with nothing stored, the device's language is the checked one
        assertEquals(listOf(true, false, false, false, false, false), checkedLanguages())
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_language)!!

        // Position 1 is the second row, and the tap goes to the row's viewClicked, not to its
        // checkbox.
        ItemLanguageBinding.bind(rows.findViewHolderForAdapterPosition(1)!!.itemView).viewClicked.performClick()

        assertEquals("Español", App.langUtil.getLanguage())
        assertTrue(activity.isFinishing)
        // The app restarts from its launch entry: the next started activity has the same component
        // as the package's launch intent.
        assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, shadowOf(activity).nextStartedActivity.component)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A MainActivity built after the choice must show the Spanish menu title.
        assertTrue(main.findViewById<RecyclerView>(R.id.rv_menu).texts(R.id.tv_title).contains("Listas"))
        assertEquals(listOf(false, true, false, false, false, false), checkedLanguages())
    }
}
