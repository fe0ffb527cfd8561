/*
 * Compresses one video to half its width, height and bitrate. The runnable whose add fills the
 * shared compressedFiles list to mediaList's size then uses selectedPaths to decide what to
 * upload. With no selection, it uploads existingLocalPaths plus the compressed files. If the
 * selection is videos, it starts a second round of CompressVideoEachRunnable threads, and the last
 * of those uploads. Any other selection is uploaded uncompressed after the compressed files. A
 * failure posts ShowCompressFailedToastRunnable and adds nothing to the shared list.
 */
package com.taltatix.engineering.feature.cachelist

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import java.util.UUID

/**
 * dialogContext builds the second-round dialog and is passed as the second-round runnables'
 * context; selectedPaths may be null.
 */
class CompressMediaSelectionRunnable(
    private val mediaPath: String,
    private val context: Context,
    private val loadingDialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val mediaList: List<Any>,
    private val dialogContext: Context,
    private val selectedPaths: List<String>?,
    private val existingLocalPaths: List<String>,
    private val taskItem: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(mediaPath))
        // Named from the current millis, a random UUID and the source extension, for example
        // "12345_<uuid>.mp4", in the cache dir.
        val destPath = File(
            FileUtils.getCacheDir(context),
            System.currentTimeMillis().toString() + "_" + UUID.randomUUID().toString() + "." + FileUtil.getFileExtension(mediaPath)
        ).absolutePath
        var success = true
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            // If metadata is missing or not a number, an exception lands in the catch. Example:
            // 1280x720 at 4000000 becomes 640x360 at 2000000.
            val w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) !!)
            val h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) !!)
            val rate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) !!)
            // Re-encode at half the source width, height and bitrate
            VideoProcessor.processor(context)
                .input(uri)
                .output(destPath)
                .outWidth(w / 2)
                .outHeight(h / 2)
                .bitrate(rate / 2)
                .process()
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            e.printStackTrace()
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.runOnUiThread(ShowCompressFailedToastRunnable)
            success = false
        } finally {
            mmr.release()
        }

        if (success) {
            // Because the add and the count check are locked together, only one thread can see the
            // count equal mediaList's size.
            val isLast = synchronized(compressedFiles) {
                compressedFiles.add(File(destPath))
                compressedFiles.size == mediaList.size
            }
            if (isLast) {
                loadingDialog?.dismiss()
                // toComp is the same list as compressedFiles, not a copy; the second round
                // receives it as existingFiles.
                val toComp = compressedFiles
                if (selectedPaths == null || selectedPaths.isEmpty()) {
                    // This existingFiles is always empty, so finalPaths is existingLocalPaths
                    // followed by the compressed outputs in finish order.
                    val existingFiles = ArrayList<File>()
                    val mergedFiles = ArrayList<File>()
                    mergedFiles.addAll(toComp)
                    mergedFiles.addAll(existingFiles)
                    val finalPaths = ArrayList<String>()
                    finalPaths.addAll(existingLocalPaths)
                    finalPaths.addAll(mergedFiles.map { it.absolutePath })
                    taskItem.locaFile = finalPaths
                    EngineerManageCacheTaskListActivity.getEditViewModelOf(activity)
                        .uploadTask(taskId, taskItem)
                } else {
                    // Selected items are videos: compress each one too, the last finished upload goes out
                    if (FileUtil.isVideoUrl(selectedPaths[0])) {
                        val item = ArrayList<File>()
                        // The new dialog is created and shown on the UI thread, and the threads
                        // are started from there. All of them share item as their accumulator and
                        // selectedPaths as their target count.
                        activity.runOnUiThread {
                            val loadingDialog2 = LoadingDialog(dialogContext)
                            loadingDialog2.show()
                            for (x in selectedPaths) {
                                val run = CompressVideoEachRunnable(
                                    x,
                                    dialogContext,
                                    loadingDialog2,
                                    item,
                                    selectedPaths,
                                    toComp,
                                    existingLocalPaths,
                                    taskItem,
                                    activity,
                                    taskId
                                )
                                Thread(run).start()
                            }
                        }
                    } else {
                        // Here the selected files are not compressed. For example, local [a],
                        // compressed [c1] and selected [s1] give [a, c1, s1].
                        val selectedFiles = selectedPaths.map { File(it) }
                        val mergedFiles = ArrayList<File>()
                        mergedFiles.addAll(toComp)
                        mergedFiles.addAll(selectedFiles)
                        val finalPaths = ArrayList<String>()
                        finalPaths.addAll(existingLocalPaths)
                        finalPaths.addAll(mergedFiles.map { it.absolutePath })
                        taskItem.locaFile = finalPaths
                        EngineerManageCacheTaskListActivity.getEditViewModelOf(activity)
                            .uploadTask(taskId, taskItem)
                    }
                }
            }
        }
    }
}
