/*
 * Shows feedback complaint texts as toggleable items. The selectedText list passed in is kept by
 * reference and edited in place, so both that list and the listener track which texts are chosen.
 * A tap flips an item's style and its selection. Binding restyles each row by checking whether its
 * text is in selectedText.
 */
package com.smart.m3u8.player.iptv.ui.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemFeedbackBinding

class FeedbackAdapter(
    private val listener: ListenerAdapter,
    private val listComplain: ArrayList<String>,
    selectedTextAdapter: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This is the same list object as the constructor argument, so selections made here are
     * visible to whoever passed it in.
     */
    private val selectedText = selectedTextAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplainListHolder(view)
    }



    /**
     * A tap selects or deselects depending on whether the shown text is in selectedText, not on
     * the row position.
     */
    private fun itemClicked(position: Int, itemView: TextView) {
        if (selectedText.contains(itemView.text.toString())) {
            setItemUnClick(position, itemView)
        } else setItemClicked(position, itemView)

    }

    /**
     * The listener is told before the text is removed. ArrayList.remove drops only the first
     * matching entry.
     */
    private fun setItemUnClick(position: Int, itemView: TextView) {
        listener.unClickItem(position, itemView.text.toString())
        selectedText.remove(itemView.text.toString())



        itemView.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_feddback_complaint_text)
        itemView.setTextColor(
            ContextCompat.getColor(itemView.context, R.color.black_white)
        )

    }

    /**
     * addNewText is false when onBindViewHolder restores an existing selection, so only the style
     * is applied, and neither the listener nor the list sees a duplicate add.
     */
    private fun setItemClicked(position: Int, itemView: TextView, addNewText: Boolean = true) {

        itemView.background =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_feddback_complaint_text_selected
            )
        itemView.setTextColor(
            ContextCompat.getColor(itemView.context, R.color.white)
        )

        if (addNewText) {
            listener.clickItem(position, itemView.text.toString())
            selectedText.add(itemView.text.toString())
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemView = holder as ComplainListHolder

        itemView.textComplain.text = listComplain[position]

        itemView.textComplain.setOnClickListener {
            itemClicked(position, itemView.textComplain)
        }


        // Both branches set the background and the text color because a recycled view keeps the
        // style of whatever row it showed before.
        if (selectedText.contains(listComplain[position])) {
            setItemClicked(position, itemView.textComplain,false)

        } else {
            itemView.textComplain.background =
                ContextCompat.getDrawable(itemView.textComplain.context, R.drawable.bg_feddback_complaint_text)
            itemView.textComplain.setTextColor(ContextCompat.getColor(itemView.textComplain.context, R.color.black_white))
        }

    }

    override fun getItemCount(): Int {
        return listComplain.size
    }

    class ComplainListHolder(binding: ItemFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {
        val textComplain = binding.textFeedback
    }

    interface ListenerAdapter {
        fun clickItem(position: Int, textFeedback: String)
        fun unClickItem(position: Int, textFeedback: String)
    }


}
