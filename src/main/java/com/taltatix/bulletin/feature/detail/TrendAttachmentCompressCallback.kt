/*
 * Collects compressed images from the OnCompressListener callbacks and, once every source path has
 * produced a file, passes the combined file list with the request body to the detail view model's
 * addTrend. If there are no extra paths, only the images are sent. If the first extra path is not
 * a video, the extra files are appended unchanged. Otherwise each extra path is shrunk by a
 * VideoCompressTask on its own thread, under a loading dialog, and the thread whose result
 * completes the shared video list submits images plus videos. Failures print the stack trace and
 * post a toast to the top activity, if there is one.
 */
package com.taltatix.bulletin.feature.detail

import com.hw.videoprocessor.VideoProcessor

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import app.ui.ToastUtils2
import com.taltatix.bulletin.entity.request.InformationBulletinAddTrendBody
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.UUID

/**
 * Completion is judged by comparing compressedFiles.size with sourcePaths.size, so the list passed
 * in should start empty for this batch.
 */
class TrendAttachmentCompressCallback(
    private val compressedFiles: ArrayList<File>,
    private val sourcePaths: List<String>,
    private val context: Context,
    private val extraPaths: List<String>?,
    private val activity: InformationBulletinDetailActivity,
    private val body: InformationBulletinAddTrendBody
) : OnCompressListener {

    /**
     * Nothing is prepared here; the loading dialog appears only later, when videos must be
     * compressed.
     */
    override fun onStart() {

    }

    /**
     * Failure callback. The toast goes through runOnUiThread, and nothing is shown if there is no
     * top activity.
     */
    override fun onError(taskId: Int, t: Throwable?) {
        t?.printStackTrace()
        ActivityUtils.getTopActivity()?.runOnUiThread(CompressFailureToast)
    }

    /**
     * A null file is skipped and not counted toward the batch total.
     */
    override fun onSuccess(taskId: Int, file: File?) {
        file?.let {
            compressedFiles.add(it)
            // Submission waits for the last image, e.g. with three source paths it happens on the
            // third non-null success.
            if (compressedFiles.size == sourcePaths.size) {
                if (extraPaths.isNullOrEmpty()) {//没有附件
                    val files = arrayListOf<File>()
                    val allFiles = arrayListOf<File>()
                    allFiles.addAll(compressedFiles)
                    allFiles.addAll(files)
                    InformationBulletinDetailActivity.getViewModelOf(
                        activity
                    ).addTrend(body, allFiles)
                } else {
                    // Only the first extra path is checked, so the whole extra list is treated
                    // either as videos or as non-videos.
                    if (!FileUtil.isVideoUrl(extraPaths[0])) {//非视频类型无需压缩
                        val extraFiles = extraPaths.map { File(it) }
                        val files = arrayListOf<File>()
                        files.addAll(compressedFiles)
                        files.addAll(extraFiles)
                        InformationBulletinDetailActivity.getViewModelOf(
                            activity
                        ).addTrend(body, files)
                    } else {//视频压缩
                        // Shared by every VideoCompressTask started below, so its size shows how
                        // many videos have finished.
                        val compressedVideos = arrayListOf<File>()
                        //压缩完成前显示压缩loading加载视频
                        val dialog = LoadingDialog(context)
                        dialog.show()
                        // Each video is compressed on its own thread, and all of them append to
                        // the same compressedVideos list.
                        for (videoPath in extraPaths) {
                            // Each task gets the full extraPaths list to know how many results to
                            // wait for, and the compressed images to put ahead of the videos.
                            val thread = Thread(
                                VideoCompressTask(
                                    videoPath,
                                    context,
                                    dialog,
                                    compressedVideos,
                                    extraPaths,
                                    compressedFiles,
                                    activity,
                                    body
                                )
                            )
                            thread.start()
                        }
                    }
                }
            }
        }
    }

    private object CompressFailureToast : Runnable {
        override fun run() {
            ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
        }
    }

    /**
     * Here compressedFiles is the shared list of compressed videos, and existingFiles holds the
     * already compressed images.
     */
    class VideoCompressTask(
        private val videoPath: String,
        private val context: Context,
        private val loadingDialog: LoadingDialog?,
        private val compressedFiles: ArrayList<File>,
        private val videoPaths: List<String>,
        private val existingFiles: List<File>,
        private val activity: InformationBulletinDetailActivity,
        private val body: InformationBulletinAddTrendBody
    ) : Runnable {

        override fun run() {
            // The same file Uri is used both to read metadata and as the processor's input.
            val sourceUri = Uri.fromFile(File(videoPath))
            // The output name is the current time in milliseconds, a random UUID and the source
            // extension, for example 1700000000000_<uuid>.mp4.
            val destFile = "${System.currentTimeMillis()}_${UUID.randomUUID()}.${
                FileUtil.getFileExtension(
                    videoPath
                )
            }"
            // Output goes to the app cache directory, so names from parallel tasks do not collide
            // thanks to the UUID part.
            val destPath =
                File(FileUtils.getCacheDir(context), destFile).absolutePath
            val retriever = MediaMetadataRetriever()
            // The metadata values are force-unwrapped and parsed, so missing or non-numeric
            // metadata throws and ends in the catch branch.
            val compressed = try {
                retriever.setDataSource(context, sourceUri)
                val originWidth =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                val originHeight =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
                val bitrate =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt()
                // Width, height and bitrate are each halved, e.g. 1920x1080 at 8000000 bps becomes
                // 960x540 at 4000000 bps.
                VideoProcessor.processor(context).input(sourceUri).output(destPath).outWidth(originWidth / 2)
                    .outHeight(originHeight / 2).bitrate(bitrate / 2).process()
                true
            } catch (e: Exception) {
                // A failed video is not added to the shared list, and the dialog is dismissed so
                // the loading state ends.
                loadingDialog?.dismiss()
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread(CompressFailureToast)
                false
            } finally {
                // Runs on both success and failure, so the retriever is released either way.
                retriever.release()
            }
            if (compressed) {
                // Adding and checking the size under one lock on the shared list means at most one
                // thread sees the count reach videoPaths.size.
                val allDone = synchronized(compressedFiles) {
                    compressedFiles.add(File(destPath))
                    compressedFiles.size == videoPaths.size
                }
                if (allDone) {//添加的所有视频压缩完毕
                    loadingDialog?.dismiss()
                    val files = arrayListOf<File>()
                    // Images come first and videos after them, in order of finishing, not in
                    // extraPaths order.
                    files.addAll(existingFiles)
                    files.addAll(compressedFiles)
                    // Called from this worker thread, not the main thread.
                    InformationBulletinDetailActivity.getViewModelOf(activity).addTrend(body, files)
                }
            }
        }

    }

}
