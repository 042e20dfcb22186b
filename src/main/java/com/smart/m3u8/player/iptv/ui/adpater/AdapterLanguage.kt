/*
 * Lists languages with a flag, a name and a check box, highlights checked rows, and reports taps
 * back through a Listener. The caller owns the selection state: it changes checkedStatus in its
 * items and passes the list to updateList, which redraws every row.
 */
package com.smart.m3u8.player.iptv.ui.adpater

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.LanguageModelView
import com.smart.m3u8.player.iptv.databinding.ItemLanguageBinding

class AdapterLanguage(
    private var listItems: ArrayList<LanguageModelView>,
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LanguageViewHolder(binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.languageTitle
        val icon = binding.imgCountryFlag
        val viewClicked = binding.viewClicked
        val checkBox = binding.languageCheckBox
        val parentConstraint = binding.parentConstraint

    }

    /**
     * Swaps the list reference and redraws all rows because no diff is computed; passing the same
     * list again after editing it still rebinds every row.
     */
    fun updateList(newListItem: ArrayList<LanguageModelView>) {
        this.listItems = newListItem
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as LanguageViewHolder
        val item = listItems[position]
        holder.name.text = item.name
        // item.icon is used as a drawable resource ID and is resolved in the icon view's own
        // context.
        holder.icon.setImageDrawable(ContextCompat.getDrawable(holder.icon.context, item.icon))
        holder.checkBox.isChecked = item.checkedStatus

        // The background is cleared on unchecked rows because a recycled view may still carry the
        // highlight from a checked item it showed earlier.
        if (item.checkedStatus) holder.parentConstraint.background =
            ContextCompat.getDrawable(
                holder.parentConstraint.context,
                R.drawable.bg_language_selected
            )
        else holder.parentConstraint.background = null



        // The tap target is the separate viewClicked view, not the row root, and the listener gets
        // the item at the position bound here.
        holder.viewClicked.setOnClickListener {
            listener.click(listItems[position])
        }
    }

    interface Listener {

        fun click(model: LanguageModelView)
    }
}
