/*
 * Compresses one video to half its width, height and bitrate, and adds the output to a shared
 * result list. The task whose add makes that list as long as sourceList dismisses the dialog, sets
 * the person's local files to existingFiles followed by the compressed files, and submits through
 * the view model. VideoCompressAndUploadTask2 starts one of these per source path. It passes a
 * fresh list as compressedFiles, the source paths as sourceList and its own compressed files as
 * existingFiles, so new files come before recompressed sources. On failure,
 * RetryCompressErrorToast is posted and nothing is added.
 */
package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import java.util.UUID

/**
 * Each task runs on its own thread, so compressedFiles doubles as the lock for the completion
 * check.
 */
class VideoCompressRetryTask(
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
        val compressPath: String
        val uri = Uri.fromFile(File(filePath))

        val timeInMillis = System.currentTimeMillis()

        val suffix = FileUtil.getFileExtension(filePath)
        // The file name pairs the millis with a random UUID, so concurrent retry tasks get
        // distinct output paths.
        compressPath = File(
            FileUtils.getCompressDir(context),
            StringBuilder().append(timeInMillis).append("_").append(UUID.randomUUID()).append(".").append(suffix).toString()
        ).absolutePath

        val retriever = MediaMetadataRetriever()
        // Missing or non-numeric metadata and processing errors all fall into the catch and make
        // this false.
        val isCompressSuccess = try {
            retriever.setDataSource(context, uri)

            val videoW = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))!!.toInt()
            val videoH = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))!!.toInt()
            val videoBitRate = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))!!.toInt()
            // Integer halving: a 1920x1080 video at 4000000 bps becomes 960x540 at 2000000 bps.
            val newW = videoW / 2
            val newH = videoH / 2
            val newBitrate = videoBitRate / 2

            VideoProcessor.processor(context)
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
            // The toast is skipped when there is no top activity.
            val activityTemp = ActivityUtils.getTopActivity()
            activityTemp?.let {
                activityTemp.runOnUiThread(RetryCompressErrorToast)
            }
            false
        } finally {
            // Runs after both the success and the failure path.
            retriever.release()
        }

        if (isCompressSuccess) {
            val compressedFile = File(compressPath)
            // Only the add that brings the size to sourceList.size returns true. With three source
            // paths, the third add does.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(compressedFile)
                compressedFiles.size == sourceList.size
            }
            if (isLast) {
                // 这种情况压缩成功

                dialog?.dismiss()

                // existingFiles, the files compressed before the retry, go first; the recompressed
                // sources follow in completion order.
                val mergeList: ArrayList<File> = ArrayList<File>()
                mergeList.addAll(existingFiles)
                mergeList.addAll(compressedFiles)
                person.localFile = mergeList?.map { it.absolutePath }

                // Called only by the retry task that completed the list.
                activity.viewModel.applyAddPerson(requestId, person)
            }
        }
    }
}
