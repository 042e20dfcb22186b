/*
 * Drives a mixed RecyclerView menu of body buttons, header buttons and native ad slots from a list
 * of MainMenu items. getItemViewType turns each item's subtype into a layout id,
 * onCreateViewHolder maps that id back to a holder, and onBindViewHolder casts the holder by the
 * item's subtype. The three steps must agree on the same subtype-to-layout pairing. The item-click
 * callback is copied into button holders at creation, so it must be set before rows are built.
 */
package com.smart.m3u8.player.iptv.ui.activities.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMainBodyButtonBinding
import com.smart.m3u8.player.iptv.databinding.ItemMainHeaderButtonBinding
import com.smart.m3u8.player.iptv.databinding.ItemMainNativeAdBinding
import com.smart.m3u8.player.iptv.ui.activities.main.adapters.holders.MainBodyButtonHolder
import com.smart.m3u8.player.iptv.ui.activities.main.adapters.holders.MainHeaderButtonHolder
import com.smart.m3u8.player.iptv.ui.activities.main.adapters.holders.MainNativeAdHolder
import com.smart.m3u8.player.iptv.ui.activities.main.common.MainMenu

class MainMenuAdapter(
    private val menuItems: List<MainMenu>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed only to body and header holders when they are created, so setting it later does not
     * reach existing holders.
     */
    private var onItemClickListener: ((MainMenu.MainMenuItemId) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (MainMenu.MainMenuItemId) -> Unit): MainMenuAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Layout resource ids double as view types, so they stay distinct; for example, a HeaderButton
     * at position 0 yields R.layout.item_main_header_button.
     */
    override fun getItemViewType(position: Int): Int {
        val item = menuItems[position]
        // The when is used as a value and has no else, so a new MainMenu subtype will not compile
        // until it gets a branch here.
        return when (item) {
            is MainMenu.BodyButton -> R.layout.item_main_body_button
            is MainMenu.HeaderButton -> R.layout.item_main_header_button
            is MainMenu.NativeAd -> R.layout.item_main_native_ad
        }
    }

    /**
     * viewType is one of the three layout ids returned by getItemViewType; any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_main_body_button -> MainBodyButtonHolder(
                ItemMainBodyButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )

            R.layout.item_main_header_button -> MainHeaderButtonHolder(
                ItemMainHeaderButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )

            // Ad rows get no click callback.
            R.layout.item_main_native_ad -> MainNativeAdHolder(
                ItemMainNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> throw IllegalStateException("Unknown view holder type")
        }
    }

    /**
     * The casts are only valid while the pairing in getItemViewType matches onCreateViewHolder; a
     * mismatch throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = menuItems[position]) {
            is MainMenu.BodyButton -> (holder as MainBodyButtonHolder).bind(item)
            is MainMenu.HeaderButton -> (holder as MainHeaderButtonHolder).bind(item)
            is MainMenu.NativeAd -> (holder as MainNativeAdHolder).bind()
        }
    }

    override fun getItemCount(): Int = menuItems.size
}
