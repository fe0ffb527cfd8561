/*
 * Compresses one video path to half its resolution and bitrate as one of several threads started
 * by CompressCallback, all sharing videoGroups. Each success is appended under a lock on that
 * list. The thread whose append makes its size equal videoList.size dismisses the shared dialog.
 * It then submits the comment with the already compressed images (videoRes) first and the
 * compressed videos after.
 */
package com.taltatix.bulletin.feature.detail

import com.hw.videoprocessor.VideoProcessor

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import java.io.File
import java.util.UUID

class VideoCompressRetryTask(private val videoPath: String, private val context: Context, private val loadingDialog: LoadingDialog?, private val videoGroups: ArrayList<File>, private val videoList: List<String>, private val videoRes: List<File>, private val activity: InformationBulletinDetailActivity, private val bean: InformationBulletinAddCommentBody) : Runnable {

    override fun run() {
        val sourceUri = Uri.fromFile(File(videoPath))
        val destFile = File(FileUtils.getCompressCacheDir(context), "${System.currentTimeMillis()}_${UUID.randomUUID()}.${FileUtil.getFileExtension(videoPath)}")
        val destPath = destFile.absolutePath
        var result = true
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, sourceUri)
            // A missing value fails the !! and lands in the catch. Parsed values are halved with
            // integer division: 1920x1080 at 8000000 becomes 960x540 at 4000000, and an odd 1081
            // becomes 540.
            val width = Integer.parseInt(retriever.extractMetadata(18)!!)
            val height = Integer.parseInt(retriever.extractMetadata(19)!!)
            val bitrate = Integer.parseInt(retriever.extractMetadata(20)!!)


            // Re-encode at half the source resolution and bitrate
            VideoProcessor.processor(context)
                    .input(sourceUri)
                    .output(destPath)
                    .outWidth(width / 2)
                    .outHeight(height / 2)
                    .bitrate(bitrate / 2)
                    .process()
        } catch (e: Exception) {
            // A failed path appends nothing, so videoGroups stays short of videoList.size and this
            // batch never uploads; the dialog shared by every sibling task is dismissed.
            loadingDialog?.dismiss()
            e.printStackTrace()
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.runOnUiThread(VideoCompressFailedToast)
            result = false
        } finally {
            retriever.release()
        }

        if (result) {
            // Append and compare under one lock so only one thread sees completion, even when two
            // finish at the same moment.
            val complete = synchronized(videoGroups) {
                videoGroups.add(File(destPath))
                videoGroups.size == videoList.size
            }
            // Upload once every video has been compressed
            if (complete) {
                loadingDialog?.dismiss()
                val upload = ArrayList<File>()
                upload.addAll(videoRes)
                upload.addAll(videoGroups)

                InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
            }
        }
    }
}
