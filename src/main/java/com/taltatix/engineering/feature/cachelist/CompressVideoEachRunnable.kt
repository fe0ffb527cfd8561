/*
 * Compresses one video to half its width, height and bitrate. In the shown code,
 * CompressMediaSelectionRunnable starts one of these per selected video, passing the selected path
 * list as mediaList and its earlier outputs as existingFiles. The runnable whose add brings the
 * shared list to mediaList's size dismisses the dialog, sets locaFile and calls uploadTask. A
 * failure dismisses the dialog, posts ShowVideoCompressFailedRunnable and adds nothing, so that
 * path does not count toward the size.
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
 * compressedFiles is shared by every runnable of one round and is also their lock; mediaList is
 * read only for its size.
 */
class CompressVideoEachRunnable(
    private val mediaPath: String,
    private val context: Context,
    private val loadingDialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val mediaList: List<String>,
    private val existingFiles: List<File>,
    private val existingLocalPaths: List<String>,
    private val taskItem: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(mediaPath))
        // The name comes from the current millis, a random UUID and the source extension, for
        // example "12345_<uuid>.mp4", in the cache dir.
        val destPath = File(
            FileUtils.getCacheDir(context),
            System.currentTimeMillis().toString() + "_" + UUID.randomUUID().toString() + "." + FileUtil.getFileExtension(mediaPath)
        ).absolutePath
        var success = true
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            // A null from !! or a bad number from parseInt throws into the catch below. Example:
            // 1080x1920 at 6000000 becomes 540x960 at 3000000.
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
            topActivity?.runOnUiThread(ShowVideoCompressFailedRunnable)
            success = false
        } finally {
            // The retriever is released whether compression succeeded or failed.
            mmr.release()
        }

        if (success) {
            // With two selected videos, each thread adds one file, and only the thread whose add
            // makes the size 2 builds the upload.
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
                // The paths come in order: existingLocalPaths, existingFiles, then this round's
                // outputs in finish order.
                finalPaths.addAll(toComp.map { it.absolutePath })
                taskItem.locaFile = finalPaths
                EngineerManageCacheTaskListActivity.getEditViewModelOf(activity)
                    .uploadTask(taskId, taskItem)
            }
        }
    }
}
