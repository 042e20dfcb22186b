/*
 * Runs the playlists page: a PeekFileViewModel owns the playlist data and the import, delete and
 * rename tasks, while this fragment turns its data flow into list rows, with an optional ad slot,
 * and shows each task's LiveData as progress dialogs and toasts. Checked rows live as ids in
 * checkedIds; every list update prunes them, and they are copied onto the files only when a bulk
 * delete starts. Every import, whether by picked file, link or demo download, ends in
 * startParsingFile; after a link or demo import succeeds, the new playlist opens once the list
 * reports it as current, which switches the bottom navigation to the channels page.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.avirise.supremo.supremo.base.Supremo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.databinding.DialogDeleteSelectedFilesBinding
import com.smart.m3u8.player.iptv.databinding.DialogLoadingBinding
import com.smart.m3u8.player.iptv.databinding.ItemPlaylistBinding
import com.smart.m3u8.player.iptv.databinding.PeekFileLoadingLayoutBinding
import com.smart.m3u8.player.iptv.databinding.PickFileBinding
import com.smart.m3u8.player.iptv.databinding.RenameFileDialogBinding
import com.smart.m3u8.player.iptv.databinding.RvAdHolderBinding
import com.smart.m3u8.player.iptv.parser.DemoPlaylistDownloader
import com.smart.m3u8.player.iptv.ui.base.followSearch
import com.smart.m3u8.player.iptv.ui.main.MainViewModel
import com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.filedownloader.FileDownloaderFragment
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.database.IpTvFile
import iptvapp.database.IpTvFileWithGroups
import iptvapp.database.MenuDrawerItem
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The playlists page: the playlists, searched by the host's search field; add one from a file, by
 * link or the demo one; rename, delete one or the checked ones; a tap makes one current and shows
 * its channels.
 */
