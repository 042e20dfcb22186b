package com.smart.m3u8.player.iptv.ui.activities

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemLanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Test
    fun pickingALanguageStoresItAndRestarts() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_language)!!
        fun row(position: Int) = ItemLanguageBinding.bind(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        // with nothing stored, the device's language is the checked one
        assertTrue(row(0).languageCheckBox.isChecked)

        row(3).viewClicked.performClick()

        assertEquals("Deutsch", App.langUtil.getLanguage())
        assertTrue(activity.isFinishing)
    }
}
