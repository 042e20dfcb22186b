/*
 * Runs the app's main screen: a two-column grid menu whose taps open other screens, most of them
 * HomeActivity with a "type" extra built by sendIntent. Each tap routes through Supremo.showInter,
 * and the navigation runs inside the block handed to it. onCreate wires the layout, shortcuts,
 * messaging permission, update checks, drawer, ad, optional paywall, attention dialog and back
 * handling, then builds the menu. After the first tap the menu adapter is swapped for one guarded
 * by isMenuCallbackLocked, which lockMenuCallback sets and a lifecycleScope coroutine clears two
 * seconds later. SharedPreferences limit the attention dialog to one showing, and the stored
 * launch count decides whether premium onboarding opens.
 */
package com.smart.m3u8.player.iptv.ui.activities.main

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.avirise.messaging.AviriseMessaging
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.ActivityMainBinding
import com.smart.m3u8.player.iptv.ui.activities.FavActivity
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.activities.SportActivity
import com.smart.m3u8.player.iptv.ui.activities.info.InfoActivityContract
import com.smart.m3u8.player.iptv.ui.activities.main.adapters.MainMenuAdapter
import com.smart.m3u8.player.iptv.ui.activities.main.common.MainMenu
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivity
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.ui.main.AttentionDialog
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.RateUsHandler
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import com.smart.m3u8.player.iptv.util.shortcuts.ShortcutsManager
import com.test.iaus.InAppUpdates
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate; the view and drawerLayout getters read it, so touching them before
     * onCreate inflates the layout throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    @Inject
    override lateinit var darkModeUtil: DarkModeUtil

    @Inject
    override lateinit var preferences: SharedPreferences

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences

    /**
     * Built on first use by appUpdates.init in onCreate; onResume then reaches the same instance.
     */
    private val appUpdates by lazy { InAppUpdates() }

    /**
     * Lazy because it takes this activity as its argument; it is first touched in onCreate, once
     * the activity is attached.
     */
    private val shortcutsManager by lazy { ShortcutsManager(this) }

    override val view: View get() = binding.root

    override val drawerLayout: DrawerLayout get() = binding.drawerLayout

    override fun goToAddAPlayList() {
        sendIntent("play_list")
    }

    override fun goToFavorite() {
        sendIntent("favorites")
    }

    /**
     * Routes to HomeActivity with the same "favorites" type as goToFavorite and the VIDEO_PLAYER
     * menu item.
     */
    override fun goToVideoPlayer() {
        sendIntent("favorites")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the drawer, button and menu
        // setup below read its views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        shortcutsManager.createShortCuts()

        EventUtil.sendEvent("main_opened")

        App.setLocale(resources.configuration.locale)

        AviriseMessaging.getInstance(this).askPermission(this)
        initMenuDrawer()
        appUpdates.init(this)
        initAd()

        // The flag is false unless the caller passed true to start.
        if (intent.getBooleanExtra(EXTRA_OPEN_ONBOARDING_PAYWALL, false)) {
            PremiumOnboardingActivity.open(this, PayWallEnum.SPLASH)
            // Clears the flag from this intent so later reads of it in this instance see false.
            intent.removeExtra(EXTRA_OPEN_ONBOARDING_PAYWALL)
        }

        binding.premBt.setOnClickListener(this, "Main")

        binding.menu.setOnClickListener {
            EventUtil.sendEvent("main_menu")
            binding.drawerLayout.openDrawer(Gravity.START)
        }

        binding.instruction.setOnClickListener {
            EventUtil.sendEvent("main_tutorial")
            // false is the input handed to InfoActivityContract; its result comes back through
            // instructionLauncher.
            instructionLauncher.launch(false)
        }

        showAttentionDialog()

        // Created enabled and never disabled, so it takes every back press; when
        // RateUsHandler.isCanShowDialog is false the press does nothing.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (RateUsHandler.isCanShowDialog) {
                    RateUsHandler.showDialog(this@MainActivity, true)
                }
            }
        }

        onBackPressedDispatcher.addCallback(backCallback)

        setupMenuRecyclerView()
        // Only on a fresh start, so a recreation with saved state does not reopen the premium
        // screen.
        if (savedInstanceState == null) showPremiumScreenByAppLaunchCount()
    }

    /**
     * While true, the second menu adapter drops navigation requests; lockMenuCallback sets it and
     * the coroutine from unlockMenuCallback resets it.
     */
    private var isMenuCallbackLocked: Boolean = false

    private fun setupMenuRecyclerView() {
        val menuItems = MainMenu.menuItems

        // Two columns; with items header, body, body, native ad, the header fills row one, the two
        // bodies share row two and the ad fills row three.
        val layoutManager = GridLayoutManager(applicationContext, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Indexes menuItems directly, so position must lie within the list given to the
            // adapter; the when has no else, so every MainMenu subtype needs a branch here.
            override fun getSpanSize(position: Int) = when (menuItems[position]) {
                is MainMenu.HeaderButton -> 2
                is MainMenu.BodyButton -> 1
                is MainMenu.NativeAd -> 2
            }
        }
        binding.rvMenu.layoutManager = layoutManager
        binding.rvMenu.adapter = MainMenuAdapter(menuItems).apply {
            setOnItemClickListener { itemId ->
                Supremo.showInter(this@MainActivity, KeyAd.INTER) {
                    // Navigation happens only if Supremo.showInter invokes this block; each branch
                    // logs its event before opening a screen.
                    when (itemId) {
                        MainMenu.MainMenuItemId.PLAYLISTS -> {
                            EventUtil.sendEvent("main_playlists")
                            sendIntent("play_list")
                        }

                        MainMenu.MainMenuItemId.CHANNELS -> {
                            EventUtil.sendEvent("main_channels")
                            sendIntent("channels")
                        }

                        MainMenu.MainMenuItemId.MOVIES_RATING -> {
                            EventUtil.sendEvent("main_movie_ratings")
                            MoviesActivity.open(this@MainActivity)
                        }

                        MainMenu.MainMenuItemId.SPORT_EVENTS -> {
                            EventUtil.sendEvent("main_sport_events")
                            startActivity(Intent(this@MainActivity, SportActivity::class.java))
                        }

                        MainMenu.MainMenuItemId.VIDEO_PLAYER -> {
                            EventUtil.sendEvent("main_video_player")
                            sendIntent("favorites")
                        }

                        MainMenu.MainMenuItemId.FAVORITES -> {
                            EventUtil.sendEvent("main_favorites")
                            startActivity(Intent(this@MainActivity, FavActivity::class.java))
                        }

                        MainMenu.MainMenuItemId.RECORDINGS -> {
                            EventUtil.sendEvent("main_recordings")
                            sendIntent("recordings")
                        }

                        else -> {}
                    }
                }
                // After the first click the adapter is replaced by one whose clicks are debounced
                binding.rvMenu.adapter = MainMenuAdapter(menuItems).apply {
                    setOnItemClickListener { menuItem ->
                        Supremo.showInter(this@MainActivity, KeyAd.INTER) {
                            // Drops the request while a previous one is within its two-second
                            // window.
                            if (isMenuCallbackLocked) return@showInter
                            // Locks before navigating, so a second invocation arriving in that
                            // window returns early.
                            lockMenuCallback()
                            when (menuItem) {
                                // Unlike the first adapter, this one logs an event only for
                                // MOVIES_RATING.
                                MainMenu.MainMenuItemId.PLAYLISTS -> sendIntent("play_list")
                                MainMenu.MainMenuItemId.CHANNELS -> sendIntent("channels")
                                MainMenu.MainMenuItemId.MOVIES_RATING -> {
                                    EventUtil.sendEvent("main_movie_ratings")
                                    MoviesActivity.open(this@MainActivity)
                                }

                                MainMenu.MainMenuItemId.SPORT_EVENTS -> {
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            SportActivity::class.java
                                        )
                                    )
                                }

                                MainMenu.MainMenuItemId.VIDEO_PLAYER -> sendIntent("favorites")
                                MainMenu.MainMenuItemId.FAVORITES -> {
                                    startActivity(Intent(this@MainActivity, FavActivity::class.java))
                                }

                                MainMenu.MainMenuItemId.RECORDINGS -> sendIntent("recordings")
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    private fun unlockMenuCallback() {
        // Runs in lifecycleScope, so if the activity is destroyed within the 2000 ms the coroutine
        // is cancelled and the flag stays as it was.
        lifecycleScope.launch {
            delay(2000)
            isMenuCallbackLocked = false
        }
    }

    /**
     * Any caller extends nothing: each call starts its own two-second timer, and the earliest one
     * to finish clears the flag.
     */
    fun lockMenuCallback() {
        isMenuCallbackLocked = true
        unlockMenuCallback()
    }

    private fun showAttentionDialog() {
        if (shouldShowAttentionDialog()) {
            // Marked before showing, so the dialog appears once even if it is later dismissed
            // without user action.
            markAttentionDialogShown()
            val attentionDialog = AttentionDialog(this, this)
            attentionDialog.show()
        }
    }

    private fun sendIntent(type: String, playlistLink: String? = null) {
        // HomeActivity reads the screen type from "type"; "add_playlist_link" is put even when
        // null.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("add_playlist_link", playlistLink)
        startActivity(intent)
    }

    private fun shouldShowAttentionDialog(): Boolean {
        // Defaults to true, so the dialog shows when the key has never been written.
        return preferences.getBoolean("ATTENTION_DIALOG_SHOWING", true)
    }

    private fun markAttentionDialogShown() {
        // apply writes asynchronously; the in-memory value already reads false for the next check.
        preferences.edit().putBoolean("ATTENTION_DIALOG_SHOWING", false).apply()
    }

    private fun showPremiumScreenByAppLaunchCount() {
        val appLaunchCount = userSessionPreferences.appLaunchCount
        // Opens premium onboarding when the count is a multiple of three, for example at counts 0,
        // 3 and 6 but not at 4.
        if (appLaunchCount % 3 == 0) {
            PremiumOnboardingActivity.open(this)
        }
    }

    override fun onResume() {
        super.onResume()
        appUpdates.onResume()
    }

    override fun goToHome() {
    }

    /**
     * Registered as a property initializer, i.e. while the activity is constructed, ahead of the
     * STARTED state that registration must precede.
     */
    private val instructionLauncher =
        registerForActivityResult(InfoActivityContract()) {
            // A null result means nothing to open; otherwise the returned string becomes the
            // playlist link for the "play_list" screen.
            if (it == null) return@registerForActivityResult
            sendIntent("play_list", it)
        }

    companion object {
        private const val EXTRA_OPEN_ONBOARDING_PAYWALL = "EXTRA_OPEN_ONBOARDING_PAYWALL"

        /**
         * openOnboardingPaywall defaults to false, in which case onCreate skips the onboarding
         * paywall.
         */
        fun start(activity: Activity, openOnboardingPaywall: Boolean = false) {
            val intent = Intent(activity, MainActivity::class.java)

            intent.putExtra(
                EXTRA_OPEN_ONBOARDING_PAYWALL,
                openOnboardingPaywall,
            )

            activity.startActivity(intent)
        }
    }
}
