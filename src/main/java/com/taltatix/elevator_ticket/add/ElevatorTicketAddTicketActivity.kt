package com.taltatix.elevator_ticket.add

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import image.compress.core.CompressListener
import video.compress.core.VideoCompressor
import java.io.File

class ElevatorTicketAddTicketActivity : AppCompatActivity() {

    /**
     * The nested task classes reach this private property through their activity reference.
     */
    private val mViewModel: ElevatorTicketAddTicketViewModel by viewModels()

    /**
     * 压缩一个视频；全部压缩完成后，按 mediaPaths 的类型决定是否继续压缩其余视频，再把文件列表交给 ViewModel
     */
    class VideoCompressDispatcher internal constructor(
        private val filePath: String,
        private val context: Context,
        private val dialog: LoadingDialog?,
        private val compressedFiles: ArrayList<File>,
        private val sourcePaths: List<String>,
        private val dialogContext: Context,
        private val mediaPaths: List<String>?,
        private val activity: ElevatorTicketAddTicketActivity
    ) :
        Runnable {
        override fun run() {
            var flag = true
            val srcUri = Uri.fromFile(File(filePath))
            // The output name is the current time in milliseconds. The source file's extension is
            // kept.
            val compressFileName = System.currentTimeMillis().toString()
            val extension = FileUtil.getFileExtension(filePath)
            val destFilePath = File(FileUtils.getCacheDir(context), "$compressFileName.$extension").absolutePath
            try {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(context, srcUri)

                // Output size is half the source in each dimension, e.g. 1920x1080 becomes
                // 960x540. A missing key makes !! throw and text that is not a number makes toInt
                // throw. Both land in the catch below as a failed compression.
                val w = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt() / 2 // 视频宽度
                val h = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt() / 2 // 视频高度
                // Bitrate is halved too, e.g. 8000000 becomes 4000000.
                val bitrate =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt() / 2
                VideoCompressor.with(context).input(srcUri).output(destFilePath).outWidth(w).outHeight(h)
                    .bitrate(bitrate).compress()
            } catch (e: Exception) {
                // On failure the dialog is closed and no file is added. The total is then never
                // reached and submitFiles is not called.
                if (dialog != null) {
                    dialog.dismiss()
                }
                flag = false
                e.printStackTrace()
                // run executes on a background thread, so the toast is posted through the top
                // activity's UI thread. It is skipped when no activity is on top.
                val displayActivity = ActivityUtils.getTopActivity()
                if (displayActivity != null) {
                    displayActivity.runOnUiThread(CompressFailToast)
                }
            }
            if (flag) {
                compressedFiles.add(File(destFilePath))
                // Submission happens only when the count reaches the total exactly. A single
                // failed item leaves the count short, so nothing is submitted for that batch.
                if (compressedFiles.size == sourcePaths.size) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    // With no further media, only the compressed files are submitted. The empty
                    // list adds nothing.
                    if (mediaPaths == null || mediaPaths.isEmpty()) {
                        val webUrlFiles = ArrayList<File>()
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(compressedFiles)
                        allFiles.addAll(webUrlFiles)
                        activity.mViewModel.submitFiles(allFiles)
                    } else if (!FileUtil.isVideoUrl(mediaPaths[0])) {
                        val files = ArrayList<File>(mediaPaths.size)
                        for (path in mediaPaths) {
                            files.add(File(path))
                        }
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(compressedFiles)
                        allFiles.addAll(files)
                        activity.mViewModel.submitFiles(allFiles)
                    } else {
                        // 其余的是视频，全部压缩完成后再一起交给 ViewModel
                        val webUrlFiles = ArrayList<File>()
                        // A separate dialog covers the second round of compression.
                        val dialog = LoadingDialog(dialogContext)
                        dialog.show()
                        for (webUrl in mediaPaths) {
                            // One thread per remaining video. By position, the worker's
                            // compressedFiles gets the fresh webUrlFiles list, its sourcePaths
                            // gets mediaPaths, and its webUrlFiles gets the files from this first
                            // round.
                            Thread(
                                VideoCompressWorker(
                                    webUrl, dialogContext,
                                    dialog, webUrlFiles, mediaPaths, compressedFiles, activity
                                )
                            ).start()
                        }
                    }
                }
            }
        }

