/*
 * The recordings page lists the view model's recordings and shows an empty message when none
 * match. Each row can play its file in an external player, and its menu can rename or delete the
 * recording. Rename and delete go through small dialogs that call the view model; its flow then
 * sends the changed list back through the same observer. Playback uses a second view model that
 * builds the view intent.
 */
package com.smart.m3u8.player.iptv.ui.recordings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.DialogDeleteSelectedFilesBinding
import com.smart.m3u8.player.iptv.databinding.RecordingsItemBinding
import com.smart.m3u8.player.iptv.databinding.RenameFileDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.database.VideoItem

/** The recordings page: the recorded streams; a tap plays one, its menu renames or deletes it. */
@AndroidEntryPoint
class RecordingsFragment : Hilt_RecordingsFragment() {
    override val viewModel: RecordingViewModel by viewModels()

    private val playerViewModel: RecordingPlayerViewModel by viewModels()

    private val recordings = RecordingAdapter()

    override fun onViewCreated() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = recordings
        binding.empty.setText(R.string.no_recordings)
        // Each new list replaces the adapter's, which compares it with the old one by id; the
        // empty text shows only when the filtered list has no rows.
        viewModel.recordings.observe(viewLifecycleOwner) { list ->
            recordings.submitList(list)
            binding.empty.isVisible = list.isEmpty()
        }
    }

    /** Hands [video] to the device's player; a gone file or no player gets a message. */
    private fun play(video: VideoItem) {
        val intent = playerViewModel.playIntent(requireContext(), video)
        // A null intent, when the file is gone, and a device with no video player both end in the
        // same no-player message.
        val started = intent != null && try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        if (!started) Toast.makeText(requireContext(), R.string.no_player, Toast.LENGTH_SHORT).show()
    }

    private fun showMenu(row: RecordingsItemBinding, video: VideoItem) {
        PopupMenu(requireContext(), row.imgMenu).apply {
            menu.add(R.string.rename).setOnMenuItemClickListener { showRenameDialog(video); true }
            menu.add(R.string.delete).setOnMenuItemClickListener { showDeleteDialog(video); true }
            show()
        }
    }

    private fun showRenameDialog(video: VideoItem) {
        val dialogBinding = RenameFileDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(dialogBinding.root) }
        dialogBinding.etRenameFile.setText(video.name)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRename.setOnClickListener {
            // Trimmed, so a name made only of spaces counts as empty; it shows the error and the
            // dialog stays open.
            val name = dialogBinding.etRenameFile.text.toString().trim()
            if (name.isEmpty()) {
                dialogBinding.renameInputLayout.error = getString(R.string.enter_a_name)
            } else {
                viewModel.rename(video, name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showDeleteDialog(video: VideoItem) {
        val dialogBinding = DialogDeleteSelectedFilesBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(dialogBinding.root) }
        // The confirmation text carries the recording's name.
        dialogBinding.tvRename.text = getString(R.string.delete_file, video.name)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnDelete.setOnClickListener {
            // Deletion removes the row and the file; the list then updates through the view
            // model's flow.
            viewModel.delete(video)
            dialog.dismiss()
        }
        dialog.show()
    }

    private class Holder(val binding: RecordingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RecordingAdapter : ListAdapter<VideoItem, Holder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RecordingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = getItem(position)
            holder.binding.videoTitle.text = video.name
            // Channel name and length are joined by a dot, and either is left out when absent. A
            // duration of "125000" ms with channel "News" shows "News · 02:05"; a duration that is
            // not a number is dropped.
            holder.binding.videDate.text = listOfNotNull(video.channelName, video.duration.toLongOrNull()?.let { DateUtils.formatElapsedTime(it / 1000) })
                .joinToString(" · ")
            // Listeners are set on every bind, so a reused row acts on the video it shows now.
            holder.binding.root.setOnClickListener { play(video) }
            holder.binding.imgMenu.setOnClickListener { showMenu(holder.binding, video) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<VideoItem>() {
        /**
         * Rows are matched by id, so a rename updates the row in place, and any change of field
         * redraws it.
         */
        override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem == newItem
    }
}
