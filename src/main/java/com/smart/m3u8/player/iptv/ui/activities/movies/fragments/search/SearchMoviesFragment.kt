/*
 * Runs the title search screen. Every text change in the search field goes to
 * SearchMoviesViewModel.search, and each list the view model publishes replaces the grid's
 * content. Tapping a title opens its details. Tapping its star toggles the favourite through the
 * view model and redraws that title in the adapter. The no-query panel shows whenever the result
 * list is empty, which covers both a blank field and a search that found nothing.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.avirise.movies.api.data.titles.Titles.Title
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ContentNoQueryMoviesBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.TitlesAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsFragment
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI
import dagger.hilt.android.AndroidEntryPoint

/** Finds titles by the words of their names as they are typed. */
@AndroidEntryPoint
class SearchMoviesFragment : Hilt_SearchMoviesFragment() {

    private val searchMoviesViewModel by viewModels<SearchMoviesViewModel>()
    private val moviesActivityViewModel by activityViewModels<MoviesActivityViewModel>()

    override fun onViewCreated() {
        // Tells the host activity's shared view model which title, colour and toolbar state to use
        // while this screen is shown.
        moviesActivityViewModel.showDestination(R.string.movies_search, R.color.movies_title, ToolbarState.HIDDEN, false)
        // Inflated straight into frameNoQuery with attachToRoot true, so the panel becomes the
        // frame's child and the frame's visibility controls it.
        ContentNoQueryMoviesBinding.inflate(layoutInflater, binding.frameNoQuery, true)

        val titlesAdapter = TitlesAdapter()
        titlesAdapter.setOnTitleClickListener(object : TitlesAdapter.OnTitleClickListener {
            override fun onItemClicked(title: Title) = MovieDetailsFragment.open(this@SearchMoviesFragment, title)

            override fun onFavoriteClicked(title: Title) {
                searchMoviesViewModel.onFavoriteClick(title)
                // Refreshes the row at once instead of waiting for a new search result.
                titlesAdapter.updateTitle(title)
            }
        })
        // Two columns of title cards.
        binding.rvSearchTitles.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSearchTitles.adapter = titlesAdapter

        binding.btnSearchBack.setOnClickListener { findNavController().navigateUp() }
        binding.etSearch.doAfterTextChanged { searchMoviesViewModel.search(it?.toString().orEmpty()) }
        // Focus goes to the field right away, so typing can start without a tap.
        binding.etSearch.requestFocus()

        searchMoviesViewModel.titlesLiveData.observe(viewLifecycleOwner) { titles ->
            titlesAdapter.addTitles(titles.map { TitleUI.Data(it) }, isFirstResponse = true)
            binding.frameNoQuery.isVisible = titles.isEmpty()
        }
    }
}
