/*
 * Compresses one video to half its width, height and bitrate, writing it into the compress
 * directory and adding it to a list shared across a batch. When an add makes that list as large as
 * originalFiles, that runnable dismisses the dialog. It then merges existingFiles ahead of the
 * compressed files, sets the paths on the person and uploads via viewModel2. Exceptions dismiss
 * the dialog, post a toast and skip the add.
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

internal class CompressVideoAndMergeLocal(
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
        // Output name is current millis, a random UUID and the source extension, e.g.
        // <millis>_<uuid>.mp4.
        val videoSaveFilePath = File(FileUtils.getCompressDir(context), "${time}_${UUID.randomUUID()}.$type").absolutePath
        var exceptionHappened = false
        val retriever = MediaMetadataRetriever()
        try {
            //读取输入视频信息
            retriever.setDataSource(context, uri)
            // A missing value makes !! throw and a non-numeric one makes toInt throw; both end in
            // the catch below.
            val width: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)!!.toInt() //宽度
            val height: Int = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)!!.toInt()  //高度
            val bitrate: Int = retriever.extractMetadata(METADATA_KEY_BITRATE)!!.toInt() //比特率
            // Integer halving, e.g. 1280x720 at 2000000 bps gives 640x360 at 1000000 bps; an odd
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

            ActivityUtils.getTopActivity()?.runOnUiThread(CompressVideoFailedToastMerge)
        } finally {
            // Runs after either outcome, so the retriever is always released.
            retriever.release()
        }

        // On failure nothing is added, so this video cannot complete the batch count.
        if (exceptionHappened) return

        // Under one lock, the add and the size check let at most one runnable see the total
        // reached; with two videos, only the add that makes the size 2 proceeds.
        val isLast = synchronized(compressedFiles) {
            compressedFiles.add(File(videoSaveFilePath))
            compressedFiles.size == originalFiles.size
        }

        if (isLast) {
            // 全部文件压缩完成后与已有文件合并，保存到人员信息
            dialog?.dismiss()
            val ret = ArrayList<File>()
            // Existing files are listed first, then compressed ones in completion order; 1
            // existing plus 2 new gives 3 paths.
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
