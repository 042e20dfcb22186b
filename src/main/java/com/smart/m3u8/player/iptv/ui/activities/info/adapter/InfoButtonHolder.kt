/*
 * Shows one InfoButton as a row with its icon and string-resource label. A click hands the bound
 * InfoButton to the optional callback given at construction.
 */
package com.smart.m3u8.player.iptv.ui.activities.info.adapter

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemInfoButtonBinding
import com.smart.m3u8.player.iptv.ui.activities.info.data.InfoButton

class InfoButtonHolder(
    binding: ItemInfoButtonBinding,
    private val onClick: ((InfoButton) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val root = binding.root
    private val context = root.context

    private val icon = binding.icon
    private val text = binding.text

    /**
     * Each bind replaces the click listener, so a recycled holder reports the item it now shows
     * rather than an earlier one.
     */
    fun bind(button: InfoButton) {
        val textString = context.getString(button.text)

        icon.setImageResource(button.icon)
        text.text = textString

        // With a null callback the row still takes clicks but nothing happens.
        root.setOnClickListener { onClick?.invoke(button) }
    }
}
