/*
 * Compresses one video path as one of the threads AttachmentPrepareTask starts for its second
 * batch, all sharing a fresh videoGroups list. After a locked append, the thread whose append
 * makes that list match attachmentPath.size dismisses the shared dialog. It then submits the
 * comment with attachmentGroup, the first batch's compressed videos, ahead of this batch's videos.
 */
package com.taltatix.bulletin.feature.detail

import com.hw.videoprocessor.VideoProcessor

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import java.io.File
import java.util.UUID

class VideoCompressTask(private val videoPath: String, private val context: Context, private val loadingDialog: LoadingDialog?, private val videoGroups: ArrayList<File>, private val attachmentPath: List<String>, private val attachmentGroup: List<File>, private val activity: InformationBulletinDetailActivity, private val bean: InformationBulletinAddCommentBody) : Runnable {

    override fun run() {
        val sourceUri = Uri.fromFile(File(videoPath))
        // The output keeps the source extension and is named by the current time in milliseconds
        // and a random UUID.
        val destFile = File(FileUtils.getCompressCacheDir(context), "${System.currentTimeMillis()}_${UUID.randomUUID()}.${FileUtil.getFileExtension(videoPath)}")
        val destPath = destFile.absolutePath
        var result = true
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, sourceUri)
            // A missing metadata value fails the !! and a non-numeric one throws
            // NumberFormatException; both are caught below and end this task without output.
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
            // On failure the dialog shared by all sibling tasks is dismissed and nothing is
            // appended, so the count stays below attachmentPath.size and no upload follows.
            loadingDialog?.dismiss()
            e.printStackTrace()
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") }
            result = false
        } finally {
            // Released in finally so the retriever is freed whether metadata reading or processing
            // failed.
            retriever.release()
        }

        if (result) {
            // With two paths, the first append yields size 1 and false and the second yields 2 and
            // true, so the comment is submitted exactly once.
            val complete = synchronized(videoGroups) {
                videoGroups.add(File(destPath))
                videoGroups.size == attachmentPath.size
            }
            // Upload once every video has been compressed
            if (complete) {
                loadingDialog?.dismiss()
                val upload = ArrayList<File>()
                upload.addAll(attachmentGroup)
                upload.addAll(videoGroups)

                InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
            }
        }
    }
}
