/*
 * Compresses one video to half its width, height and bitrate, then adds the output to a result
 * list that other tasks can share. The task whose add completes that list dismisses the dialog and
 * builds the person's local file list. With no source paths, the list holds only the compressed
 * files. When the first source path is not a video, the source paths are appended unchanged. When
 * it is a video, this task starts one VideoCompressRetryTask thread per source path and leaves the
 * final submit to them. In every other case it submits the person through the activity's view
 * model.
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
 * compressedFiles is locked for the add-and-count step, so tasks given the same list may run on
 * separate threads. The list reaching sourceList.size marks completion. sourcePaths holds the
 * earlier attached files that are merged in at the end.
 */
class VideoCompressAndUploadTask2(
    private val filePath: String?,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val sourceList: List<String>,
    private val dialogContext: Context,
    private val sourcePaths: List<String>?,
    private val person: ElevatorTicketApplyAddPerson,
    activity: ElevatorTicketDetailActivity,
    private val requestId: String
) : Runnable {

    /**
     * Used to post dialog work to the UI thread and to reach the view model for the final submit.
     */
    private val activity: ElevatorTicketDetailActivity

    init {
        this.activity = activity
    }

    override fun run() {
        val compressPath: String
        val uri = Uri.fromFile(File(filePath))
        val timeInMillis = System.currentTimeMillis()

        val suffix = FileUtil.getFileExtension(filePath)
        // The output name joins the current millis, a random UUID and the source extension, e.g.
        // <millis>_<uuid>.mp4, so tasks writing to the same compress directory get distinct names.
        compressPath = File(
            FileUtils.getCompressDir(context),
            StringBuilder().append(timeInMillis).append("_").append(UUID.randomUUID()).append(".").append(suffix).toString()
        ).absolutePath

        val retriever = MediaMetadataRetriever()
        // Any exception in this block becomes false, including the !! on missing metadata and a
        // non-numeric value in toInt. Before returning false, the dialog is dismissed and an error
        // toast is posted.
        val isCompressSuccess = try {
            retriever.setDataSource(context, uri)

            val videoW = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))!!.toInt()
            val videoH = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))!!.toInt()
            val videoBitRate = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))!!.toInt()
            // Integer halving: a 1920x1081 video at 4000000 bps becomes 960x540 at 2000000 bps.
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
            // The toast goes to whichever activity is on top; if there is none, no toast is shown.
            val activityTemp = ActivityUtils.getTopActivity()
            activityTemp?.let {
                activityTemp.runOnUiThread(CompressErrorToast)
            }
            false
        } finally {
            // Runs on both success and failure, so the retriever is released either way.
            retriever.release()
        }
        if (isCompressSuccess) {
            val compressedFile = File(compressPath)
            // Only the task whose add brings the size to sourceList.size gets true. With three
            // sources, the third add returns true and the earlier two return false. A failed task
            // adds nothing.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(compressedFile)
                compressedFiles.size == sourceList.size
            }
            if (isLast) {
                // 收集完了所有的文件

                dialog?.dismiss()

                // The videos list stays empty, so the local files are just the compressed paths in
                // the order they finished.
                if (sourcePaths == null || sourcePaths.isEmpty()) {   // 没有原有文件
                    val videos: ArrayList<File?> = ArrayList<File?>()
                    val zipList = ArrayList<File>()
                    zipList.addAll(compressedFiles)
                    zipList.addAll(videos as Collection<File>)
                    person.localFile = zipList.map { it.absolutePath }

                } else { // 有原有文件

                    // Only the first source path decides whether every source path is
                    // recompressed.
                    if (FileUtil.isVideoUrl(sourcePaths!![0])) {
                        // 第一个是视频时，原有文件需要重新压缩

                        val mergeList = ArrayList<File>()
                        // The new LoadingDialog is built and shown on the UI thread, and the retry
                        // threads are started from there.
                        activity.runOnUiThread {
                            val recompressDialog = LoadingDialog(dialogContext)
                            recompressDialog.show()
                            // 逐个压缩原有文件，全部完成后与已收集的文件合并
                            sourcePaths.forEach { filePath ->
                                val task = VideoCompressRetryTask(
                                    filePath,
                                    dialogContext,
                                    recompressDialog,
                                    mergeList,
                                    sourcePaths,
                                    compressedFiles,
                                    person,
                                    activity,
                                    requestId
                                )
                                // The retry task whose add fills mergeList dismisses
                                // recompressDialog and submits the person.
                                Thread(task).start()
                            }
                        }
                        // Skips applyAddPerson here; the last retry task calls it instead.
                        return
                    } else {
                        // Non-video sources are not recompressed; their paths are listed after the
                        // compressed files.
                        val videos: ArrayList<File?> = ArrayList<File?>()
                        sourcePaths.forEach {
                            videos.add(File(it))
                        }

                        val zipList = ArrayList<File>()
                        zipList.addAll(compressedFiles)
                        zipList.addAll(videos as ArrayList<File>)
                        person.localFile = zipList?.map { it.absolutePath }
                    }
                }

                // Reached only by the completing task when no recompression was started.
                activity.viewModel.applyAddPerson(requestId, person)

            }
        }
    }
}
