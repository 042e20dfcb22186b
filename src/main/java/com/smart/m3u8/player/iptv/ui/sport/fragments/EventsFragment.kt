/*
 * Shows a paged, searchable list of sport events, fed by a view model that is shared with the host
 * activity. When the view is created, the fragment builds the list, starts collecting the view
 * model's UI state, shows a banner and wires the search field. Each Success state gives its page
 * count to the view model and its items to the adapter. Scrolling to the bottom asks the view
 * model for the next page. Both search and the first load set the shared page counter to 1 before
 * fetching. Tapping an item shows an interstitial, then either opens the notification dialog or
 * sends the user to the exact-alarm settings screen.
 */
package com.smart.m3u8.player.iptv.ui.sport.fragments

import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.FragmentEventsBinding
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.ui.sport.SportFetchUIState
import com.smart.m3u8.player.iptv.ui.sport.SportViewModel
import com.smart.m3u8.player.iptv.ui.sport.adapters.EventAdapter
import com.smart.m3u8.player.iptv.ui.sport.dialogs.SelectNotificationDialog
import com.smart.m3u8.player.iptv.ui.sport.events_data.SportEvents
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum

import kotlinx.coroutines.launch

class EventsFragment : Fragment() {

    private lateinit var binding : FragmentEventsBinding
    /**
     * Scoped to the activity, so the UI state and currentPage are shared with anything else that
     * uses the same activity-scoped view model.
     */
    private val viewModel: SportViewModel by activityViewModels()
    internal var adapter : EventAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupFlowState()
        setupAds()
        setupSearchField()
    }

    private fun setupSearchField() {

        // The search logic lives in the click listener, and the editor action calls performClick
        // to reuse it. Empty text fetches the unfiltered list. "ab" only shows a toast and fetches
        // nothing. "abc" fetches with that query.
        binding.etSearch.setOnClickListener {
            adapter?.clearItems()
            viewModel.currentPage = 1

            val searchName = binding.etSearch.text.toString()

            if (searchName.isEmpty()) {
                viewModel.getEvents()
            } else {
                if (searchName.length < 3) {
                    Toast.makeText(requireContext(), "The name must be at least 3 characters.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    viewModel.getEvents(query = searchName)
                }
            }
        }

        // Enter or "Done" on the keyboard runs the search
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_DONE) {
                // Runs on an Enter key-down or on IME_ACTION_DONE, whatever the event is, because
                // && binds tighter than ||.
                binding.etSearch.performClick()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }
    }

    private fun setupFlowState() {
        // The counter is reset here so that the getEvents call below starts from page 1.
        viewModel.currentPage = 1
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is SportFetchUIState.Success -> {
                        showEvents(state.sportEvents)
                    }
                    is SportFetchUIState.Error -> {
                        showError(state.error)
                    }
                    is SportFetchUIState.Loading -> {
                        showProgress(state.inProgress)
                    }
                }
            }
        }

        // Called only after the collector has been launched, so the Loading, Success or Error
        // states it emits reach the UI.
        viewModel.getEvents()
    }

    internal fun showProgress(inProgress: Boolean) {
        binding.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    internal fun showError(error: String?) {
        Log.e("Info", "Error:$error")
        Toast.makeText(requireContext(), "Something went wrong: $error", Toast.LENGTH_LONG).show()
    }

    internal fun showEvents(sportEvents: SportEvents?) {
        showProgress(false)
        // A null result only hides the progress bar and leaves the list as it is.
        sportEvents?.run {
            // Records meta.lastPage as the total page count for the view model's paging.
            viewModel.setTotalPages(meta.lastPage)
            adapter?.putNewItems(this.adMixedList)
        }
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = EventAdapter(
            localScope = lifecycleScope,
            activity = requireActivity()
        ) { eventsItem, position ->
            Supremo.showInter(requireActivity(), KeyAd.INTER) {
                // Waits until the fragment is resumed, so the dialog or the settings screen opens
                // only while the fragment is in the foreground.
                lifecycleScope.launchWhenResumed {
                    if (checkAlarmPermission()){
                        // The first callback opens the premium onboarding screen. The second
                        // passes the toggled state to the adapter for the tapped row's position.
                        SelectNotificationDialog(requireActivity(), eventsItem, {
                            PremiumOnboardingActivity.open(requireActivity(), PayWallEnum.UNKNOW)
                        }, { isEnabled ->
                            adapter?.notificationStatus(position, isEnabled)
                        }).show()
                    }else {
                        // Ask the user to allow exact alarms before scheduling notifications
                        val intent = Intent().apply {
                            action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        }
                        // Only reached from Android 12 (S) onward, because below that
                        // checkAlarmPermission always returns true. This settings action exists
                        // only from S on.
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recycler.adapter = adapter
        // The next page is fetched once the list is scrolled to its end.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the last item is fully shown.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
    }

    /**
     * Below Android 12 (S), exact alarms need no grant, so this returns true. From S on it reports
     * whether the user has allowed exact alarms.
     */
    internal fun checkAlarmPermission(): Boolean {
        val alarmManager =  requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            alarmManager.canScheduleExactAlarms()
        }  else {
            true
        }
    }
    private fun setupAds() {
        Supremo.showBanner(requireActivity(), binding.adHolderB, KeyAd.BANNER)
    }
}
