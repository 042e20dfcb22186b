/*
 * Fills the top row of the movie details list with either the poster or a YouTube trailer, plus
 * the rating. bind loads the poster, shows or hides the rating, and picks the poster or the player
 * by whether the title has a trailer id. On the first bind with an id, initPlayer ties the player
 * to the given lifecycle and sets it up. Once the player is ready, it is kept in youTubePlayer and
 * cues the stored id. The overlay is visible only while the video is cued, so a tap on it starts
 * playback. Entering and leaving fullscreen are passed to onFullScreenChange as the fullscreen
 * view or as null.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.titles.Titles
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsHeaderBinding

class MovieDetailsHeaderHolder(
    binding: ItemMovieDetailsHeaderBinding,
    private val lifecycle: Lifecycle,
    private val onFullScreenChange: (View?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var imgMoviePoster = binding.imgMoviePoster
    private var imgRating = binding.imgRating
    private var tvRating = binding.tvRating
    private var playerView = binding.youtubePlayerView
    private var overlayView = binding.overlayView
    private var currentVideoId: String? = null
    private var youTubePlayer: YouTubePlayer? = null

    private fun initPlayer(youtubeId: String) {
        currentVideoId = youtubeId
        lifecycle.addObserver(playerView)

        // youTubePlayer stays null until onReady, so a tap before then does nothing.
        overlayView.setOnClickListener{
            youTubePlayer?.play()
        }

        val youTubeListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@MovieDetailsHeaderHolder.youTubePlayer = youTubePlayer
                currentVideoId?.let {
                    youTubePlayer.cueVideo(it, 0F)
                }
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                when (state) {
                    // Cued means the video is loaded but not playing, so the overlay covers the
                    // player to catch the first tap. Any other state, playing included, hides the
                    // overlay.
                    PlayerConstants.PlayerState.VIDEO_CUED -> {
                        overlayView.visibility = View.VISIBLE
                    }
                    else -> {
                        overlayView.visibility = View.GONE
                    }
                }
            }
        }

        val youtubeOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .autoplay(0)
            .fullscreen(1)
            .build()

        playerView.addFullscreenListener(object : FullscreenListener {

            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                onFullScreenChange.invoke(fullscreenView)
            }

            override fun onExitFullscreen() {
                onFullScreenChange.invoke(null)
            }
        })

        playerView.initialize(youTubeListener, youtubeOptions)
    }

    fun bind(title: Titles.Title) {
        loadPoster(title.imageInfo)
        setTitleRating(title.rating ?: 0.0)

        imgMoviePoster.isVisible = title.youtubeTrailerId == null
        playerView.isVisible = title.youtubeTrailerId != null

        // The check on currentVideoId lets initPlayer run only on the first bind that has a
        // trailer id. Later binds only update which of poster and player is visible.
        title.youtubeTrailerId?.let {
            if (currentVideoId == null) {
                initPlayer(it)
            }
        }
    }

    private fun loadPoster(url: String?) {
        Glide.with(imgMoviePoster)
            .load(url)
            .placeholder(R.drawable.ic_movie_title_placeholder_small)
            .error(R.drawable.ic_movie_title_placeholder_small)
            .into(imgMoviePoster)
    }

    private fun setTitleRating(rating: Double) {
        // bind maps a missing rating to 0.0, so a null rating and a zero rating both hide the star
        // and the text.
        if (rating == 0.0) {
            imgRating.isGone = true
            tvRating.isGone = true
        } else {
            imgRating.isGone = false
            tvRating.isGone = false
            tvRating.text = roundTheNumber(rating)
        }
    }

    private fun roundTheNumber(numInDouble: Double): String {
        // Rounds to one decimal in the default locale; for example, 7.46 gives 7.5.
        return "%.1f".format(numInDouble)
    }
}
