/*
 * Shows the FavoriteMovies list in a two-column grid, with an empty-state view shown only while
 * the list is empty. Each change of favoritesLiveData replaces the whole grid with the new list,
 * so a title let go from here vanishes as soon as toggle publishes the shorter list. A click on a
 * cell opens the details screen through MovieDetailsFragment.open, and the heart goes to the view
 * model.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.avirise.movies.api.data.titles.Titles.Title
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ContentNoFavoriteMoviesBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.TitlesAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsFragment
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI
import dagger.hilt.android.AndroidEntryPoint

/** The favourites tab: the kept titles, newest first. */
@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    private val moviesActivityViewModel by activityViewModels<MoviesActivityViewModel>()

    override fun onViewCreated() {
        // Default toolbar with the bottom bar shown, as on the ratings tab.
        moviesActivityViewModel.showDestination(R.string.favorite_movies, R.color.movies_title, ToolbarState.DEFAULT, true)
        // Attached straight into frameNoFavorites; only the frame's visibility is switched
        // afterwards.
        ContentNoFavoriteMoviesBinding.inflate(layoutInflater, binding.frameNoFavorites, true)

        val titlesAdapter = TitlesAdapter().setOnTitleClickListener(object : TitlesAdapter.OnTitleClickListener {
            override fun onItemClicked(title: Title) = MovieDetailsFragment.open(this@FavoritesFragment, title)

            override fun onFavoriteClicked(title: Title) = favoritesViewModel.onFavoriteClick(title)
        })
        binding.rvFavorites.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvFavorites.adapter = titlesAdapter

        favoritesViewModel.favoritesLiveData.observe(viewLifecycleOwner) { favorites ->
            titlesAdapter.addTitles(favorites.map { TitleUI.Data(it) }, isFirstResponse = true)
            binding.frameNoFavorites.isVisible = favorites.isEmpty()
        }
    }
}
