/*
 * Compresses one video to half its width, height and bitrate into the cache dir and adds the
 * output to a list shared with sibling runnables. Each runnable adds under a lock on that list,
 * and the one whose add brings the list to mediaList's size sets locaFile and calls uploadTask. A
 * failed compression dismisses the dialog, posts a toast and adds nothing, so it does not count
 * toward that size.
 */
package com.taltatix.engineering.feature.cachelist

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import java.util.UUID

/**
 * compressedFiles is both the shared accumulator and the lock object; mediaList is only read for
 * its size.
 */
class CompressAndUploadRunnable(
    private val mediaPath: String,
    private val context: Context,
    private val loadingDialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val mediaList: List<Any>,
    private val existingFiles: List<File>,
    private val existingLocalPaths: List<String>,
    private val taskItem: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(mediaPath))
        // The output is named with the current millis, a random UUID and the source extension,
        // for example "12345_<uuid>.mp4", inside the cache dir.
        val destPath = File(
            FileUtils.getCacheDir(context),
            System.currentTimeMillis().toString() + "_" + UUID.randomUUID().toString() + "." + FileUtil.getFileExtension(mediaPath)
        ).absolutePath
        var success = true
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            // A missing key makes !! throw and a non-number makes parseInt throw; either ends in
            // the catch as a failure. Example: 1920x1080 at 8000000 becomes 960x540 at 4000000,
            // and odd sizes round down.
            val w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) !!)
            val h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) !!)
            val rate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) !!)
            // Re-encode at half the source width, height and bitrate
            VideoProcessor.processor(context)
                .input(uri)
                .output(destPath)
                .outWidth(w / 2)
                .outHeight(h / 2)
                .bitrate(rate / 2)
                .process()
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            e.printStackTrace()
            val topActivity = ActivityUtils.getTopActivity()
            // The toast is posted to the top activity's UI thread; with no top activity, nothing
            // is shown.
            topActivity?.runOnUiThread(ShowVideoCompressFailedRunnable)
            success = false
        } finally {
            mmr.release()
        }

        if (success) {
            // The add and the size check run under one lock, so with three items only the thread
            // that adds the third file sees 3 == 3.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(File(destPath))
                compressedFiles.size == mediaList.size
            }
            if (isLast) {
                loadingDialog?.dismiss()
                val toComp = ArrayList<File>()
                toComp.addAll(existingFiles)
                toComp.addAll(compressedFiles)
                val finalPaths = ArrayList<String>()
                finalPaths.addAll(existingLocalPaths)
                // The order is existingLocalPaths, then existingFiles, then the outputs in the
                // order the threads finished, not the input order.
                finalPaths.addAll(toComp.map { it.absolutePath })
                taskItem.locaFile = finalPaths
                EngineerManageCacheTaskListActivity.getEditViewModelOf(activity)
                    .uploadTask(taskId, taskItem)
            }
        }
    }
}
