/*
 * Lists the chosen sport's leagues from the shared view model's repository, with an "All Events"
 * row of id 0 first. Tapping a row stores its id as the current league in the activity-wide view
 * model and moves to the events screen, which reads it from there. A failed fetch shows a long
 * toast with its message.
 */
package com.smart.m3u8.player.iptv.ui.sport.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.FragmentSportListBinding
import com.smart.m3u8.player.iptv.ui.sport.SportViewModel
import com.smart.m3u8.player.iptv.ui.sport.adapters.LeagueAdapter
import com.smart.m3u8.player.iptv.ui.sport.data.LeagueCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The leagues of the chosen sport, under "All Events"; a league opens its events. */
class LeaguesFragment : Fragment() {
    /**
     * Shared with the activity, so the sport chosen earlier and the league picked here reach the
     * events screen.
     */
    private val viewModel: SportViewModel by activityViewModels()
    private lateinit var binding: FragmentSportListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LeagueAdapter(requireActivity()) { leagueId ->
            // Id 0, "All Events", is every league of the sport.
            viewModel.currentLeague = leagueId
            // Navigating only from this destination keeps a double tap from opening the events
            // screen twice, or from failing once the screen has already moved on.
            if (findNavController().currentDestination?.id == R.id.leaguesFragment) {
                findNavController().navigate(R.id.eventsFragment)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        // Tied to the view's lifecycle, so the fetch is cancelled with the view; cancellation is
        // rethrown rather than shown as an error.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val leagues = viewModel.sportRepo.getLeagues(viewModel.currentSportId)
                adapter.putNewItems(listOf(LeagueCategory(id = 0, title = "All Events")) + leagues)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Something went wrong: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
