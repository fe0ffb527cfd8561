/*
 * Compresses one video to half its resolution and bitrate. One instance runs per selected video,
 * and all instances share videoGroups. Each success is appended under a lock, and the thread whose
 * append brings the size to videoRes.size dismisses the dialog and submits the comment. With no
 * videoList it uploads the videos alone. When the first videoList entry is not a video URL, every
 * entry is added as a raw file. Otherwise it starts a VideoCompressTask per entry to compress
 * those before uploading.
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

class AttachmentPrepareTask(private val videoPath: String, private val context: Context, private val loadingDialog: LoadingDialog?,
                            private val videoGroups: ArrayList<File>, private val videoRes: List<*>, private val dialogContext: Context,
                            private val videoList: List<String>?, private val activity: InformationBulletinDetailActivity,
                            private val bean: InformationBulletinAddCommentBody) : Runnable {

    override fun run() {
        val sourceUri = Uri.fromFile(File(videoPath))
        val destFile = File(FileUtils.getCompressCacheDir(context), "${System.currentTimeMillis()}_${UUID.randomUUID()}.${FileUtil.getFileExtension(videoPath)}")
        val destPath = destFile.absolutePath
        var result = true
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, sourceUri)
            // A missing metadata value fails the !! and a non-numeric one throws
            // NumberFormatException; both land in the catch below and end this task without
            // output.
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
            // Nothing is appended on failure, so videoGroups stays short of videoRes.size and this
            // batch never reaches the upload step; the dialog is dismissed here instead.
            loadingDialog?.dismiss()
            e.printStackTrace()
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.runOnUiThread { ToastUtils2.showInfo("压缩失败请重试") }
            result = false
        } finally {
            retriever.release()
        }

        if (result) {
            // Appending and comparing share one lock, so with three videos only the thread whose
            // append makes the size 3 gets true, even if two finish together.
            val complete = synchronized(videoGroups) {
                videoGroups.add(File(destPath))
                videoGroups.size == videoRes.size
            }
            if (complete) {
                loadingDialog?.dismiss()
                if (videoList.isNullOrEmpty()) {
                    val imageGroup = ArrayList<File>()
                    val upload = ArrayList<File>()
                    upload.addAll(videoGroups)
                    upload.addAll(imageGroup)
                    InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
                } else if (FileUtil.isVideoUrl(videoList[0]).not()) {
                    val imageGroup = videoList.map { File(it) }
                    val upload = ArrayList<File>()
                    upload.addAll(videoGroups)
                    upload.addAll(imageGroup)
                    InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
                } else {
                    // This local shadows the property; this.videoGroups, holding the first batch's
                    // results, goes to VideoCompressTask as attachmentGroup and is uploaded ahead
                    // of the second batch.
                    val videoGroups = ArrayList<File>()
                    val loadingDialog = LoadingDialog(dialogContext)
                    loadingDialog.show()
                    for (path in videoList) {
                        Thread(VideoCompressTask(path, dialogContext, loadingDialog, videoGroups, videoList, this.videoGroups, activity, bean)).start()
                    }
                }
            }
        }
    }
}
