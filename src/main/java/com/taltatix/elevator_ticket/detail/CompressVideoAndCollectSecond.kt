/*
 * Halves a video's width, height and bitrate into a new file in the compress directory, then
 * records the output in a list shared by every runnable of the batch. The runnable whose add
 * brings that list to the size of originalFiles dismisses the dialog, sets all compressed paths on
 * the person and starts the upload with viewModel2. On an exception the dialog is dismissed, a
 * toast is posted and the list is left unchanged.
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

internal class CompressVideoAndCollectSecond(
    private val filePath: String,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val originalFiles: List<File>,
    private val person: ElevatorTicketApplyAddPerson,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String
) : Runnable {

    override fun run() {
        val uri = Uri.fromFile(File(filePath))
        val time = System.currentTimeMillis()
        val type: String = FileUtil.getFileExtension(filePath)
        // File name is current millis, a random UUID and the source extension, e.g. a.mov gives
        // <millis>_<uuid>.mov.
        val videoSaveFilePath = File(FileUtils.getCompressDir(context), "${time}_${UUID.randomUUID()}.$type").absolutePath
        var exceptionHappened = false
        //读取输入视频信息
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // A missing metadata value makes !! throw and a non-numeric one makes toInt throw; the
            // catch below handles both.
            val width: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)!!.toInt() //宽度
            val height: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)!!.toInt()  //高度
            val bitrate: Int = retriever.extractMetadata(METADATA_KEY_BITRATE)!!.toInt() //比特率
            // Integer division, e.g. 1280x720 at 3000000 bps gives 640x360 at 1500000 bps; an odd
            // 721 gives 360.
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

            ActivityUtils.getTopActivity()?.runOnUiThread(CompressVideoFailedToast)
        } finally {
            // Executed whether or not an exception occurred, so the retriever is always released.
            retriever.release()
        }

        // Nothing is added after a failure, so this video does not count toward the total.
        if (exceptionHappened) return

        // Adding and comparing under one lock means at most one runnable sees the size equal the
        // total; with four videos, only the one whose add makes it 4 continues.
        val isLast = synchronized(compressedFiles) {
            compressedFiles.add(File(videoSaveFilePath))
            compressedFiles.size == originalFiles.size
        }

        if (isLast) {
            // 全部文件压缩完成后保存到人员信息
            dialog?.dismiss()
            // The list keeps completion order, which may differ from the order of originalFiles.
            val files = ArrayList<String>(compressedFiles.size)
            compressedFiles.forEach {
                files.add(it.absolutePath)
            }
            person.localFile = files
            activity.viewModel2.uploadPersonFiles(ticketId, person)
        }
    }
}
