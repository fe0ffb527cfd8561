/*
 * Compresses one video into a cache file at half its width, height and bitrate and adds it to a
 * file list shared with sibling tasks. The task whose add makes the list as long as videos
 * dismisses the loading dialog and passes that shared list to onCompressed. On an exception the
 * dialog is dismissed, a toast is posted to the top activity and nothing is added, so onCompressed
 * is not reached.
 */
package com.taltatix.elevator_ticket.add

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import java.util.UUID

class VideoCompressTask(
    val path: String,
    val context: Context,
    val loadingDialog: LoadingDialog?,
    val files: ArrayList<File>,
    val videos: List<*>,
    val onCompressed: (List<File>) -> Unit,
) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(path))
        val timeMillis = System.currentTimeMillis()
        val extension = FileUtil.getFileExtension(path)
        val cacheDir = FileUtils.getCacheDir(context)
        // Time plus a random UUID keeps parallel tasks from writing the same path; the source
        // extension is reused.
        val cachePath = File(cacheDir, "${timeMillis}_${UUID.randomUUID()}.$extension").absolutePath
        val retriever = MediaMetadataRetriever()
        val exceptionCatched = try {
            with(retriever) {
                setDataSource(context, uri)
                // A missing key fails on !!, a non-numeric one on toInt, both caught below.
                // Example: 1920x1080 at 8000000 becomes 960x540 at 4000000.
                val w = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                val h = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                val bitRate =
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
                // Compress to half the original size and bitrate
                VideoProcessor.processor(context).input(uri)
                    .output(cachePath)
                    .outWidth(w / 2)
                    .outHeight(h / 2)
                    .bitrate(bitRate / 2)
                    .process()
            }
            false
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            e.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressFailedToast)
            true
        } finally {
            retriever.release()
        }
        if (exceptionCatched.not()) {
            // Adding and checking inside one lock lets exactly one task observe the final count.
            val isLast = synchronized(files) {
                files.add(File(cachePath))
                files.size == videos.size
            }
            if (isLast) {
                loadingDialog?.dismiss()
                onCompressed(files)
            }
        }
    }
}
