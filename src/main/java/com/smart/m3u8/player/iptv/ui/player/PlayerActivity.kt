/*
 * Plays a channel's stream in a player taken from the Koin container and wires the screen around
 * it: play and pause, 10-second rewind and skip, slider seeking, and a full-screen mode that is
 * remembered in preferences and undone by Back. Every channel change, whether from the intent, the
 * drawer or the next button, goes through play. It stops any recording, sets the current URL and
 * name, restarts playback and reloads the drawer's channel list. Recording runs through the view
 * model while two chronometers show its length, and the view model's module states appear as
 * toasts while the screen is started.
 */
package com.smart.m3u8.player.iptv.ui.player

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.text.format.DateUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.slider.Slider
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Task
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.database.ChannelItem
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Plays a playlist's channel (extras `tv_url`, `channel_name`, `FAV`, `file_id`) with the shared
 * player; the drawer lists the playlist's channels, and the screen goes to the next one, marks the
 * channel favourite and records it.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {
    @Inject
    lateinit var preferences: SharedPreferences

    private val viewModel by viewModels<PlayerViewModel>()
    /**
     * Taken from the Koin container on first use; onDestroy stops it and detaches this screen from
     * it but does not release it.
     */
    private val player: ExoPlayer by lazy { get() }

    /**
     * Playlist whose channels fill the drawer and from which the next channel is picked; 0 when
     * the extra is missing.
     */
    private var fileId = 0
    /**
     * Set by every play call; the favourite, next and record buttons act on this URL and name.
     */
    private var channelUrl = ""
    private var channelName = ""
    /**
     * True between startRecording and stopRecording; play and onDestroy check it, so switching
     * channel or leaving the screen stops the recording first.
     */
    private var recording = false

    /**
     * Disabled until full screen is shown, so Back leaves full screen while it is on and closes
     * the screen otherwise.
     */
    private val exitFullScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showFullScreen(false)
    }

    private val playerListener = object : Player.Listener {
        // Keeps both play/pause icons in step with the player, whether the change came from these
        // buttons or from the player itself.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val icon = if (playWhenReady) R.drawable.ic_pause else R.drawable.ic_play
            binding.controls.btnPlayPause.setImageResource(icon)
            binding.fullscreenControls.btnPlayPauseFull.setImageResource(icon)
        }
    }

    override fun onCreate() {
        fileId = intent.getIntExtra("file_id", 0)
        onBackPressedDispatcher.addCallback(this, exitFullScreen)
        player.addListener(playerListener)
        // Slider values are a fraction of the duration: with a 600 000 ms stream, 0.25 seeks to
        // 150 000 ms. Only user drags seek, and only when the duration is known, because an
        // unknown duration is negative in ExoPlayer.
        val seek = Slider.OnChangeListener { _, value, fromUser ->
            if (fromUser && player.duration > 0) player.seekTo((value * player.duration).toLong())
        }
        with(binding) {
            playerView.player = player
            btnChannels.setOnClickListener { root.openDrawer(GravityCompat.START) }
            // Only items tagged with a ChannelItem play; returning false leaves the click to the
            // drawer's own handling.
            slider.onDrawerItemClickListener = { _, item, _ ->
                (item.tag as? ChannelItem)?.let { play(it) }
                false
            }
            // The view model finds the channel after the current URL in this playlist and calls
            // back with it, which goes through play like any other change.
            btnNext.setOnClickListener { viewModel.getNextChannel(fileId, channelUrl) { play(it) } }
            cbFavorite.setOnClickListener { viewModel.addToFavorites(channelUrl, cbFavorite.isChecked) }
            btnRecord.setOnClickListener { if (recording) stopRecording() else startRecording() }
            controls.btnPlayPause.setOnClickListener { player.playWhenReady = !player.playWhenReady }
            fullscreenControls.btnPlayPauseFull.setOnClickListener { player.playWhenReady = !player.playWhenReady }
            // Clamped at 0: at 4 000 ms, rewinding goes to 0 rather than to -6 000.
            controls.btnRewind.setOnClickListener { player.seekTo(maxOf(0, player.currentPosition - SEEK_STEP)) }
            controls.btnSkip.setOnClickListener { player.seekTo(player.currentPosition + SEEK_STEP) }
            controls.imgFullScreen.setOnClickListener { showFullScreen(true) }
            controls.seekBar.addOnChangeListener(seek)
            fullscreenControls.seekBarF.addOnChangeListener(seek)
        }
        // Restores the last full-screen choice, including its orientation; showFullScreen writes
        // the value back each time.
        showFullScreen(preferences.getBoolean(KEY_FULL_SCREEN, false))
        // Missing extras give an empty URL and name and a channel that is not a favourite.
        play(intent.getStringExtra("tv_url") ?: "", intent.getStringExtra("channel_name") ?: "", intent.getBooleanExtra("FAV", false))
        // Module states are collected only while the screen is started; collection stops on stop
        // and starts again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiModuleState.collect { show(it) } }
        }
    }

    private fun play(channel: ChannelItem) = play(channel.streamURL, channel.channelName ?: "", channel.favorite)

    private fun play(url: String, name: String, favorite: Boolean) {
        // A recording belongs to the channel that is playing, so it is stopped before the URL and
        // name change.
        if (recording) stopRecording()
        channelUrl = url
        channelName = name
        binding.tvChannelName.text = name
        binding.cbFavorite.isChecked = favorite
        // Replaces whatever was playing and starts the new stream at once.
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        // The drawer marks the channel now playing.
        viewModel.loadFileChannels(this, fileId, url).observe(this) { task ->
            if (task is Task.Success<*>) binding.slider.itemAdapter.setNewList((task.data as List<*>).filterIsInstance<IDrawerItem<*>>())
        }
    }

    /**
     * Both time views, normal and full-screen, so they start and stop together.
     */
    private val chronometers get() = listOf(binding.controls.tvTime, binding.fullscreenControls.tvTimeFull)

    private fun startRecording() {
        // A URL that does not parse shows its error in a toast and leaves recording off.
        val url = try {
            URL(channelUrl)
        } catch (e: MalformedURLException) {
            return Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
        recording = true
        viewModel.startRecorder("00:00", MAX_RECORDING, applicationContext, url, channelName)
        binding.btnRecord.setText(R.string.stop_recording)
        // The chronometers count from now; stopRecording reads the normal one's base to get the
        // length.
        chronometers.forEach { it.base = SystemClock.elapsedRealtime(); it.start() }
    }

    private fun stopRecording() {
        recording = false
        // The length is sent as text in seconds: 125 000 ms since the base gives 125 s, formatted
        // as 02:05.
        viewModel.stopRecorder(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - binding.controls.tvTime.base) / 1_000))
        binding.btnRecord.setText(R.string.record)
        chronometers.forEach { it.stop() }
    }

    /**
     * Each module state except Non shows a short toast; Downloading puts its progress into the
     * message.
     */
    private fun show(state: UiState) {
        val message = when (state) {
            is UiState.Error -> state.error
            UiState.Installing -> getString(R.string.recording_module_installing)
            is UiState.Downloading -> getString(R.string.recording_module_downloading, state.progress)
            UiState.Non -> return
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showFullScreen(full: Boolean) {
        binding.controls.root.isVisible = !full
        binding.fullscreenControls.root.isVisible = full
        exitFullScreen.isEnabled = full
        // Full screen follows the sensor between the two landscape sides; leaving it hands
        // orientation back to the system.
        requestedOrientation = if (full) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        preferences.edit().putBoolean(KEY_FULL_SCREEN, full).apply()
    }

    override fun onStop() {
        super.onStop()
        // Pausing when the screen leaves view stops the stream from playing in the background.
        player.pause()
    }

    /**
     * Any recording is stopped first; then the listener is removed, playback stops and the view
     * lets go of the player, so the player keeps no link to this screen through them.
     */
    override fun onDestroy() {
        if (recording) stopRecording()
        player.removeListener(playerListener)
        player.stop()
        binding.playerView.player = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_FULL_SCREEN = "PLAYER_FULL_SCREEN"
        /**
         * Ten seconds per rewind or skip.
         */
        private const val SEEK_STEP = 10_000L
        private const val MAX_RECORDING = "180:00"
    }
}
