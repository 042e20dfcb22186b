/*
 * Hosts the sport navigation graph and keeps the title bar and back button in step with it. On
 * creation it clears the app-icon badge, gives the injected repository to the activity-scoped
 * SportViewModel and wires the back button. It also listens for destination changes to set the
 * title and the pro button's label. Extras from a notification can jump straight to the events
 * screen.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.api.SportRepo
import com.smart.m3u8.player.iptv.badges.IconBadgeNumManager
import com.smart.m3u8.player.iptv.badges.badge_feature.Prefs
import com.smart.m3u8.player.iptv.databinding.ActivitySportBinding
import com.smart.m3u8.player.iptv.ui.sport.SportViewModel
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.database.sport.db.EventNotification
import javax.inject.Inject

@AndroidEntryPoint
class SportActivity : Hilt_SportActivity() {

    private lateinit var binding: ActivitySportBinding

    /**
     * This overrides a property declared by the base class, and Hilt fills it in.
     */
    @Inject
    override lateinit var preferences: SharedPreferences

    @Inject
    lateinit var sportRepo: SportRepo

    private lateinit var viewModel: SportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cancelBadgeProgress()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The ViewModel is scoped to this activity and can outlive a recreation, but its repo is a
        // plain property. It is reassigned from this instance's injected SportRepo on every
        // onCreate.
        viewModel = ViewModelProvider(this)[SportViewModel::class.java]
        viewModel.sportRepo = sportRepo

        // On the sport list, the top-level screen, the button closes the activity. On any other
        // screen it pops one level, for example from events back to leagues.
        binding.btnFinish.setOnClickListener {
            when (navController.currentDestination?.id) {
                R.id.sportListFragment -> {
                    finish()
                }
                else -> {
                    navController.popBackStack()
                }
            }

        }

        // NavController also calls a newly added listener for the current destination, so the
        // title is set at startup and not only after navigation.
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            when (destination.id) {
                R.id.sportListFragment -> {
                    val name = getString(R.string.sport_events)
                    updUI(name)
                    binding.imgPro.setOnClickListener(this, "Sport")
                }
                R.id.leaguesFragment -> {
                    // Falls back to the default leagues title when the bundle is null or has no
                    // "name" entry.
                    val name = bundle?.getString("name", getString(R.string.leagues_def)) ?: getString(R.string.leagues_def)
                    updUI(name)

                    // Sport ids 1 to 6 each get their own label. Any other id adds no new
                    // listener, so the one set earlier, such as "Sport" from the list screen,
                    // stays.
                    when(viewModel.currentSportId) {
                        1 -> {
                            binding.imgPro.setOnClickListener(this, "Football")
                        }
                        2 -> {
                            binding.imgPro.setOnClickListener(this, "Tennis")
                        }
                        3 -> {
                            binding.imgPro.setOnClickListener(this, "Basketball")
                        }
                        4 -> {
                            binding.imgPro.setOnClickListener(this, "Hockey")
                        }
                        5 -> {
                            binding.imgPro.setOnClickListener(this, "Volleyball")
                        }
                        6 -> {
                            binding.imgPro.setOnClickListener(this, "Handball")
                        }
                    }


                }
                // Only the title changes here. The pro button keeps whatever listener the previous
                // screen set.
                R.id.eventsFragment -> {
                    val name = getString(R.string.events)
                    updUI(name)
                }
            }
        }

        // When opened from a notification, the extras carry an EventNotification under
        // "event_from_noti". The ViewModel fields are set before navigating, so the events screen
        // opens with that sport, that league and page 0. Missing or other-typed extras leave the
        // start destination, and a recreated screen keeps the back stack it restores.
        val serializableDataEvent = intent.extras?.getSerializable("event_from_noti")

        if (savedInstanceState == null && serializableDataEvent is EventNotification) {
            viewModel.apply {
                currentSportId = serializableDataEvent.sportId
                currentLeague = serializableDataEvent.leagueId
                currentPage = 0
                defEvent = serializableDataEvent

                navController.navigate(R.id.eventsFragment)
            }
        }

    }

    /**
     * Runs on every onCreate, including recreation. It zeroes the stored count of available events
     * and cancels the badge notification.
     */
    private fun cancelBadgeProgress() {
        val prefsBadge = Prefs(this)

        prefsBadge.currentAvailableEvents = 0
        IconBadgeNumManager().cancelNotification(this)
    }

    private fun updUI(name: String) {
        binding.txtTitle.text = name
    }
}
