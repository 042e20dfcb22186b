/*
 * Shows sports as a two-column grid and, when one is tapped, stores its id in the activity-scoped
 * SportViewModel and opens the leagues screen with the sport's title as the "name" argument. The
 * binding is created in onCreateView and must exist before onViewCreated calls setupRecycler.
 * setupRecycler then sets up spacing, the layout manager, the adapter and the span rules.
 */
package com.smart.m3u8.player.iptv.ui.sport.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.FragmentSportListBinding
import com.smart.m3u8.player.iptv.ui.sport.SportViewModel
import com.smart.m3u8.player.iptv.ui.sport.adapters.SportAdapter
import com.smart.m3u8.player.iptv.ui.sport.views.SpacesItemDecoration

class SportListFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance and can read currentSportId after navigation.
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
        setupRecycler()
    }

    private fun setupRecycler() {
        val context = requireContext()
        val layoutManager = GridLayoutManager(context, 2)
        val spacesItemDecoration = SpacesItemDecoration(30)
        binding.recycler.addItemDecoration(spacesItemDecoration)
        binding.recycler.layoutManager = layoutManager
        val adapter = SportAdapter(
            {
                it.let {
                    val bundle = Bundle().apply {
                        putString("name", it.title)
                    }
                    // Set before navigating so the value is already in place when the next screen
                    // starts.
                    viewModel.currentSportId = it.sportId

                    // Navigating only from sportListFragment makes a second quick tap do nothing.
                    // Once the destination has changed, the action id would not belong to it and
                    // navigate would throw.
                    if (findNavController().currentDestination?.id == R.id.sportListFragment) {
                        findNavController().navigate(
                            R.id.action_sportListFragment_to_leaguesFragment, bundle
                        )
                    }
                }
            }, requireActivity()
        )
        // View type 0 takes one column, view type 1 spans the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With two columns, a span of 2 fills a whole row, so such an item always sits alone
            // on its row.
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    SportAdapter.TYPE_SPORT -> 1
                    SportAdapter.TYPE_AD -> 2
                    else -> -1
                }
            }
        }
        binding.recycler.adapter = adapter
    }
}
