/*
 * Compresses one video to half its width, height and bitrate into a cache file with a unique name.
 * Sibling runnables share compressedFiles, and the one whose add brings it to mediaList's size
 * dismisses the dialog, sets locaFile and calls uploadTask. A failure dismisses the dialog, posts
 * ShowVideoCompressRetryRunnable on the top activity and adds nothing, so it does not count toward
 * that size.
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
 * mediaList is typed List<Any> but only its size is used, as the number of outputs expected before
 * uploading.
 */
class CompressVideoItemRunnable(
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
        // Named from the current millis, a random UUID and the source extension, for example
        // "12345_<uuid>.mp4", in the cache dir.
        val destPath = File(
            FileUtils.getCacheDir(context),
            System.currentTimeMillis().toString() + "_" + UUID.randomUUID().toString() + "." + FileUtil.getFileExtension(mediaPath)
        ).absolutePath
        var success = true
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            // Missing or non-numeric metadata throws and is treated as a failure. Example:
            // 720x1280 at 3000000 becomes 360x640 at 1500000, with odd values rounded down.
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
            // With no top activity, the safe call skips the toast.
            topActivity?.runOnUiThread(ShowVideoCompressRetryRunnable)
            success = false
        } finally {
            mmr.release()
        }

        if (success) {
            // The add and the comparison share one lock, so two threads finishing together cannot
            // both see the final count.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(File(destPath))
                compressedFiles.size == mediaList.size
            }
            if (isLast) {
                // The dialog stays up until the last output of the batch has been added.
                loadingDialog?.dismiss()
                val toComp = ArrayList<File>()
                toComp.addAll(existingFiles)
                toComp.addAll(compressedFiles)
                val finalPaths = ArrayList<String>()
                finalPaths.addAll(existingLocalPaths)
                // The paths come in order: existingLocalPaths, existingFiles, then the compressed
                // outputs in the order they finished.
                finalPaths.addAll(toComp.map { it.absolutePath })
                taskItem.locaFile = finalPaths
                EngineerManageCacheTaskListActivity.getEditViewModelOf(activity)
                    .uploadTask(taskId, taskItem)
            }
        }
    }
}
