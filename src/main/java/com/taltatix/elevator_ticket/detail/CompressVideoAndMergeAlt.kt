/*
 * Halves a video's width, height and bitrate into the compress directory and adds the output to a
 * list shared by one batch. The runnable that brings this list to the size of originalFiles
 * dismisses the dialog and joins existingFiles with the compressed files. It puts the joined paths
 * on the person and uploads through viewModel2. On an exception the dialog is dismissed, a toast
 * is posted and the list is left unchanged.
 */
package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.net.Uri
import com.hw.videoprocessor.VideoProcessor
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import java.io.File
import java.util.UUID

internal class CompressVideoAndMergeAlt(
    private val filePath: String,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val originalFiles: List<File>,
    private val existingFiles: List<File>,
    private val person: ElevatorTicketApplyAddPerson,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String
) : Runnable {

    override fun run() {
        val uri = Uri.fromFile(File(filePath))
        val time = System.currentTimeMillis()
        val type: String = FileUtil.getFileExtension(filePath)
        // Saved as current millis, a random UUID and the source extension in the compress dir.
        val videoSaveFilePath = File(FileUtils.getCompressDir(context), "${time}_${UUID.randomUUID()}.$type").absolutePath
        var exceptionHappened = false
        val retriever = MediaMetadataRetriever()
        try {
            //读取输入视频信息
            retriever.setDataSource(context, uri)
            // If metadata is missing, !! throws; if it is not numeric, toInt throws; both are
            // caught below.
            val width: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)!!.toInt() //宽度
            val height: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)!!.toInt()  //高度
            val bitrate: Int = retriever.extractMetadata(METADATA_KEY_BITRATE)!!.toInt() //比特率
            // Integer halving: 1920x1080 at 6000000 bps becomes 960x540 at 3000000 bps, and an odd
            // 1081 becomes 540.
            val newWidth = width / 2
            val newHeight = height / 2
            val newBitrate = bitrate / 2

            VideoProcessor.processor(context)
                .input(uri)
                .output(videoSaveFilePath)
                .outWidth(newWidth)
                .outHeight(newHeight)
                .bitrate(newBitrate) //新比特率
                .process()

        } catch (e: Exception) {
            dialog?.dismiss()
            e.printStackTrace()
            exceptionHappened = true

            ActivityUtils.getTopActivity()?.runOnUiThread(CompressVideoFailedToastAlt)
        } finally {
            // Reached on success and failure alike, so the retriever is released either way.
            retriever.release()
        }

        // A failed video is not added and so never counts toward originalFiles.size.
        if (exceptionHappened) return

        // The add and the check run under the list's lock, so at most one runnable sees the final
        // count and merges.
        val isLast = synchronized(compressedFiles) {
            compressedFiles.add(File(videoSaveFilePath))
            compressedFiles.size == originalFiles.size
        }

        if (isLast) {
            // 全部文件压缩完成后与已有文件合并，保存到人员信息
            dialog?.dismiss()
            val ret = ArrayList<File>()
            // Existing files come first and newly compressed files after; e.g. 2 existing and 3
            // new give 5 paths, with the new ones in completion order.
            ret.addAll(existingFiles)
            ret.addAll(compressedFiles)
            val files = ArrayList<String>(ret.size)
            ret.forEach {
                files.add(it.absolutePath)
            }
            person.localFile = files

            activity.viewModel2.uploadPersonFiles(ticketId, person)
        }
    }
}
