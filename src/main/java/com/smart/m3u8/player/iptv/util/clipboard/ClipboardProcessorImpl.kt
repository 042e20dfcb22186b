/*
 * Wraps the system clipboard: it reads only the first clip item as text and writes plain text
 * under one fixed label.
 */
package com.smart.m3u8.player.iptv.util.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardProcessorImpl constructor(context: Context) : ClipboardProcessor {

    companion object {
        private const val DEFAULT_CLIP_DATA_LABEL = "iptv_clipboard"
    }

    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun hasText(): Boolean {
        // This is false when a clip exists but its first item has no text, because getText then
        // returns an empty string.
        return clipboardManager.hasPrimaryClip() && getText().isNotEmpty()
    }

    override fun getText(): String {
        // If the clip or its text is missing, the result is an empty string, never null.
        return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
    }

    override fun copyText(text: String) {
        val clip = ClipData.newPlainText(DEFAULT_CLIP_DATA_LABEL, text)
        clipboardManager.setPrimaryClip(clip)
    }
}
