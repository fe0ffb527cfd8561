/*
 * Compresses one video to half its width, height and bitrate in the compress directory and adds
 * the output to a list shared by the batch. Whichever runnable fills that list to the size of
 * originalFiles dismisses the dialog, puts every compressed path on the person and starts the
 * upload through viewModel2. On a failure the dialog is dismissed, a toast is posted and nothing
 * is added.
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

internal class CompressVideoAndCollect(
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
        // Output is named by current millis, a random UUID and the source extension, e.g. clip.mp4
        // gives <millis>_<uuid>.mp4.
        val videoSaveFilePath = File(FileUtils.getCompressDir(context), "${time}_${UUID.randomUUID()}.$type").absolutePath
        var exceptionHappened = false
        val retriever = MediaMetadataRetriever()
        try {
            //读取输入视频信息
            retriever.setDataSource(context, uri)
            // If a key is missing, !! throws, and if a value is not numeric, toInt throws; both go
            // to the catch below.
            val width: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)!!.toInt() //宽度
            val height: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)!!.toInt()  //高度
            val bitrate: Int = retriever.extractMetadata(METADATA_KEY_BITRATE)!!.toInt() //比特率
            // Integer halving: 1920x1080 at 8000000 bps becomes 960x540 at 4000000 bps, and an odd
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

            ActivityUtils.getTopActivity()?.runOnUiThread(CompressVideoFailedNotifier)
        } finally {
            // Runs on both paths, so the retriever is released even when compression fails.
            retriever.release()
        }

        // A failed video is never added, so it cannot count toward the batch total.
        if (exceptionHappened) return

        // The add and the size check share one lock, so at most one runnable sees the final count;
        // with three videos, only the add that makes the size 3 uploads.
        val isLast = synchronized(compressedFiles) {
            compressedFiles.add(File(videoSaveFilePath))
            compressedFiles.size == originalFiles.size
        }

        if (isLast) {
            // 全部文件压缩完成后保存到人员信息
            dialog?.dismiss()
            // Paths follow the order in which compressions finished, not the order of
            // originalFiles.
            val files = ArrayList<String>(compressedFiles.size)
            compressedFiles.forEach {
                files.add(it.absolutePath)
            }
            person.localFile = files
            activity.viewModel2.uploadPersonFiles(ticketId, person)
        }
    }
}
