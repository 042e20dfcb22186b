/*
 * Shows the ratings grid with a genre row, a sort button and a search button, loading a page more
 * as the user nears the end. MoviesViewModel owns the state: titlesLiveData holds every title so
 * far, isLoadingLiveData adds or drops a loader row, favoritesLiveData refreshes hearts and
 * genresLiveData fills the genre row, while genreId and sort are read back to mark the current
 * choices. The callback set on the activity's view model scrolls to the top when the movies tab is
 * picked again and is cleared in onDestroyView so the activity keeps no hold on a destroyed view.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.movies.utils.Resource
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieGenresHolderBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.SortMovieDialog
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.common.SortTypeUI
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.TitlesAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsFragment
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.adapters.GenresAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect
import dagger.hilt.android.AndroidEntryPoint

/** The movie ratings tab: the titles in the chosen order and genre, a page more as it scrolls. */
@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment() {

    private val moviesViewModel by viewModels<MoviesViewModel>()
    private val moviesActivityViewModel by activityViewModels<MoviesActivityViewModel>()

    private lateinit var titlesAdapter: TitlesAdapter

    override fun onViewCreated() {
        moviesActivityViewModel.showDestination(R.string.movie_ratings, R.color.movies_title, ToolbarState.DEFAULT, true)
        // The lambda reads binding when called, so it must not outlive this view; onDestroyView
        // removes it.
        moviesActivityViewModel.onMoviesBottomNavigationItemClicked = { binding.rvTitles.smoothScrollToPosition(0) }

        setupTitles()
        setupGenres()
        setupSort()
        binding.btnSearch.setOnClickListenerGlobalWithProtect {
            findNavController().navigate(R.id.searchMoviesFragment)
        }
    }

    override fun onDestroyView() {
        moviesActivityViewModel.onMoviesBottomNavigationItemClicked = null
        super.onDestroyView()
    }

    private fun setupTitles() {
        titlesAdapter = TitlesAdapter().setOnTitleClickListener(object : TitlesAdapter.OnTitleClickListener {
            override fun onItemClicked(title: Title) = MovieDetailsFragment.open(this@MoviesFragment, title)

            override fun onFavoriteClicked(title: Title) = moviesViewModel.onFavoriteClick(title)
        })
        // The span lookup reads the adapter's items by position, so it relies on titlesAdapter
        // being set just above.
        binding.rvTitles.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
            // Loading and ad rows take the whole width.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With Data, Data, Data, Loader the first two share a row, the third sits alone in
                // one cell, and the loader needs both cells so it starts a new row.
                override fun getSpanSize(position: Int): Int =
                    if (titlesAdapter.getItems()[position] is TitleUI.Data) 1 else SPAN_COUNT
            }
        }
        binding.rvTitles.adapter = titlesAdapter
        binding.rvTitles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no rows this gives -1, which still passes against 0 minus 4; with 40 rows
                // any position from 36 on asks for more, on each scroll event in that range rather
                // than once.
                val lastVisible = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                if (lastVisible >= titlesAdapter.itemCount - PRELOAD_DISTANCE) moviesViewModel.loadNextPage()
            }
        })

        moviesViewModel.titlesLiveData.observe(viewLifecycleOwner) { showTitles(it) }
        moviesViewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) titlesAdapter.addLoader() else titlesAdapter.removeLoader()
        }
        moviesViewModel.favoritesLiveData.observe(viewLifecycleOwner) { titlesAdapter.updateFavorites(it) }
    }

    /** A list that goes on from the shown one adds its new rows; any other replaces them all. */
    private fun showTitles(titles: List<TitleUI>) {
        // The loader row is dropped first so the shown items can match the head of the new list.
        titlesAdapter.removeLoader()
        val shown = titlesAdapter.getItems()
        // Shown [A, B] and new [A, B, C, D] add only C and D; new [X, Y] after a sort change, or
        // [A] alone, replace everything. Items compare with equals, and with nothing shown every
        // list counts as a next page, so a first page goes in with isFirstResponse false.
        val isNextPage = titles.size >= shown.size && titles.subList(0, shown.size) == shown
        titlesAdapter.addTitles(if (isNextPage) titles.drop(shown.size) else titles, isFirstResponse = !isNextPage)
    }

    private fun setupGenres() {
        val genresBinding = ItemMovieGenresHolderBinding.inflate(layoutInflater, binding.frameGenres, true)
        val genresAdapter = GenresAdapter()
        // Reads the current value instead of an observer argument so the genre click can reuse it;
        // the spinner shows only while loading, and an error shows neither spinner nor new genres.
        fun showGenres() {
            val genres = moviesViewModel.genresLiveData.value
            genresBinding.pbGenres.isVisible = genres is Resource.Loading
            if (genres is Resource.Success) genresAdapter.submitGenres(genres.data, moviesViewModel.genreId)
        }
        genresAdapter.setOnGenreClickListener {
            // The genre is picked first so that the resubmitted list marks the new genreId at
            // once, without waiting on genresLiveData.
            moviesViewModel.pickGenre(it)
            showGenres()
        }
        genresBinding.rvGenres.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        genresBinding.rvGenres.adapter = genresAdapter
        moviesViewModel.genresLiveData.observe(viewLifecycleOwner) { showGenres() }
    }

    private fun setupSort() {
        fun showSort() {
            // first throws if the view model's sort is not among the variants.
            binding.btnSort.setText(SortTypeUI.getSortVariants().first { it.sort == moviesViewModel.sort }.name)
        }
        showSort()
        binding.btnSort.setOnClickListenerGlobalWithProtect {
            // The dialog gets the current sort to mark it; the callback changes the sort and then
            // relabels the button before the sheet closes itself.
            SortMovieDialog(requireContext(), moviesViewModel.sort) { sort ->
                moviesViewModel.changeSort(sort)
                showSort()
            }.show()
        }
    }

    private companion object {
        /**
         * Used both for the grid's column count and as the full-row span in the lookup, so the two
         * stay in step.
         */
        const val SPAN_COUNT = 2
        /** The next page loads when the last shown row is this close to the end. */
        const val PRELOAD_DISTANCE = 4
    }
}
