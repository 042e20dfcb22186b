/*
 * Adapts a fixed list of InfoButton entries into RecyclerView rows backed by InfoButtonHolder. The
 * click callback is stored here and copied into each holder when the holder is created, so it must
 * be set before the list first lays out its rows.
 */
package com.smart.m3u8.player.iptv.ui.activities.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemInfoButtonBinding
import com.smart.m3u8.player.iptv.ui.activities.info.data.InfoButton

class InfoButtonsAdapter(
    private val buttons: List<InfoButton>
) : RecyclerView.Adapter<InfoButtonHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders made before a later call keep the old or null
     * callback.
     */
    private var onClickListener: ((InfoButton) -> Unit)? = null

    /**
     * Returns the adapter itself so that construction and listener setup can be chained in one
     * expression.
     */
    fun setOnClickListener(onClickListener: (InfoButton) -> Unit): InfoButtonsAdapter {
        this.onClickListener = onClickListener
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoButtonHolder =
        InfoButtonHolder(
            ItemInfoButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = onClickListener
        )

    /**
     * The list is never changed here, so the count stays fixed for the adapter's lifetime.
     */
    override fun getItemCount(): Int = buttons.size

    override fun onBindViewHolder(holder: InfoButtonHolder, position: Int) {
        holder.bind(buttons[position])
    }
}
