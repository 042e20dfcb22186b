/*
 * A dialog whose content view comes from a view binding that the subclass supplies as an inflate
 * function; the subclass then sets up its views in onViewCreated.
 */
package com.smart.m3u8.player.iptv.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialog<ViewBindingType : ViewBinding>(
    context: Context,
    inflate: (LayoutInflater) -> ViewBindingType,
) : Dialog(context) {

    /**
     * Inflated in the constructor, so the binding exists before the dialog is first shown.
     */
    val binding: ViewBindingType = inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Subclass setup runs after setContentView, so the window holds the binding's views there.
        onViewCreated()
    }

    protected abstract fun onViewCreated()
}
