/*
 * Shrinks a single video on a worker thread, running as a Runnable alongside sibling tasks. The
 * only state shared between the tasks is compressedFiles, and each task appends to it and checks
 * its size under a lock on the list itself, so a single finisher sees the end of the batch.
 * Exceptions from reading metadata or encoding are caught: the task dismisses the shared dialog,
 * toasts on the top activity's UI thread and adds no file. The dialog dismissal and the final
 * viewModel call are both made from the worker thread that finishes last.
 */
package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import app.ui.ToastUtils2
import java.io.File
import java.util.UUID

/**
 * One task per selected video; all tasks share compressedFiles, and whichever task adds the last
 * output calls completeElevatorTicket. Built with a person (the add-person form), it compresses to
 * the compress folder instead, and the last task sends existingFiles followed by the compressed
 * files through applyAddPerson.
 */
class VideoCompressTask(
    private val videoPath: String?,
    private val context: Context,
    private val loadingDialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val sourceFiles: List<*>,
    private val body: CompleteElevatorTicketBody?,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String,
    private val existingFiles: List<File> = emptyList(),
    private val person: ElevatorTicketApplyAddPerson? = null
) : Runnable {

    /**
     * Secondary constructor for the add-person flow: body is fixed to null and person is required,
     * so a finishing task always takes the applyAddPerson branch.
     */
    constructor(
        filePath: String?, context: Context, dialog: LoadingDialog?, compressedFiles: ArrayList<File>,
        sourceList: List<String>, existingFiles: List<File>, person: ElevatorTicketApplyAddPerson,
        activity: ElevatorTicketDetailActivity, requestId: String
    ) : this(filePath, context, dialog, compressedFiles, sourceList, null, activity, requestId, existingFiles, person)

    override fun run() {
        val uri = Uri.fromFile(File(videoPath))
        val currentTimeMillis = System.currentTimeMillis()
        val extension = FileUtil.getFileExtension(videoPath)
        // The output is named by the current time in milliseconds, a random UUID and the source
        // extension, e.g. 1700000000000_<uuid>.mp4.
        val outputFile =
            File(if (person != null) FileUtils.getCompressDir(context) else FileUtils.getCacheDirectory(context), "${currentTimeMillis}_${UUID.randomUUID()}.$extension").absolutePath
        var isSuccess = false
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // Halving uses integer division, so 1280×720 becomes 640×360 and an odd 721 rounds
            // down to 360.
            val vWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt() / 2
            val vHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt() / 2
            val vBitrate =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                    .toInt()
            // Re-encode at half the source width, height and bitrate
            VideoProcessor.processor(context).input(uri).output(outputFile).outWidth(vWidth).outHeight(vHeight).bitrate(vBitrate / 2)
                .process()
            isSuccess = true
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            e.printStackTrace()
            ActivityUtils.getTopActivity()?.run { runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") } }
            isSuccess = false
        } finally {
            retriever.release()
        }
        if (isSuccess) {
            // Only the task whose add brings the size to sourceFiles.size gets true; with two
            // videos, the first finisher sees 1 ≠ 2 and ends, and the second sees 2 and submits.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(File(outputFile))
                compressedFiles.size == sourceFiles.size
            }
            if (isLast) {
                loadingDialog?.dismiss()
                // When a person is set, any body passed in is ignored; when neither is set, the
                // last task dismisses the dialog and sends nothing.
                if (person != null) {
                    val mergeList = ArrayList<File>()
                    // existingFiles keep their order at the front; compressed videos follow in the
                    // order their tasks finished.
                    mergeList.addAll(existingFiles)
                    mergeList.addAll(compressedFiles)
                    person.localFile = mergeList.map { it.absolutePath }
                    activity.viewModel.applyAddPerson(ticketId, person)
                } else if (body != null) {
                    body.localFile = compressedFiles.map { it.absolutePath }
                    activity.viewModel.completeElevatorTicket(ticketId, body)
                }
            }
        }
    }
}
