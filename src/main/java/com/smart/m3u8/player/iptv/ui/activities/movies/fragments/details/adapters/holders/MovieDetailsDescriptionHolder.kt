/*
 * Binds a description to a text view folded to FOLDED_LINES lines and shows the more button only
 * when the laid-out text runs longer. A click flips between no line limit and the folded limit,
 * reading the current state from maxLines and swapping the button label to match. Holders are
 * reused, so bind resets the limit, the button's visibility, label and listener each time and
 * cancels the previous measuring job.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsDescriptionBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The description, folded to a few lines with a button to unfold it when it is longer. */
class MovieDetailsDescriptionHolder(
    binding: ItemMovieDetailsDescriptionBinding,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    private val tvDescription = binding.tvDescription
    private val btnMore = binding.btnMore
    private var measureJob: Job? = null

    fun bind(description: String) {
        tvDescription.text = description
        tvDescription.maxLines = FOLDED_LINES
        btnMore.isVisible = false
        btnMore.setText(R.string.more)
        btnMore.setOnClickListener {
            // The fold state lives in the view itself, so nothing else has to be reset on rebind.
            val isFolded = tvDescription.maxLines == FOLDED_LINES
            tvDescription.maxLines = if (isFolded) Int.MAX_VALUE else FOLDED_LINES
            btnMore.setText(if (isFolded) R.string.less else R.string.more)
        }

        // The line count is known only once the text is laid out.
        measureJob?.cancel()
        // The job runs on the lifecycle scope, so it stops with that lifecycle as well as on the
        // next bind.
        measureJob = lifecycleCoroutineScope.launch {
            suspendCancellableCoroutine { continuation ->
                tvDescription.doOnLayout { if (continuation.isActive) continuation.resume(Unit) }
            }
            // A missing layout counts as zero lines and keeps the button hidden; six laid-out
            // lines against the limit of four show it.
            btnMore.isVisible = (tvDescription.layout?.lineCount ?: 0) > FOLDED_LINES
        }
    }

    private companion object {
        const val FOLDED_LINES = 4
    }
}
