/*
 * Hosts the movies section: a navigation host whose bottom bar, title text and colour, toolbar
 * layout and banner visibility all follow LiveData from a shared view model. onCreate wires
 * navigation first, then the observers, the click listeners and the banner ad. Back from the
 * toolbar button either pops the navigation stack or, on the two top-level destinations, clears
 * view-model state and closes the screen. A premium click logs an event chosen by the current
 * destination before opening premium onboarding.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ActivityMoviesBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.ext.disableTooltip
import com.smart.m3u8.player.iptv.util.ext.hideSystemViews
import com.smart.m3u8.player.iptv.util.ext.setupWithNavController
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoviesActivity : Hilt_MoviesActivity<ActivityMoviesBinding>(
    ActivityMoviesBinding::inflate
) {

    private val moviesActivityViewModel by viewModels<MoviesActivityViewModel>()

    /**
     * The lookup is deferred to first use, and the cast throws if the fragment with this id is not
     * a NavHostFragment.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_movies) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate() {
        hideSystemViews()

        setupNavigation()
        setupBottomNavigationVisibilityObserver()
        setupTitleObserver()
        setupToolbarStateObserver()
        setupListeners()
        setupAds()
    }

    private fun setupAds(){
        Supremo.showBanner(this, binding.frameBanner, KeyAd.BANNER)
    }

    private fun setupListeners(){
        binding.btnBack.setOnClickListener {
            onBackPressedHandler()
        }
        binding.btnPremium.setOnClickListener {
            sendPremiumClickEvent()
            PremiumOnboardingActivity.open(this, PayWallEnum.UNKNOW)
        }

        // Registered with enabled set to false, so system back goes to this callback only once
        // something enables it.
        onBackPressedDispatcher.addCallback(this, false){
            onBackPressedHandler()
        }
    }

    private fun sendPremiumClickEvent(){
        // Destinations not listed here, or a null destination, send no event.
        when (navController.currentDestination?.id) {
            R.id.moviesFragment -> {
                EventUtil.sendEvent("movie_ratings_prem")
            }
            R.id.favoritesFragment -> {
                EventUtil.sendEvent("favorite_movies_prem")
            }
            R.id.movieDetailsFragment -> {
                EventUtil.sendEvent("movie_details_prem")
            }
        }
    }

    private fun setupNavigation(){
        // The lambda receives a menu item id; for the movies item it runs the view model's
        // optional callback, which does nothing while that callback is null.
        binding.bottomNavigationView.setupWithNavController(navController){
            when(it){
                R.id.moviesFragment -> moviesActivityViewModel.onMoviesBottomNavigationItemClicked?.invoke()
            }
        }

        binding.bottomNavigationView.disableTooltip()
    }

    private fun setupBottomNavigationVisibilityObserver(){
        moviesActivityViewModel.bottomNavigationViewVisibilityLiveData.observe(this) {
            changeBottomNavigationViewVisibility(it)
        }
    }

    private fun changeBottomNavigationViewVisibility(isVisible: Boolean){
        val view = binding.bottomNavigationView
        // MODE_OUT animates only the hiding: the bar slides down over 600 ms when hidden and
        // appears without a slide when shown. Only the bar is targeted, so the banner changes
        // visibility without animation.
        val transition = Slide(Gravity.BOTTOM).also { transition ->
            transition.mode = Slide.MODE_OUT
            transition.duration = 600
            transition.addTarget(view)
        }

        // Must run before the visibility changes so the transition records the starting layout.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        view.isVisible = isVisible
        binding.frameBanner.isVisible = isVisible
    }

    private fun setupTitleObserver(){
        moviesActivityViewModel.titleTextLiveData.observe(this) {
            // The LiveData carries a string resource id, not text.
            binding.tvTitle.text = getString(it)
        }

        moviesActivityViewModel.titleColorLiveData.observe(this) {
            // The LiveData carries a colour resource id, resolved against this activity's theme.
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, it))
        }
    }

    private fun setupToolbarStateObserver(){
        moviesActivityViewModel.toolbarStateLiveData.observe(this) {
            // HIDDEN only hides the toolbar and leaves the nav host's top constraint as the last
            // visible state set it.
            binding.toolbar.isVisible = it != ToolbarState.HIDDEN

            when(it){
                ToolbarState.DEFAULT -> setDefaultToolbarState()
                ToolbarState.MOVIE_DETAILS -> setMovieDetailsToolbarState()
                else -> {}
            }
        }
    }

    private fun setDefaultToolbarState(){
        val set = ConstraintSet()
        set.clone(binding.root)
        // Anchoring to the toolbar's bottom places the content below the toolbar.
        set.connect(binding.navHostMovies.id, ConstraintSet.TOP, binding.toolbar.id, ConstraintSet.BOTTOM)
        set.applyTo(binding.root)
    }

    private fun setMovieDetailsToolbarState(){
        val set = ConstraintSet()
        set.clone(binding.root)
        // Anchoring to the toolbar's top lets the content start under the toolbar, overlapping it.
        set.connect(binding.navHostMovies.id, ConstraintSet.TOP, binding.toolbar.id, ConstraintSet.TOP)
        set.applyTo(binding.root)
    }

    private fun onBackPressedHandler(){
        // Any other destination, including a null one, navigates up instead of finishing.
        when (navController.currentDestination?.id) {
            R.id.moviesFragment -> {
                moviesActivityViewModel.clearStates()
                finish()
            }
            R.id.favoritesFragment -> {
                moviesActivityViewModel.clearStates()
                finish()
            }
            else -> navController.navigateUp()
        }
    }

    companion object{
        fun open(context: Context){
            // Starts the screen with no extras or flags, so it always opens at the graph's start
            // destination.
            val intent = Intent(context, MoviesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
