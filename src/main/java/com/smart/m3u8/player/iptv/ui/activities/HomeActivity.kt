/*
 * Hosts the app's main screen: a four-page ViewPager (playlists, channels, video, recordings) kept
 * in step with a bottom navigation bar, plus a side drawer and an info button. onCreate builds the
 * views, then picks a starting page from the launching intent's "type" extra and from its shortcut
 * action. Bottom-bar taps move the pager, and page changes (taps or swipes) update the bar, the
 * header title and a shared video-page flag. The info button and the first visit to playlists or
 * channels can open an instruction screen. A non-null result from that screen is treated as a
 * playlist link to add.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ActivityNewHomeBinding
import com.smart.m3u8.player.iptv.ui.activities.info.InfoActivityContract
import com.smart.m3u8.player.iptv.ui.base.ViewPagerAdapter
import com.smart.m3u8.player.iptv.ui.fragments.MediaListFragment
import com.smart.m3u8.player.iptv.ui.fragments.PlaylistFragment
import com.smart.m3u8.player.iptv.ui.main.MainViewModel
import com.smart.m3u8.player.iptv.ui.main.homefragment.HomeFragment
import com.smart.m3u8.player.iptv.ui.recordings.RecordingsFragment
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.database.IpTvFileWithGroups
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ViewPager.OnPageChangeListener {
    companion object {
        /**
         * Intent extra read only when "type" is "play_list"; when present, the add-link dialog
         * opens instead of the instruction funnel.
         */
        const val EXTRA_ADD_PLAYLIST_LINK = "add_playlist_link"
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        /**
         * Lives in the companion, so it is shared by every HomeActivity instance. onPageSelected
         * resets it on each page change and sets it true only for page 2.
         */
        var currentFragmentIsFavorite = false
    }

    lateinit var binding: ActivityNewHomeBinding

    lateinit var sharedPref: SharedPreferences

    override val view: View
        get() = binding.root

    override val drawerLayout: DrawerLayout
        get() = binding.drawL

    private lateinit var pagerAdapter: ViewPagerAdapter

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences
    private val viewModel: MainViewModel by viewModels()

    @Inject
    override lateinit var darkModeUtil: DarkModeUtil

    @Inject
    override lateinit var preferences: SharedPreferences

    /**
     * Takes a Boolean (true from the funnel, false from the info button). A null result is
     * ignored; a non-null result is passed to openPlaylists as the link to add.
     */
    private val instructionLauncher =
        registerForActivityResult(InfoActivityContract()) { openFile ->
            if (openFile == null) return@registerForActivityResult
            openPlaylists(openFile)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any step below, since all of them reach views through it.
        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPref = getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
        initAd()
        setUpSearch()
        // The adapter has to be attached before startNavigate and getShortCutIntent call
        // setCurrentItem, because ViewPager ignores setCurrentItem while it has no adapter.
        initViewPager()
        startNavigate(savedInstanceState)
        observeDb()
        // Runs after startNavigate, so a shortcut action overrides the page chosen from the "type"
        // extra when an intent carries both.
        getShortCutIntent()

        binding.info.setOnClickListener { showInstruction() }
        binding.menu.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        initMenuDrawer()
    }

    private fun initViewPager() {
        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        binding.mainContent.viewPager.adapter = pagerAdapter
        binding.mainContent.viewPager.addOnPageChangeListener(this)
        // With four pages, a limit of 3 keeps every page alive whichever one is current; for
        // example, from page 0, pages 1–3 are all within 3.
        binding.mainContent.viewPager.setOffscreenPageLimit(3)
        binding.bottomNavView.setOnNavigationItemSelectedListener(navListener)
    }

    /**
     * Sets the first page from the launching intent only on a fresh start; when savedInstanceState
     * is non-null, nothing is changed. A missing, empty or unknown "type" also leaves the pager on
     * its default page.
     */
    private fun startNavigate(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra("type")
        val addLink = intent.getStringExtra(EXTRA_ADD_PLAYLIST_LINK)
        if (savedInstanceState == null && type != "" && type != null) {
            when (type) {
                "favorites" -> {
                    // The second argument is a human-readable description sent with the analytics
                    // event name.
                    EventUtil.sendEvent(
                        this, "main_video_player",
                        "пользователь нажал на кнопку \"Video Player\" на главном экране")
                    binding.mainContent.viewPager.setCurrentItem(2)
                    setTitle(getString(R.string.video))
                    binding.premBt.setOnClickListener(
                        this,
                        "Video"
                    )
                }

                "recordings" -> {
                    binding.mainContent.viewPager.setCurrentItem(3)
                    EventUtil.sendEvent(
                        this, "recordings_opened",
                        "пользователь открыл экран recordings")
                    binding.premBt.setOnClickListener(
                        this,
                        "Recording"
                    )
                }

                "channels" -> {
                    binding.mainContent.viewPager.setCurrentItem(1)
                    EventUtil.sendEvent(
                        this, "channels_opened",
                        "пользователь открыл экран channels")
                    binding.premBt.setOnClickListener(
                        this,
                        "Channels"
                    )
                    // Only the "channels" and "play_list" (no link) starts can open the
                    // instruction screen.
                    openInstructionFunnel()
                }

                "play_list" -> {
                    openPlaylists(addLink)
                }
            }
        }
    }

    /**
     * Moves to page 0, logs the visit and sets the header title. With a link, the view model opens
     * the add-link dialog. Without one, the instruction funnel may open.
     */
    private fun openPlaylists(addLink: String? = null) {
        binding.mainContent.viewPager.setCurrentItem(0)
        EventUtil.sendEvent(
            this, "playlists_opened",
            "пользователь открыл экран Playlists")
        setTitle(getString(R.string.playlists))
        binding.premBt.setOnClickListener(
            this,
            "Playlist"
        )
        if (addLink != null) {
            viewModel.openAddLinkDialog(addLink)
        } else {
            openInstructionFunnel()
        }
    }

    /**
     * Opens the instruction screen only until the user session preferences mark the funnel
     * completed.
     */
    private fun openInstructionFunnel() {
        if(!userSessionPreferences.instructionFunnelCompleted) {
            instructionLauncher.launch(true)
        }
    }

    private fun setUpSearch() {
        // Prefixes the existing hint with one space.
        binding.etSearch.hint = " " + binding.etSearch.getHint()
    }

    /**
     * Maps the four known shortcut actions to their handlers; a null or unrecognised action does
     * nothing.
     */
    private fun getShortCutIntent() {
        val action = intent.action
        if (action != null) {
            when (action) {
                "iptv_intent_short_cut_watch_tv" -> {
                    shortWatch()
                }

                "iptv_intent_short_cut_favorite_tv" -> {
                    shortFavorite()
                }

                "iptv_intent_short_cut_recording_tv" -> {
                    shortRecording()
                }

                "iptv_intent_short_cut_add_play_list" -> {
                    shortAddPlayList()
                }
            }
        }
    }

    private fun shortRecording() {
        binding.mainContent.viewPager.setCurrentItem(3)
    }

    private fun shortFavorite() {
        // Opens a separate activity rather than switching to a page of this pager.
        startActivity(Intent(this, FavActivity::class.java))
    }

    private fun shortWatch() {
        binding.mainContent.viewPager.setCurrentItem(1)
    }

    /**
     * Waits 500 ms on the main thread, then switches to page 0 and calls showDialogPickFile on
     * each PlaylistFragment currently held by the fragment manager. If none is attached by then,
     * no dialog appears. Any exception thrown while doing this is swallowed.
     */
    private fun shortAddPlayList() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.mainContent.viewPager.setCurrentItem(0)
            try {
                for (fm in supportFragmentManager.fragments) {
                    if (fm is PlaylistFragment) {
                        fm.showDialogPickFile(this, true)
                    }
                }
            } catch (e: Exception) {
            }
        }, 500)
    }

    /**
     * Every branch checks currentItem before calling setCurrentItem. A tap on the tab whose page
     * is already showing scrolls that page to the top. A tap on another tab just switches pages.
     * Returning true lets the bar mark the item selected.
     */
    private val navListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_list -> {
                    binding.premBt.setOnClickListener(
                        this,
                        "Playlist"
                    )

                    EventUtil.sendEvent(
                        this, "playlists_opened",
                        "пользователь открыл экран Playlists")

                    // Tapping the already selected tab scrolls its list back to the top
                    if (binding.mainContent.viewPager.currentItem == 0) {
                        var fm: PlaylistFragment? = null
                        // The scroll-to-top call is made only when the fragment returned for this
                        // position is visible.
                        val fmCurrent = pagerAdapter.getItem(0)
                        if (fmCurrent.isVisible) fm = fmCurrent as PlaylistFragment
                        if (fm != null) fm.onScrollTop()
                    }
                    binding.mainContent.viewPager.setCurrentItem(0)
                    true
                }

                R.id.nav_channels -> {
                    binding.premBt.setOnClickListener(
                        this,
                        "Channels"
                    )
                    EventUtil.sendEvent(
                        this, "channels_opened",
                        "пользователь открыл экран channels")

                    // The channels and recordings tabs also log their own Firebase Analytics
                    // events, besides the EventUtil event.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val bundle = Bundle()
                    bundle.putString("message", "пользователь нажал на кнопку Channels")

                    firebaseAnalytics.logEvent("watch_iptv_tap", bundle)

                    if (binding.mainContent.viewPager.currentItem == 1) {
                        var fm: HomeFragment? = null
                        val fmCurrent = pagerAdapter.getItem(1)
                        if (fmCurrent.isVisible) fm = fmCurrent as HomeFragment
                        if (fm != null) fm.onScrollTop()
                    }
                    binding.mainContent.viewPager.setCurrentItem(1)
                    true
                }

                // Unlike the other tabs, the video tab sends no analytics event here.
                R.id.nav_favorite -> {
                    binding.premBt.setOnClickListener(
                        this,
                        "Video"
                    )
                    if (binding.mainContent.viewPager.currentItem == 2) {
                        var fm: MediaListFragment? = null
                        val fmCurrent = pagerAdapter.getItem(2)
                        if (fmCurrent.isVisible) fm = fmCurrent as MediaListFragment
                        if (fm != null) fm.onScrollTop()
                    }
                    binding.mainContent.viewPager.setCurrentItem(2)
                    true
                }

                R.id.nav_recordings -> {
                    binding.premBt.setOnClickListener(
                        this,
                        "Recording"
                    )
                    EventUtil.sendEvent(
                        this, "recordings_opened",
                        "пользователь открыл экран recordings")

                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val bundle = Bundle()
                    bundle.putString("message", "пользователь нажал на кнопку Recordings")

                    firebaseAnalytics.logEvent("recordings_tap", bundle)

                    if (binding.mainContent.viewPager.currentItem == 3) {
                        var fm: RecordingsFragment? = null
                        val fmCurrent = pagerAdapter.getItem(3)
                        if (fmCurrent.isVisible) fm = fmCurrent as RecordingsFragment
                        if (fm != null) fm.onScrollTop()
                    }
                    binding.mainContent.viewPager.setCurrentItem(3)
                    true
                }

                else -> false
            }
        }

    /**
     * Called repeatedly while a page is dragged or animating. Each call hides the soft keyboard
     * for whichever view has focus, so a search field loses its keyboard when pages move.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val viewInput = currentFocus
        if (viewInput != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(viewInput.windowToken, 0)
        }
    }

    /**
     * Runs for both swipes and setCurrentItem calls. It keeps the bottom bar selection and header
     * title matching the page, since a swipe does not go through navListener. Positions outside
     * 0–3 only reset the shared flag.
     */
    override fun onPageSelected(position: Int) {
        currentFragmentIsFavorite = false
        when (position) {
            0 -> {
                binding.bottomNavView.selectedItemId = R.id.nav_list
                setTitle(getString(R.string.playlists))
            }

            1 -> {
                binding.bottomNavView.selectedItemId = R.id.nav_channels
                setTitle(getString(R.string.channels))
            }

            2 -> {
                binding.bottomNavView.selectedItemId = R.id.nav_favorite
                setTitle(getString(R.string.video))
                currentFragmentIsFavorite = true
            }

            3 -> {
                binding.bottomNavView.selectedItemId = R.id.nav_recordings
                setTitle(getString(R.string.recordings))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun observeDb() {
        // Observes with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed. Each new value is passed to updateUI.
        viewModel.currentFile.observe(this) { currentfile: IpTvFileWithGroups? ->
            updateUI(
                currentfile
            )
        }
    }

    private fun updateUI(currentfile: IpTvFileWithGroups?) {
    }

    /**
     * Passes false to the contract; the funnel path passes true.
     */
    private fun showInstruction() {
        instructionLauncher.launch(false)
    }

    /**
     * Takes a String, so calls with a String resolve to this overload rather than
     * Activity.setTitle. It writes only to the header's title view.
     */
    private fun setTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * Lets other code switch tabs from outside. Setting selectedItemId also invokes navListener,
     * so the pager follows the bar.
     */
    fun setNavigationItem(id: Int) {
        binding.bottomNavView.selectedItemId = id
    }

    /**
     * Closes the drawer first, then hands control to the normal back handling.
     */
    override fun goToHome() {
        drawerLayout.closeDrawer(GravityCompat.START)
        onBackPressed()
    }

    /**
     * Passing true animates the scroll to the playlists page.
     */
    override fun goToAddAPlayList() {
        drawerLayout.closeDrawer(GravityCompat.START)
        binding.mainContent.viewPager.setCurrentItem(0, true)
    }

    override fun goToFavorite() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Closes the drawer and scrolls with animation to page 2, where onPageSelected sets the shared
     * video flag.
     */
    override fun goToVideoPlayer() {
        drawerLayout.closeDrawer(GravityCompat.START)
        binding.mainContent.viewPager.setCurrentItem(2, true)
    }
}
