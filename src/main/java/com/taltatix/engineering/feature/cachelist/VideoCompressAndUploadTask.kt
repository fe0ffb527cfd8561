package com.taltatix.engineering.feature.cachelist

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.hw.videoprocessor.VideoProcessor
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.taltatix.engineering.entity.request.InspectionTaskItem
import java.io.File
import java.util.UUID

/**
 * Compresses one video of an item on its own thread, at half the source size and bitrate. compressedFiles is shared by the tasks of one item;
 * the task whose add completes it sets the item's files (kept network URLs first, then the
 * compressed videos) and sends the item.
 */
class VideoCompressAndUploadTask(
    private val mediaPath: String,
    private val context: Context,
    private val loadingDialog: LoadingDialog?,
    private val compressedFiles: ArrayList<String>,
    private val mediaList: List<String>,
    private val keptUrls: List<String>,
    private val taskItem: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(mediaPath))
        val destPath = File(
            FileUtils.getCacheDir(context),
            System.currentTimeMillis().toString() + "_" + UUID.randomUUID().toString() + "." + FileUtil.getFileExtension(mediaPath)
        ).absolutePath
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            val w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
            val h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
            val rate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!)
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
            ActivityUtils.getTopActivity()?.runOnUiThread(ShowVideoCompressFailedRunnable)
            return
        } finally {
            mmr.release()
        }
        synchronized(compressedFiles) {
            compressedFiles.add(destPath)
            if (compressedFiles.size != mediaList.size) {
                return
            }
        }
        loadingDialog?.dismiss()
        val paths = ArrayList<String>()
        paths.addAll(keptUrls)
        paths.addAll(compressedFiles)
        taskItem.locaFile = paths
        activity.runOnUiThread {
            EngineerManageCacheTaskListActivity.getEditViewModelOf(activity).uploadTask(taskId, taskItem)
        }
    }
}
