// Stand-in for ffmpeg-kit's FFmpegKit (ffmpeg on Android; no registry here serves it): it runs no
// ffmpeg. For the stream-copy trim the app asks for ("... -i IN ... OUT") it copies IN to OUT whole,
// uncut, on its own thread, then calls back.
package com.arthenica.ffmpegkit

import java.io.File
import kotlin.concurrent.thread

object FFmpegKit {
    fun executeAsync(command: String, completeCallback: () -> Unit) {
        thread(name = "ffmpeg") {
            val args = command.split(" ").filter { it.isNotEmpty() }
            File(args[args.indexOf("-i") + 1]).copyTo(File(args.last()), overwrite = true)
            completeCallback()
        }
    }
}
