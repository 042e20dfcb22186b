/*
 * Copies a file the user picked into a local file that keeps the document's display name. It then
 * passes the copy's path to the playlist fragment for parsing.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

internal class PickedFileReader(
    private val fragment: PlaylistFragment,
    private val intent: Intent,
    private val uri: Uri
) {
    /**
     * Resolver queries and copying run on the caller's dispatcher, and only the parsing call moves
     * to Main. A null at any step (no data URI, no cursor, no stream, no file) ends the read with
     * nothing parsed.
     */
    suspend fun read() {
        // The name is looked up from the intent's data URI, while the bytes are opened from the
        // uri given to the constructor.
        val selectedUri: Uri? = intent.data
        if (selectedUri != null) {
            val cursor: Cursor? = fragment.requireActivity().contentResolver
                .query(selectedUri, null, null, null, null)
            cursor?.let {
                val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // The display name is taken from the first row of the query result.
                it.moveToFirst()
                val name: String = cursor.getString(nameIndex)
                // The cursor is closed once the name is read, before the content stream is opened.
                it.close()
                val input: InputStream? =
                    fragment.requireActivity().contentResolver.openInputStream(uri)
                input?.let {
                    // stream2file can return null, and then nothing is parsed.
                    val file: File? = fragment.stream2file(it, name)
                    file?.let {
                        withContext(Dispatchers.Main) {
                            // The copy's path is passed along with the fixed label "temp".
                            fragment.startParsingFile(it.path, "temp")
                        }
                    }
                }
            }
        }
    }
}
