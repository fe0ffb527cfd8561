package com.taltatix.ticket.feature.repair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import app.ui.ToastUtils2
import java.io.File
import top.zibin.luban.OnCompressListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddReportActivity : BaseVMActivity<AddReportViewModel>(){

    /**
     * NONE skips locking, so the first read must not race with another thread. A missing extra, or
     * one that is not a String, gives null.
     */
    private val sectionId by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(SECTION_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val storeId by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(STORE_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val materialInfo by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(MATERIAL_INFO)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val sectionName by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(SECTION_NAME)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val mChosenPath by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(MEDIA_CHOSEN_PATH)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val address by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(ADDRESS)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val partName by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(PART_NAME)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val deviceId by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(DEVICE_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val commonViewModel by viewModel<CommonViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    companion object {

        /**
         * Public, unlike the other keys, so other classes can use this extra name directly.
         */
        const val MEDIA_CHOSEN_PATH = "media_chosen_path"

        private const val MATERIAL_INFO = "material_info"
        private const val SECTION_ID = "section_id";
        private const val SECTION_NAME = "section_name"
        private const val STORE_ID = "store_id"
        private const val IMAGE_COUNT = "image_count"
        private const val PART_NAME = "part_name"
        private const val ADDRESS = "address"
        private const val DEVICE_ID = "device_id"

        /**
         * Every extra is put even when null. A null String reads back as null through the lazy
         * getters above.
         */
        fun launch(
            activity: Activity,
            sectionName: String?,
            sectionId: String?,
            address: String?,
            partName: String?,
            storeId: String?,
            materialInfo: String?,
            deviceId: String?,
            imageCount: Int?,
            chosenPath:String?
        ) {
            val intent = Intent(activity, AddReportActivity::class.java).apply {
                putExtra(SECTION_NAME, sectionName)
                putExtra(SECTION_ID, sectionId)
                putExtra(ADDRESS, address)
                putExtra(PART_NAME, partName)
                putExtra(STORE_ID, storeId)
                putExtra(MATERIAL_INFO, materialInfo)
                putExtra(DEVICE_ID, deviceId)
                // A null imageCount is read back as 0 by the getter below.
                putExtra(IMAGE_COUNT, imageCount)
                putExtra(MEDIA_CHOSEN_PATH, chosenPath)
            }
            activity.startActivity(intent)
        }

        private val ImageCompressErrorToast = Runnable { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") }

        private val ImageCompressErrorRunnable = Runnable { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") }

        private val ShowMessageFunction: (String) -> Unit = {
            ToastUtils2.showInfo(it)
        }
    }

    private var deviceCode = ""
    private val deferTitle: Any?
        get() {
            val res: Any?
            res = if (sectionName != null) {
                sectionName
            } else {

                    "机房"

            }
            return res
        }

    /**
     * deviceId only decides whether deviceCode is included, and deviceCode starts empty. With
     * address "A", a deviceId, deviceCode "D" and partName "P" this gives "A-D-P维修". With nothing
     * set it gives just "维修".
     */
    private val deferDesc: String
        get() = ((if (address != null) (if (deviceId != null) "$address-$deviceCode-" else "$address-") else (if (deviceId != null) "" + deviceCode + "-" else "")) + (partName
                ?: "")) + "维修"

    private val imageCount by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(IMAGE_COUNT)
        // A missing extra, or one of another type, counts as 0 images.
        if (param !is Int) {
            return@lazy 0
        } else {
            return@lazy param
        }
    }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private class ImageCompressCallbackNoList(private val results: ArrayList<File>,
                                              private val counts: List<String>,
                                              private val activity: AddReportActivity
    ) : OnCompressListener {

        override fun onStart() {
        }
        /**
         * Errors are only logged and shown, and the failed index is never counted.
         */
        override fun onError(i: Int, e: Throwable?) {
            e?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorRunnable)
        }

        override fun onSuccess(i: Int, file: File?) {
            file?.apply {
                results.add(this)
                // Submission waits until every entry in counts has produced a file. A failed image
                // never reaches this point, so the batch is not submitted.
                if (results.size == counts.size) {
                    activity.commonViewModel.addWorkOrder(results)
                }
            }
        }
    }

    /** 只压缩视频，全部完成后提交压缩结果 */
    private class VideoCompressTaskNoList(private val path: String,
                                          private val context: Context,
                                          private val loadingDialog: LoadingDialog?,
                                          private val results: ArrayList<File>,
                                          private val paths: List<String>,
                                          private val activity: AddReportActivity) : Runnable {
        override fun run() {
            // Each task runs on its own thread. It writes a new file in the cache directory named
            // by the current time in milliseconds, keeping the source extension.
            val srcUri = Uri.fromFile(File(path))
            val currentTimeMillis = System.currentTimeMillis()
            val fileExtension = FileUtil.getFileExtension(path)
            val destPath = File(FileUtils.getCacheDirPath(context), "$currentTimeMillis.$fileExtension").absolutePath
            var compressFinish = true
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, srcUri)
                // A missing value makes !! throw. That is caught below and handled like a failed
                // compression, so nothing is added to results.
                val srcWidth = retriever.extractMetadata(18)!!.toInt()
                val srcHeight = retriever.extractMetadata(19)!!.toInt()
                val bitrate = retriever.extractMetadata(20)!!.toInt()

                // Half of each source value is passed on, rounded down: 1920×1080 at 8000000 gives
                // 960, 540 and 4000000, and an odd height of 1081 gives 540.
                VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
            } catch(e: Exception) {
                // The dialog is shared by every task in the batch, so one failure dismisses it for
                // all of them.
                loadingDialog?.dismiss()
                compressFinish = false
                e.printStackTrace()
                // run() is off the main thread, so the message is posted to the top activity's UI
                // thread. It is dropped if no activity is on top.
                ActivityUtils.getTopActivity()?.runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") }
            }
            if (compressFinish) {
                results.add(File(destPath))
                // The batch is submitted only when the count matches paths.size. A failed task
                // never adds to results, so after any failure nothing is submitted.
                if (results.size == paths.size) {
                    loadingDialog?.dismiss()
                    activity.commonViewModel.addWorkOrder(results)
                }
            }
        }
    }

    /** 只压缩视频，全部完成后提交压缩结果 */
    private class SingleVideoCompressTask(private val path: String,
                                          private val context: Context,
                                          private val loadingDialog: LoadingDialog?,
                                          private val results: ArrayList<File>,
                                          private val paths: List<String>,
                                          private val activity: AddReportActivity) : Runnable {
        override fun run() {
            val srcUri = Uri.fromFile(File(path))
            val currentTimeMillis = System.currentTimeMillis()
            val fileExtension = FileUtil.getFileExtension(path)
            val destPath = File(FileUtils.getCacheDirPath(context), "$currentTimeMillis.$fileExtension").absolutePath
            var compressFinish = true
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, srcUri)
                val srcWidth = retriever.extractMetadata(18)!!.toInt()
                val srcHeight = retriever.extractMetadata(19)!!.toInt()
                val bitrate = retriever.extractMetadata(20)!!.toInt()

                VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
            } catch(e: Exception) {
                loadingDialog?.dismiss()
                compressFinish = false
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") }
            }
            if (compressFinish) {
                results.add(File(destPath))
                if (results.size == paths.size) {
                    loadingDialog?.dismiss()
                    activity.commonViewModel.addWorkOrder(results)
                }
            }
        }
    }



    private class ImageCompressCallback(private val results: ArrayList<File>,
                                        private val counts: List<String>,
                                        private val context: Context,
                                        private var paths: List<String>?,
                                        private val activity: AddReportActivity
    ) : OnCompressListener {

        override fun onStart() {
        }
        override fun onError(i: Int, e: Throwable?) {
            e?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorToast)
        }

        /**
         * Once all images are in, there are three outcomes. With no paths, only the images are
         * submitted. If the first path is a video, every path is compressed and then submitted
         * together with the images. Otherwise each path is wrapped as a File unchanged.
         */
        override fun onSuccess(i: Int, file: File?) {
            file?.apply {
                results.add(this)
                if (results.size == counts.size) {
                    if (paths.isNullOrEmpty()) {
                        val updateInfo: MutableList<File> = mutableListOf()
                        val files: MutableList<File> = mutableListOf()
                        files.addAll(results)
                        files.addAll(updateInfo)
                        activity.commonViewModel.addWorkOrder(files)
                    } else {
                        // Only paths[0] decides the branch; the other paths are assumed to be of
                        // the same kind.
                        if (FileUtil.isVideoUrl(paths!![0])) {   //单纯的视频进行多次压缩
                            val updateInfos = arrayListOf<File>()
                            val loadingDialog = LoadingDialog(context)
                            loadingDialog.show()
                            paths?.forEach {
                                // updateInfos collects the compressed videos, and results (the
                                // finished images) are passed on as oldFiles to be placed first.
                                val videoCompress = VideoCompressTask(it, context, loadingDialog, updateInfos, paths!!, results, activity)
                                val thread = Thread(videoCompress)
                                thread.start()
                            }
                        } else {    //图片+已有视频混合
                            val updateInfo = paths?.map {
                                return@map File(it)
                            }
                            val files: MutableList<File> = mutableListOf()
                            files.addAll(results)
                            files.addAll(updateInfo?:listOf())
                            activity.commonViewModel.addWorkOrder(files)
                        }
                    }
                }
            }
        }

        private class VideoCompressTask(private val path: String,
                                        private val context: Context,
                                        private val loadingDialog: LoadingDialog?,
                                        private val results: ArrayList<File>,
                                        private val newPaths: List<String>,
                                        private val oldFiles: List<File>,
                                        private val activity: AddReportActivity) : Runnable {
            override fun run() {
                val srcUri = Uri.fromFile(File(path))
                val currentTimeMillis = System.currentTimeMillis()
                val fileExtension = FileUtil.getFileExtension(path)
                val destPath = File(FileUtils.getCacheDirPath(context), "$currentTimeMillis.$fileExtension").absolutePath
                var compressFinish = true
                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, srcUri)
                    val srcWidth = retriever.extractMetadata(18)!!.toInt()
                    val srcHeight = retriever.extractMetadata(19)!!.toInt()
                    val bitrate = retriever.extractMetadata(20)!!.toInt()

                    VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
                } catch(e: Exception) {
                    loadingDialog?.dismiss()
                    compressFinish = false
                    e.printStackTrace()
                    ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressErrorToast)
                }
                if (compressFinish) {
                    results.add(File(destPath))
                    // Completion is measured against newPaths, not oldFiles. Example: 3 images and
                    // 2 videos submit after the second video, as a list of 5 with the images
                    // first.
                    if (results.size == newPaths.size) {
                        loadingDialog?.dismiss()
                        val updateInfo: MutableList<File> = mutableListOf()
                        updateInfo.addAll(oldFiles)
                        updateInfo.addAll(results)
                        activity.commonViewModel.addWorkOrder(updateInfo)    //关闭loading框,并提交事件
                    }
                }
            }
        }

        companion object {
            private val VideoCompressErrorToast = Runnable { ToastUtils2.showInfo("视频压缩失败，请重试") }
        }

    }

    /** 提交工单 */
    fun commitWorkOrder(deviceCode: String, address: String, material: String, callback: ((request: Boolean) -> Unit)?) {
        // Reports success at once without using the other arguments. A null callback means nothing
        // happens.
        callback?.invoke(true)
    }

    override fun isAutoChangeStatusBarFontColor(): Boolean {
        return false
    }
}
