/*
 * Shows a non-cancelable dialog where the user enters or edits a playlist link, prefilled from the
 * constructor's url, and downloads it into the app's external files directory. Pressing download
 * first checks that the field is not blank, then calls onDownload inside the Supremo.showInter
 * callback. onDownload strips whitespace, validates the link and observes the LiveData returned by
 * FileDownloadViewModel.downloadFile. Loading, Error and Success states switch the button,
 * progress views and input field. On Success the file path and link go to OnDownloadState before
 * the dialog is dismissed. viewModel is assigned in onActivityCreated and must exist before
 * onDownload runs.
 */
package com.smart.m3u8.player.iptv.util.filedownloader

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.avirise.supremo.supremo.base.Supremo
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.databinding.FragmentFileDownloaderBinding
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.isInternetAvailable
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class FileDownloaderFragment(private val url:String,private val onDownloadState: OnDownloadState) :  Hilt_FileDownloaderFragment() {

    /**
     * The no-argument constructor supplies an empty link and a callback whose onSuccess has an
     * empty body.
     */
    constructor():this("",object:OnDownloadState{
        override fun onSuccess(filePath: String, url: String) {

        }
    }) {

    }
    private lateinit var viewModel: FileDownloadViewModel
    /**
     * Tag used for the log line written in onDownloadSuccess.
     */
    private val TAG: String= "UrlInputFragment"
   lateinit var binding: FragmentFileDownloaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentFileDownloaderBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog panel behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With cancelling off, the back button and outside taps don't close the dialog; it closes
        // only through btnClose or onDownloadSuccess.
        isCancelable = false // Set the fragment as non-cancelable

       return  dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.urlInptTv.setText(url)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // The emptiness check uses the trimmed text, so a field holding only spaces shows the
        // paste-your-link toast, and neither the ad call nor the download starts.
        binding.btnDownload.setOnClickListener { clickedView ->
            if(binding.urlInptTv.text.toString().trim().isEmpty()){
                Toast.makeText(requireContext(),view.context.getString(R.string.past_your_link),Toast.LENGTH_SHORT).show()
            }
            else {
                // onDownload is called from the completion lambda passed to Supremo.showInter, so
                // the download begins only when that lambda is invoked.
                Supremo.showInter(
                    activity = requireActivity(),
                    adId = KeyAd.INTER
                ) {
                    onDownload(
                        clickedView,
                        binding.urlInptTv,
                        binding.doawnloadFileProgress,
                        binding.txtProgress,
                        binding.progress
                    )
                }
            }
        }

    }

    private fun isValidUrl(url: String): Boolean {
        val pattern = Pattern.compile("^(https?|ftp)://[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?$")
        return pattern.matcher(url).matches()
    }
    internal fun onDownload(
        btn: View,
        tvInput: TextInputEditText,
        progressView: View,
        progressText: TextView?,
        progressBar: ProgressBar?
    ) {
        val url = tvInput.text.toString().filter { !it.isWhitespace() }
        // An invalid link puts an error on the field, logs url_not_valid with the cleaned link to
        // Firebase Analytics, and returns without downloading.
        if (!isValidUrl(url)) {
            tvInput.error = getString(R.string.url_not_valid)
            tvInput.requestFocus()
            val bundle = Bundle().apply {
                putString("url", url)
            }
            FirebaseAnalytics.getInstance(requireContext()).logEvent("url_not_valid", bundle)
            return
        }

        try {

            // The download event is sent only for the first loading update
            var loadingEvent = true

            // The target is the app-specific external files directory; its path can be null, and
            // it is passed to the view model as is.
            val data = viewModel.downloadFile(
                url,
                requireActivity().getExternalFilesDir(null)?.path,
                requireContext()
            )
            // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
            data.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it is Task.Loading) {
                        btn.visibility = View.INVISIBLE
                        progressView.visibility = View.VISIBLE
                        tvInput.isEnabled = false
                        // A progress of -1 makes the bar indeterminate with a generic loading
                        // label; any other value is set directly as the bar's progress, shown with
                        // the state's message.
                        if (it.progress == -1) {
                            progressBar?.isIndeterminate = true
                            progressText?.text = context?.getString(R.string.loading)
                        } else {
                            progressBar?.isIndeterminate = false
                            progressBar?.progress = it.progress
                            progressText?.text = it.message

                        }

                        // loadingEvent is captured by this observer lambda, so download_playlist
                        // is sent once per onDownload call, on the first Loading state.
                        if (loadingEvent) {
                            loadingEvent = false

                            EventUtil.sendEvent(requireContext(), "download_playlist", "нажал кнопку загрузить плейлист")
                        }

                    } else if (it is Task.Error) {
                        val bundle = Bundle().apply {
                            putString("url", url)
                        }
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("download_error", bundle)
                        progressView.visibility = View.INVISIBLE
                        btn.visibility = View.VISIBLE
                        tvInput.isEnabled = true
                        tvInput.error = getString(R.string.error)
                        tvInput.requestFocus()
                        // The toast text depends on connectivity: with internet available it
                        // reports a download error, otherwise it asks the user to check the
                        // connection.
                        val message =
                            if (requireContext().isInternetAvailable()) R.string.error_while_downloading_file else R.string.check_your_internet_connection
                        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT)
                            .show()

                    } else if (it is Task.Success<*>) {

                        Snackbar.make(
                            btn, "Download success", Snackbar.LENGTH_SHORT
                        ).show()
                        // The Success payload is treated as the saved file's path.
                        onDownloadSuccess(it.data as String, url)
                    } else {
                        // Any other non-null Task state hides the progress views and re-enables
                        // the button and input.
                        progressView.visibility = View.INVISIBLE
                        btn.visibility = View.VISIBLE
                        tvInput.isEnabled = true
                    }
                }


            }
        } catch (e: Exception) {
            // This catch covers only exceptions thrown while starting the download or attaching
            // the observer; later failures arrive as Task.Error.
            Snackbar.make(
                btn, "Error while downloading file", Snackbar.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * The callback runs before dismiss, so the caller receives the path and the cleaned link while
     * this fragment is still attached.
     */
    internal  fun onDownloadSuccess(filePath:String, url:String){
        Log.i(TAG, "downloaded file : $filePath")

        EventUtil.sendEvent(requireContext(), "playlist_success", "плейлист успешно загрузился")
        onDownloadState.onSuccess(filePath,url)
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so one instance serves every onDownload call
        // made on it.
        viewModel = ViewModelProvider(this).get(FileDownloadViewModel::class.java)
    }
    /**
     * The fragment's creator supplies this callback to receive the saved file path and the link it
     * was downloaded from.
     */
    interface OnDownloadState{
        fun onSuccess(filePath:String, url:String)
    }
}
