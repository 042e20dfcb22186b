/*
 * Shows the instruction screen with playlist-adding options and, when launched as part of the
 * funnel, marks the instruction funnel complete as soon as it opens. The "find online" option
 * opens a browser search, and the window-focus listener waits for the user to come back. On
 * return, the activity hands the clipboard text back as its result and finishes. The focus
 * listener is registered in onCreate and removed in onDestroy.
 */
package com.smart.m3u8.player.iptv.ui.activities.info

import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.ActivityInfoBinding
import com.smart.m3u8.player.iptv.ui.activities.info.adapter.InfoButtonsAdapter
import com.smart.m3u8.player.iptv.ui.activities.info.data.InfoButton
import com.smart.m3u8.player.iptv.util.clipboard.ClipboardProcessor
import com.smart.m3u8.player.iptv.util.ext.openBrowserLink
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity() {
    /**
     * Read lazily from the launch intent, defaulting to false, so a launch without the extra
     * behaves as the non-funnel screen.
     */
    private val isFunnel: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FUNNEL, false)
    }

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences

    @Inject
    lateinit var clipboardProcessor: ClipboardProcessor

    /**
     * Gate recomputed on every focus change; true only when focus returns after openBrowser set
     * browserWasOpened.
     */
    private var canSendBrowserResult: Boolean = false
    /**
     * Both flags are reset in sendBrowserResult, so one browser trip produces at most one result.
     */
    private var browserWasOpened: Boolean = false

    // When the window regains focus after the browser was opened, return the copied link
    private val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        canSendBrowserResult = hasFocus && browserWasOpened
        // Runs on focus loss too, for example when the browser takes over, but then the gate is
        // false and nothing happens.
        sendBrowserResult()
    }

    public override fun onCreate() {
        // Registered before the browser can be opened, so no focus return is missed.
        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
        // completeFunnel is also called from sendBrowserResult whether or not this is a funnel
        // launch.
        checkAndCompleteFunnel()
        showNativeAd()
        setupInfoButtonsRecyclerView()
        setupListeners()
    }

    private fun showNativeAd() {
        binding.nativeHolder.setKey(KeyAd.NATIVE)
    }

    private fun checkAndCompleteFunnel() {
        if (!isFunnel) return
        completeFunnel()
    }

    private fun completeFunnel() {
        userSessionPreferences.completeInstructionFunnel()
    }

    private fun setupInfoButtonsRecyclerView() {
        val items = mutableListOf(
            InfoButton.FindPlaylistOnline,
            InfoButton.AddPlaylistByLink,
        )
        // The storage option is offered only outside the funnel, so funnel users see two buttons
        // and others three.
        if (!isFunnel) {
            items.add(InfoButton.AddPlaylistByStorage)
        }

        binding.rvButtons.layoutManager = LinearLayoutManager(this)
        binding.rvButtons.adapter = InfoButtonsAdapter(items)
            .setOnClickListener {
                when (it) {
                    InfoButton.AddPlaylistByLink -> {
                        InfoInstructionDialog(
                            context = this,
                            animation = InfoInstructionDialog.Animation.PLAYLIST_BY_LINK
                        ).show()
                    }

                    InfoButton.AddPlaylistByStorage -> {
                        InfoInstructionDialog(
                            context = this,
                            animation = InfoInstructionDialog.Animation.PLAYLIST_BY_STORAGE
                        ).show()
                    }

                    InfoButton.FindPlaylistOnline -> {
                        openBrowser()
                        return@setOnClickListener
                    }
                }
            }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnPremium.setOnClickListener(this, "Instruction")

        // Finishing without setResult leaves the result as RESULT_CANCELED, which the contract
        // turns into null; the back button goes through the same dispatcher.
        this.onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = { finish() },
        )
    }

    private fun openBrowser() {
        openBrowserLink(link = "https://www.google.com/search?q=TeleStreamify")
        // Set after launching, so the next time the window regains focus the link is returned.
        browserWasOpened = true
    }

    /**
     * Example: the browser opens and focus is lost, giving false and no action; the user comes
     * back, focus is true and browserWasOpened is true, so the result is sent once.
     */
    private fun sendBrowserResult() {
        if (!canSendBrowserResult) return
        completeFunnel()
        browserWasOpened = false
        canSendBrowserResult = false
        // Whatever the clipboard holds is passed through unchanged, with no check that it is a
        // playlist link.
        val iptvLink = clipboardProcessor.getText()
        val resultIntent = Intent().apply {
            putExtra(InfoActivityContract.EXTRA_IPTV_LINK, iptvLink)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the listener does not outlive the activity's views.
        binding.root.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_IS_FUNNEL = "EXTRA_IS_FUNNEL"
    }
}
