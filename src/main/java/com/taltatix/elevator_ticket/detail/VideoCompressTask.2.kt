package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import lib.video.compress.VideoCompressor
import java.io.File

/**
 * Compresses one video to half its width, height and bitrate and adds the result to the shared
 * compressedFiles list. The request is sent once that list reaches sourceList's size.
 */
class VideoCompressTask(
    private val filePath: String?,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val sourceList: List<String>,
    private val existingFiles: List<File>,
    private val person: ElevatorTicketApplyAddPerson,
    activity: ElevatorTicketDetailActivity,
    private val requestId: String
) : Runnable {
    private val activity: ElevatorTicketDetailActivity

    init {
        this.activity = activity
    }
    
    override fun run() {
        // A null filePath throws here, before the try, so no error toast is shown.
        val uri = Uri.fromFile(File(filePath))
        val timeInMillis = System.currentTimeMillis()

        val suffix = FileUtil.getFileExtension(filePath)
        // The output is named by the current time in milliseconds plus the source extension, e.g.
        // 1700000000000.mp4.
        val compressPath = File(FileUtils.getCompressDir(context), "$timeInMillis.$suffix").absolutePath
        
        val isCompressSuccess = try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uri)

            // A missing metadata value fails the !! and a non-numeric one fails toInt. Both land
            // in the catch as a failed compression.
            val videoW = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))!!.toInt()
            val videoH = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))!!.toInt()
            val videoBitRate = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))!!.toInt()
            // Integer halving: 1920x1081 at 8000000 bps becomes 960x540 at 4000000 bps.
            val newW = videoW / 2
            val newH = videoH / 2
            val newBitrate = videoBitRate / 2

            VideoCompressor.with(context)
                .input(uri)
                .output(compressPath)
                .outWidth(newW)
                .outHeight(newH)
                .bitrate(newBitrate)
                .process()

            true
        } catch (e: Exception) {
            dialog?.dismiss()
            e.printStackTrace()
            val activityTemp = ActivityUtils.getTopActivity()
            activityTemp?.let {
                activityTemp.runOnUiThread(MergeTaskVideoCompressErrorToast)
            }
            false
        }

        if (isCompressSuccess) {
            val compressedFile = File(compressPath)
            compressedFiles.add(compressedFile)
            // Only the task whose add makes the sizes equal merges and sends. After any failure
            // the count never gets there, so nothing is sent.
            if (compressedFiles.size == sourceList.size) {
                // 这种情况压缩成功

                dialog?.dismiss()

                val mergeList = ArrayList<File>()
                // existingFiles come first, then the newly compressed files.
                mergeList.addAll(existingFiles)
                mergeList.addAll(compressedFiles)
                person.localFile = mergeList.map { it.absolutePath }

                activity.viewModel.applyAddPerson(requestId, person)
            }
        }
    }
}
