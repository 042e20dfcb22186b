package com.smart.m3u8.player.iptv.util.filedownloader

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Task
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FileDownloadViewModel : ViewModel() {
    /**
     * Tải xuống tệp từ URL
     * @param url URL của tệp cần tải xuống
     * @param dir đường dẫn thư mục cần lưu (cả bên ngoài hoặc bên trong)
     * @return LiveData<Task<*>> Một LiveData để theo dõi trạng thái của quá trình tải xuống.
     * @param context Context của hoạt động hoặc phân mảnh.
     */
    fun downloadFile(url: String, dir: String?, context: Context): LiveData<Task<*>> {
        // The block runs in viewModelScope's context, so it starts when the LiveData gets its
        // first active observer and is cancelled when the ViewModel is cleared.
        return liveData(viewModelScope.coroutineContext) {
            emit(Task.Loading("Downloading..."))  // Thông báo bắt đầu tải xuống
            // A null dir is passed on as an empty string.
            try {
                // Lấy tệp từ phương thức DownloadFile
                val file = DownloadFile.downloadFile(
                    url,
                    dir ?: "",
                    { progress ->
                        viewModelScope.launch {
                            if (isActive) {  // Kiểm tra xem coroutine có còn hoạt động không
                                // Each progress value is emitted from a new coroutine launched in
                                // viewModelScope; isActive checks that coroutine, so nothing is
                                // emitted once viewModelScope is cancelled.
                                emit(Task.Loading(progress.toProgressMessage(context), progress))
                            }
                        }
                    },
                )
                emit(Task.Success(file))  // Thông báo thành công với file
            } catch (e: Exception) {
                // Any exception from the download ends the stream with an Error instead of
                // propagating.
                emit(Task.Error(e))  // Thông báo lỗi
                Log.e(TAG, "downloadFile: ", e)
            }
        }
    }

    /**
     * Tải xuống một danh sách các tệp từ một tệp cụ thể.
     * @param dir đường dẫn thư mục cần lưu (cả bên ngoài hoặc bên trong)
     * @param context Context của hoạt động hoặc phân mảnh.
     */
    fun downloadFile(dir: String?, context: Context): LiveData<Task<*>> {
        return liveData(viewModelScope.coroutineContext) {
            emit(Task.Loading("Downloading..."))
            try {
                // Lấy list URL file cần test
                val files = DownloadFile.downloadDemoPlaylist(dir ?: "", context)
                emit(Task.Success(files))
            } catch (e: Exception) {
                emit(Task.Error(e))
                Log.e(TAG, "downloadFile: ", e)
            }
        }
    }

    // Chuyển đổi tiến trình tải xuống thành thông báo
    private fun Int.toProgressMessage(
        context: Context
    ): String {
        // For progress 42 this gives the loading string followed by " 42%".
        return context.getString(R.string.loading) + " $this%"
    }

    companion object {
        private const val TAG = "FileDownloadViewModel"
    }
}
