/*
 * Binds a MainMenu.BodyButton into a row by setting its icon and a title read from string
 * resources. A click reports the button's id, not the button itself, to the callback given at
 * construction. The click listener is set through setOnClickListenerGlobalWithProtect rather than
 * setOnClickListener.
 */
package com.smart.m3u8.player.iptv.ui.activities.main.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemMainBodyButtonBinding
import com.smart.m3u8.player.iptv.ui.activities.main.common.MainMenu
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect

class MainBodyButtonHolder(
    binding: ItemMainBodyButtonBinding,
    private val onItemClickListener: ((MainMenu.MainMenuItemId) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val root = binding.root
    private val context = root.context
    private val resources = context.resources

    private val imgIcon = binding.imgIcon
    private val tvTitle = binding.tvTitle

    /**
     * Called on each rebind, which reassigns the listener so a recycled row reports the id of its
     * current button.
     */
    fun bind(button: MainMenu.BodyButton) {
        val textString = resources.getString(button.title)

        imgIcon.setImageResource(button.icon)
        tvTitle.text = textString

        root.setOnClickListenerGlobalWithProtect {
            // With a null callback the click does nothing.
            onItemClickListener?.invoke(button.id)
        }
    }
}