@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment() {

    /**
     * One lazily made owner shared by the store, extras and factory producers below, so all three
     * refer to the same owner; NONE skips locking, so it has to be first read from a single
     * thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentSelfProducer(this)))

    val viewModel: PeekFileViewModel by createViewModelLazy(
        PeekFileViewModel::class,
        OwnerStoreProducer(ownerDelegate),
        PlaylistFragmentExtrasProducer(null, ownerDelegate),
        PlaylistFragmentFactoryProducer(this, ownerDelegate),
    )

    /** The host's: it asks for the add-by-link dialog, with the link the instruction screen gave. */
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityCreationExtrasProducer(null, this),
        ActivityViewModelFactoryProducer(this),
    )

    private val adapter = PlaylistAdapter()

    /** The playlists shown. */
    private var currentList: List<MenuDrawerItem> = emptyList()

    /** The ids of the playlists whose boxes are checked. */
    private val checkedIds = mutableSetOf<Int>()

    /**
     * Non-null exactly while a delete or rename shows its spinner, which stops a second Loading
     * from opening another dialog.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The picked file is read on the IO dispatcher; a cancelled pick or a result without a URI
     * does nothing.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val uri = data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            lifecycleScope.launch(Dispatchers.IO) { PickedFileReader(this@PlaylistFragment, data, uri).read() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance rather than once per view, so recreating the view asks
        // for nothing again.
        viewModel.getAllData()
    }

    override fun onViewCreated() {
        binding.playlists.layoutManager = LinearLayoutManager(requireContext())
        binding.playlists.adapter = adapter
        binding.add.setOnClickListener { showDialogPickFile(requireActivity(), false) }
        binding.deleteChecked.setOnClickListener { showDeleteDialog(null) }
        binding.demo.setOnClickListener { addDemoPlaylist() }
        followSearch(viewModel)
        // Each emitted list goes through PlaylistsCollector, which either shows the empty state or
        // builds the rows off the main thread before updateUI.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataFlow.collect(PlaylistsCollector(this@PlaylistFragment))
        }
        // Each true value opens the add-by-link dialog with the host's copied link; a false value
        // does nothing.
        mainViewModel.getOpenAddLinkDialogLiveData().observe(viewLifecycleOwner) { open ->
            if (open) showAddByLink(mainViewModel.copiedPlaylistLink)
        }
    }

    fun onScrollTop() = binding.playlists.scrollToPosition(0)

    /** The rows of [items], with an ad slot after the first [AD_AFTER] for free users when an ad can show. */
    fun toAdDataList(items: List<MenuDrawerItem>, isAdAvailable: Boolean): List<PlaylistRow> {
        val rows: List<PlaylistRow> = items.map { PlaylistRow.Playlist(it) }
        // Premium users never get the slot, whatever isAdAvailable says.
        if (!isAdAvailable || App.isPremiumUser()) return rows
        // Example: five playlists give P1, P2, P3, Ad, P4, P5; two give P1, P2, Ad, since take and
        // drop stop at the list's size.
        return rows.take(AD_AFTER) + PlaylistRow.Ad + rows.drop(AD_AFTER)
    }

    fun updateUI(rows: List<PlaylistRow>) {
        // Ad rows are dropped, so currentList holds only the playlists that a bulk delete works
        // on.
        currentList = rows.filterIsInstance<PlaylistRow.Playlist>().map { it.item }
        // Checks on playlists no longer listed are forgotten, so a later bulk delete never carries
        // an id that has gone.
        checkedIds.retainAll(currentList.map { it.ipTvFile.id }.toSet())
        adapter.submitList(rows)
        binding.empty.isVisible = false
        binding.demo.isVisible = false
    }

    /** No playlist to show: the demo one is offered. */
    fun setContentError() {
        // Clears the same state that updateUI keeps, so no old check lasts into the next list.
        currentList = emptyList()
        checkedIds.clear()
        adapter.submitList(emptyList())
        binding.empty.isVisible = true
        binding.demo.isVisible = true
    }

    /** [ipTvFile] becomes the current playlist, and the channels page shows it. */
    fun onIpTvFileClick(ipTvFile: IpTvFile) {
        viewModel.setCurrentFile(ipTvFile.id)
        // The page switches by selecting the channels item of the host's bottom navigation; when
        // there is no activity or no such view, only the current file changes.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.selectedItemId = R.id.nav_channels
    }

    /** Offers a file of the device or a link; [fromShortcut] tells analytics the home screen shortcut asked. */
    fun showDialogPickFile(activity: Activity, fromShortcut: Boolean) {
        if (fromShortcut) {
            EventUtil.sendEvent(activity, "shortcut_add_playlist", "пользователь добавляет плейлист с ярлыка")
        }
        val dialogBinding = PickFileBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply { setContentView(dialogBinding.root) }
        dialogBinding.item1.setOnClickListener {
            dialog.dismiss()
            // Any MIME type, limited to files that can be opened as a stream, which the result's
            // URI then gives.
            pickFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
        dialogBinding.item2.setOnClickListener {
            dialog.dismiss()
            showAddByLink("")
        }
        dialog.show()
    }

    private fun showAddByLink(link: String) {
        // The downloaded file is parsed and, once the list shows it as current, opened.
        FileDownloaderFragment(link, object : FileDownloaderFragment.OnDownloadState {
            override fun onSuccess(filePath: String, url: String) =
                startParsingFile(filePath, url, OpenImportedPlaylist(currentFileOf(filePath), this@PlaylistFragment))
        }).show(childFragmentManager, "add_by_link")
    }

    private fun addDemoPlaylist() {
        // The demo download is parsed and opened the same way as a linked file.
        DemoPlaylistDownloader(requireActivity()) { playlistPath, url ->
            startParsingFile(playlistPath, url, OpenImportedPlaylist(currentFileOf(playlistPath), this))
        }
    }

    /**
     * The playlist read from [path] once the list shows it as the current one: the current file
     * the database had before the import may still be on its way.
     */
    private fun currentFileOf(path: String): LiveData<IpTvFileWithGroups> =
        viewModel.dataFlow.mapNotNull { list ->
            list.firstOrNull { it.ipTvFile.path == path && it.ipTvFile.current }?.let { IpTvFileWithGroups(it.ipTvFile) }
        }.asLiveData()

    /** Copies [inputStream] into the app's playlists under [name]; null when that fails. */
    fun stream2file(inputStream: InputStream, name: String): File? = try {
        // mkdirs leaves an existing folder as it is; a file of the same name is overwritten.
        val dir = File(requireContext().filesDir, "playlists").apply { mkdirs() }
        // Both streams close even when the copy throws; any exception, a missing context included,
        // gives null.
        File(dir, name).also { file -> inputStream.use { input -> file.outputStream().use { input.copyTo(it) } } }
    } catch (e: Exception) {
        null
    }

    /** Reads the playlist at [path] into the database, showing the progress; [onSuccess] runs after. */
    fun startParsingFile(path: String, url: String, onSuccess: () -> Unit = ParsingFileNoop) {
        // The progress dialog can't be cancelled, so it stays until the task succeeds or fails.
        val progress = PeekFileLoadingLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            setContentView(progress.root)
            setCancelable(false)
            show()
        }
        viewModel.parseFile(path, url).observe(viewLifecycleOwner) { task ->
            when (task) {
                is Task.Loading -> {
                    progress.progressMessage.text = task.message
                    // With a negative progress only the message changes; for 42 the bar moves to
                    // 42 and the label reads 42%.
                    if (task.progress >= 0) {
                        progress.peekFileProgressBar.progress = task.progress
                        progress.progressBarPrgs.text = "${task.progress}%"
                    }
                }
                is Task.Success<*> -> {
                    dialog.dismiss()
                    toast(task.data.toString())
                    onSuccess()
                }
                is Task.Error -> {
                    dialog.dismiss()
                    toast(task.e.message ?: getString(R.string.error))
                }
            }
        }
    }

    /** The state of a delete or rename: a spinner while it runs, then its message. */
    fun observeTaskChange(task: Task<*>, onSuccess: () -> Unit = TaskChangeNoop) {
        // Loading opens a spinner only when none is up, so repeated Loading values keep one
        // dialog; Success and Error both close it.
        when (task) {
            is Task.Loading -> if (loadingDialog == null) {
                loadingDialog = Dialog(requireContext()).apply {
                    setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
                    setCancelable(false)
                    show()
                }
            }
            is Task.Success<*> -> {
                hideLoading()
                toast(task.data.toString())
                // For a rename this closes the rename dialog; a delete passes nothing.
                onSuccess()
            }
            is Task.Error -> {
                hideLoading()
                toast(task.e.message ?: getString(R.string.error))
            }
        }
    }

    /**
     * Clearing the field lets the next Loading open a fresh spinner.
     */
    private fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Asks before deleting [file], or the checked playlists when null. */
    private fun showDeleteDialog(file: IpTvFile?) {
        val dialogBinding = DialogDeleteSelectedFilesBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(dialogBinding.root) }
        dialogBinding.tvRename.text =
            if (file != null) getString(R.string.delete_file, file.title) else getString(R.string.delete_checked_files)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnDelete.setOnClickListener {
            dialog.dismiss()
            val task = if (file != null) {
                viewModel.deleteSelectedFile(file)
            } else {
                // Every listed file's checked flag is set from checkedIds, so unchecked ones are
                // cleared as well, and the whole list goes to the view model.
                viewModel.deleteSelectedFiles(currentList.onEach { it.ipTvFile.checked = it.ipTvFile.id in checkedIds })
            }
            // Each task update goes to observeTaskChange, which keeps one spinner and toasts the
            // outcome.
            task.observe(viewLifecycleOwner, DeleteTaskObserver(this)::invoke)
        }
        dialog.show()
    }

    private fun showRenameDialog(file: IpTvFile) {
        val dialogBinding = RenameFileDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(dialogBinding.root) }
        dialogBinding.etRenameFile.setText(file.title)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRename.setOnClickListener {
            // Spaces around the name are trimmed; a blank name marks the field with an error and
            // keeps the dialog open.
            val title = dialogBinding.etRenameFile.text.toString().trim()
            if (title.isEmpty()) {
                dialogBinding.renameInputLayout.error = getString(R.string.enter_a_name)
                return@setOnClickListener
            }
            // The dialog closes only on success; after an error it stays, so the name can be
            // changed.
            viewModel.renameSelectedFiles(file, title).observe(viewLifecycleOwner) { task ->
                observeTaskChange(task) { dialog.dismiss() }
            }
        }
        dialog.show()
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /** A row of the list: a playlist or an ad slot. */
    sealed interface PlaylistRow {
        data class Playlist(val item: MenuDrawerItem) : PlaylistRow
        // A single object, so any two ad rows are equal, which RowDiff relies on.
        data object Ad : PlaylistRow
    }

    private class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PlaylistAdapter : ListAdapter<PlaylistRow, RowHolder>(RowDiff) {
        /**
         * Type 1 is the ad slot and 0 a playlist; the holder is built by this type.
         */
        override fun getItemViewType(position: Int) = if (getItem(position) is PlaylistRow.Ad) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == 0) return RowHolder(ItemPlaylistBinding.inflate(inflater, parent, false))
            val ad = RvAdHolderBinding.inflate(inflater, parent, false)
            // The native ad is requested once, when the holder is made, not on each bind; the slot
            // hides while the result is null.
            Supremo.showNative(ad.nativeHolder, KeyAd.NATIVE, { ad.nativeHolder.isVisible = it != null }, {})
            return RowHolder(ad)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // Ad rows need no binding, since their content was set when the holder was made.
            val file = (getItem(position) as? PlaylistRow.Playlist)?.item?.ipTvFile ?: return
            val row = holder.binding as ItemPlaylistBinding
            row.title.text = file.title
            // The listener is removed before the box is set, so a recycled row doesn't write the
            // previous playlist's state into checkedIds.
            row.checked.setOnCheckedChangeListener(null)
            row.checked.isChecked = file.id in checkedIds
            row.checked.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) checkedIds += file.id else checkedIds -= file.id
            }
            row.root.setOnClickListener { onIpTvFileClick(file) }
            row.rename.setOnClickListener { showRenameDialog(file) }
            row.delete.setOnClickListener { showDeleteDialog(file) }
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<PlaylistRow>() {
        /**
         * Ad rows match as equal objects and playlists match by file id, so a renamed playlist
         * updates in place.
         */
        override fun areItemsTheSame(oldItem: PlaylistRow, newItem: PlaylistRow) =
            oldItem == newItem || oldItem is PlaylistRow.Playlist && newItem is PlaylistRow.Playlist &&
                oldItem.item.ipTvFile.id == newItem.item.ipTvFile.id

        override fun areContentsTheSame(oldItem: PlaylistRow, newItem: PlaylistRow) = oldItem == newItem
    }

    companion object {
        /**
         * Example: with 3, the ad slot is the fourth row.
         */
        private const val AD_AFTER = 3
    }
}
