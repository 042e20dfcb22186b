/*
 * Shows one title as rows in a RecyclerView. On view creation it sets the activity's toolbar to
 * the details look with the bottom bar hidden, wires the adapter's favourite and share clicks,
 * observes detailsLiveData and asks for the title whose id came in the arguments. open is the way
 * in: it navigates with the title's id under ARG_TITLE_ID, which onViewCreated reads back. A
 * trailer's full-screen view from the adapter is placed in frameFullscreen over the list.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.MovieDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint

/** A title's poster or trailer, name, rating, description and genres; it can be kept or shared. */
@AndroidEntryPoint
class MovieDetailsFragment : Hilt_MovieDetailsFragment() {

    private val movieDetailsViewModel by viewModels<MovieDetailsViewModel>()
    private val moviesActivityViewModel by activityViewModels<MoviesActivityViewModel>()

    override fun onViewCreated() {
        // False hides the bottom bar; showDestination only writes the visibility when it changes,
        // so coming back to this screen with the bar already hidden starts no slide.
        moviesActivityViewModel.showDestination(R.string.movie_details, R.color.movies_accent, ToolbarState.MOVIE_DETAILS, false)

        // The view's scope and lifecycle, not the fragment's, are handed over, so work tied to
        // them stops when the view is destroyed, which on the back stack happens before the
        // fragment itself goes.
        val detailsAdapter = MovieDetailsAdapter(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycle,
            ::onFullScreenChange
        )
        detailsAdapter.setOnItemClickListener(object : MovieDetailsAdapter.OnItemClickListener {
            override fun onFavoriteClick(title: Title) {
                movieDetailsViewModel.onFavoriteClick(title)
                // toggle has already flipped the title's isFavorite, so the adapter redraws from
                // the new value; the order of these two calls matters.
                detailsAdapter.updateTitleAndFavorite()
            }

            // The share sheet leaves the app for a while; coming back shows no app-open ad.
            override fun onPrepareToShare() = Supremo.skipNextShowOpenAds(1)

            override fun onShareReady(imageUri: Uri?, movieName: String?, movieDescription: String?) =
                share(imageUri, movieName, movieDescription)
        })
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetails.adapter = detailsAdapter

        // Observing before loadTitle means a re-created view gets the details already held by the
        // view model, and loadTitle then returns at once.
        movieDetailsViewModel.detailsLiveData.observe(viewLifecycleOwner) { detailsAdapter.submitDetails(it) }
        // requireArguments throws without a bundle; a bundle lacking the key gives 0 from getInt,
        // and that id is asked for.
        movieDetailsViewModel.loadTitle(requireArguments().getInt(ARG_TITLE_ID))
    }

    /** The trailer's full-screen view covers the details; null ends full screen. */
    private fun onFullScreenChange(fullscreenView: View?) {
        // Clearing first means a new full-screen view replaces the old one instead of stacking on
        // it.
        binding.frameFullscreen.removeAllViews()
        fullscreenView?.let { binding.frameFullscreen.addView(it) }
        binding.frameFullscreen.isVisible = fullscreenView != null
    }

    private fun share(imageUri: Uri?, movieName: String?, movieDescription: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (imageUri != null) {
                // With an image the stream is a JPEG and the read flag lets the receiving app open
                // the content URI; without one only text is sent.
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
            // Missing parts are dropped: name "Up" with no description sends "Up", both send
            // "Up\n\nBalloon house", and neither sends an empty string.
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(movieName, movieDescription).joinToString("\n\n"))
        }
        startActivity(Intent.createChooser(intent, getString(R.string.movies_share_title)))
    }

    companion object {
        private const val ARG_TITLE_ID = "titleId"

        /**
         * Navigates to the details destination with only the id, so the details screen always
         * loads the title again.
         */
        fun open(fragment: Fragment, title: Title) =
            fragment.findNavController().navigate(R.id.movieDetailsFragment, bundleOf(ARG_TITLE_ID to title.id))
    }
}
