package com.smart.m3u8.player.iptv.ui

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A plain host for one page: the home screen's search field above it, view models from the app's component. */
class HostActivity : AppCompatActivity() {
    lateinit var search: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        search = EditText(this).apply { id = R.id.et_search }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(FrameLayout(context).apply { id = R.id.fragment }, LinearLayout.LayoutParams(-1, 0, 1f))
        })
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).component.viewModelFactory(super.defaultViewModelProviderFactory)

    companion object {
        /** A host showing [fragment]. */
        fun <F : Fragment> show(fragment: F): Pair<HostActivity, F> {
            val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(R.id.fragment, fragment).commitNow()
            idle()
            return host to fragment
        }
    }
}

/** Runs the main looper while the database and downloads work on their threads, until [value] has one. */
fun <T : Any> waitFor(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** Runs the main looper until [done]. */
fun waitUntil(done: () -> Boolean) {
    waitFor { if (done()) true else null }
}

/** Taps are guarded for a second after the last one on any screen; the clock restarts each test. */
fun resetTapGuard() {
    Class.forName("com.smart.m3u8.player.iptv.util.ext.ViewExtKt").getDeclaredField("lastGlobalClick")
        .apply { isAccessible = true }.setLong(null, 0L)
}

/**
 * AppCompat keeps each activity's delegate in a static set that outlives a test; a night-mode switch
 * recreates them all, those of earlier tests too, whose looper is gone. Tests that switch it forget them.
 */
fun forgetActivitiesOfEarlierTests() {
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    (delegates.get(null) as MutableCollection<*>).clear()
}

fun idle(time: Duration = Duration.ofMillis(10)) = shadowOf(Looper.getMainLooper()).idleFor(time)

/** The texts of the views with [id] in the rows shown. */
fun RecyclerView.texts(id: Int): List<String> =
    children.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }.toList()

/** The row showing [text] in the view with [id]. */
fun RecyclerView.row(id: Int, text: String) =
    children.first { it.findViewById<TextView>(id)?.text?.toString() == text }