        /**
         * 压缩一个视频；全部压缩完成后，把之前的文件和压缩后的文件一起交给 ViewModel
         */
        class VideoCompressWorker(
            private val filePath: String,
            private val context: Context,
            private val dialog: LoadingDialog?,
            private val compressedFiles: ArrayList<File>,
            private val sourcePaths: List<String>,
            private val webUrlFiles: List<File>,
            private val activity: ElevatorTicketAddTicketActivity
        ) :
            Runnable {
            override fun run() {
                var flag = true
                val srcUri = Uri.fromFile(File(filePath))
                val compressFileName = System.currentTimeMillis().toString()
                val extension = FileUtil.getFileExtension(filePath)
                val destFilePath =
                    File(FileUtils.getCacheDir(context), "$compressFileName.$extension").absolutePath
                try {
                    val retr = MediaMetadataRetriever()
                    retr.setDataSource(context, srcUri)
                    val width =
                        retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                            .toInt() / 2
                    val height =
                        retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                            .toInt() / 2
                    val bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt() / 2
                    VideoCompressor.with(context).input(srcUri).output(destFilePath).outWidth(width)
                        .outHeight(height).bitrate(bitrate).compress()
                } catch (e: Exception) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    flag = false
                    e.printStackTrace()
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null) {
                        activity.runOnUiThread(CompressFailRetryToast)
                    }
                }
                if (flag) {
                    compressedFiles.add(File(destFilePath))
                    // sourcePaths here is the second list of paths, so this counts only the videos
                    // of this round.
                    if (compressedFiles.size == sourcePaths.size) {
                        dialog?.dismiss()
                        // Files from the earlier round go first and the videos compressed here
                        // follow, so the earlier order is kept.
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(webUrlFiles)
                        allFiles.addAll(compressedFiles)
                        activity.mViewModel.submitFiles(allFiles)
                    }
                }
            }

            private object CompressFailRetryToast : Runnable {
                override fun run() {
                    ToastUtils2.showInfo("视频压缩失败，请重试")
                }
            }
        }

        // A fixed Runnable, so no new object is needed each time a failure toast is posted.
        private object CompressFailToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }
    }

    /**
     * 压缩一个视频；全部压缩完成后，把之前的文件和压缩后的文件一起交给 ViewModel
     */
    class VideoCompressTask2 internal constructor(
        private val filePath: String,
        private val context: Context,
        private val dialog: LoadingDialog?,
        private val compressedFiles: ArrayList<File>,
        private val sourcePaths: List<String>,
        private val webUrlFiles: List<File>,
        private val activity: ElevatorTicketAddTicketActivity
    ) :
        Runnable {
        override fun run() {
            var flag = true
            val srcUri = Uri.fromFile(File(filePath))
            val compressFileName = System.currentTimeMillis().toString()
            val extension = FileUtil.getFileExtension(filePath)
            val destFilePath = File(FileUtils.getCacheDir(context), "$compressFileName.$extension").absolutePath
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, srcUri)
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt() / 2
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt() / 2
                val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt() / 2
                VideoCompressor.with(context).input(srcUri).output(destFilePath).outWidth(width).outHeight(height).bitrate(bitrate)
                    .compress()
            } catch (e: Exception) {
                if (dialog != null) {
                    dialog.dismiss()
                }
                flag = false
                e.printStackTrace()
                val currentActivity = ActivityUtils.getTopActivity()
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(VideoCompressLastFailedToast)
                }
            }

            if (flag) {
                // localFiles is the same list as compressedFiles, not a copy, so the add is
                // visible to every task sharing it.
                val localFiles = compressedFiles
                localFiles.add(File(destFilePath))
                if (localFiles.size == sourcePaths.size) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    // A new list is built so submitFiles receives a list separate from the one the
                    // tasks append to.
                    val allFiles = ArrayList<File>()
                    allFiles.addAll(webUrlFiles)
                    allFiles.addAll(localFiles)
                    activity.mViewModel.submitFiles(allFiles)
                }
            }
        }

        private object VideoCompressLastFailedToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }
    }

    /**
     * 图片压缩回调；全部图片压缩完成后，按 mediaPaths 的类型决定是否继续压缩视频，再把文件列表交给 ViewModel
     */
    class ImageCompressListener internal constructor(
        private val compressedFiles: ArrayList<File>,
        private val sourcePaths: List<String>,
        private val context: Context,
        private val mediaPaths: List<String>?,
        private val activity: ElevatorTicketAddTicketActivity
    ) :
        CompressListener {
        override fun onStart() {}
        /**
         * A null result is not counted, so the batch never reaches its total and is not submitted.
         */
        override fun onSuccess(index: Int, compressFile: File?) {
            if (compressFile != null) {
                val localFiles = compressedFiles
                localFiles.add(compressFile)
                if (localFiles.size == sourcePaths.size) {
                    // Same three cases as the video dispatcher: nothing more, non-video paths
                    // added as they are, or a video round first.
                    if (mediaPaths == null || mediaPaths.isEmpty()) {
                        val webUrlFiles = ArrayList<File>()
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(localFiles)
                        allFiles.addAll(webUrlFiles)
                        activity.mViewModel.submitFiles(allFiles)
                    } else if (!FileUtil.isVideoUrl(mediaPaths[0])) {
                        val files = ArrayList<File>(mediaPaths.size)
                        for (path in mediaPaths) {
                            files.add(File(path))
                        }
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(localFiles)
                        allFiles.addAll(files)
                        activity.mViewModel.submitFiles(allFiles)
                    } else {
                        // 其余的是视频，全部压缩完成后再一起交给 ViewModel
                        val webUrlFiles = ArrayList<File>()
                        val dialog = LoadingDialog(context)
                        dialog.show()
                        for (webUrl in mediaPaths) {
                            // By position, the task's compressedFiles gets the fresh empty list,
                            // and its webUrlFiles gets the compressed images in localFiles.
                            val task = ImageVideoCompressTask(
                                webUrl, context,
                                dialog, webUrlFiles, mediaPaths, localFiles, activity
                            )
                            Thread(task).start()
                        }
                    }
                }
            }
        }

        /**
         * Errors only show a toast. The failed image is not counted, so the batch is not
         * submitted.
         */
        override fun onError(index: Int, e: Throwable?) {
            e?.printStackTrace()
            val currentActivity = ActivityUtils.getTopActivity()
            currentActivity?.runOnUiThread(ImageCompressFailToast)
        }

        /**
         * 压缩一个视频；全部压缩完成后，把压缩好的图片和视频一起交给 ViewModel
         */
        class ImageVideoCompressTask internal constructor(
            private val filePath: String,
            private val context: Context,
            private val dialog: LoadingDialog?,
            private val compressedFiles: ArrayList<File>,
            private val sourcePaths: List<String>,
            private val webUrlFiles: List<File>,
            private val activity: ElevatorTicketAddTicketActivity
        ) :
            Runnable {
            override fun run() {
                var flag = true
                val srcUri = Uri.fromFile(File(filePath))
                val compressFileName = System.currentTimeMillis().toString()
                val extension = FileUtil.getFileExtension(filePath)
                val destFilePath =
                    File(FileUtils.getCacheDir(context), "$compressFileName.$extension").absolutePath
                try {
                    val retr = MediaMetadataRetriever()
                    retr.setDataSource(context, srcUri)
                    val width =
                        retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                            .toInt() / 2
                    val height =
                        retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                            .toInt() / 2
                    val bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt() / 2
                    VideoCompressor.with(context).input(srcUri).output(destFilePath).outWidth(width)
                        .outHeight(height).bitrate(bitrate).compress()
                } catch (e: Exception) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    flag = false
                    e.printStackTrace()
                    val displayActivity = ActivityUtils.getTopActivity()
                    if (displayActivity != null) {
                        displayActivity.runOnUiThread(VideoCompressFailToast)
                    }
                }
                if (flag) {
                    compressedFiles.add(File(destFilePath))
                    if (compressedFiles.size == sourcePaths.size) {
                        dialog?.dismiss()
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(webUrlFiles)
                        allFiles.addAll(compressedFiles)
                        activity.mViewModel.submitFiles(allFiles)
                    }
                }
            }

            private object VideoCompressFailToast : Runnable {
                override fun run() {
                    ToastUtils2.showInfo("视频压缩失败，请重试")
                }
            }
        }

        private object ImageCompressFailToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
            }
        }
    }
}
