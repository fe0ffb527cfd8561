/*
 * Background job that brings the OCR model files in the engine's directory up to the server's
 * version. enqueue schedules a one-time run that needs a network connection. doWork fetches the
 * version info and then does one of two things. If the stored version is current and det.nb and
 * rec.nb both exist, or there is nothing to download, it posts on the
 * "channel_ocr_download_success" bus at once. Otherwise it starts one download per listed model
 * file. A shared flag stops a second batch from starting while one is in progress. The new version
 * is stored, and the event posted, only after every eligible file reports success.
 */
package com.taltatix.kq_ocr

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.util.FileUtils
import app.upload.ApiService
import app.common.util.FileDownloader
import java.io.File

class OcrModelVersionDownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        /**
         * A companion field, so all worker instances in the process share it. It is set before a
         * batch starts and cleared on completion, on a download failure, on a skipped file, or
         * when no file qualifies.
         */
        private var downloading = false//下载锁

        /**
         * Each call enqueues a new, independent request with empty input data.
         */
        fun enqueue() {
            val inputData: Data = Data.Builder().build()
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<OcrModelVersionDownloadWorker>().setConstraints(
                constraints
            ).setInputData(inputData).build()
            WorkManager.getInstance(AppContextHolder.getAppContext()).enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        try {
            val mOcrUtils = OcrEngine.getInstance()

            //请求ocr版本接口
            val versionBean =
                RetrofitManager.create2(ApiService::class.java).getOcrVersionInfo()
            //如果接口请求成功
            if (versionBean.result) {
                //返回对象
                val bean = versionBean.data
                bean?.let { versionInfo ->

                    //获取服务端OcrModel版本
                    val serverModelVersion: Int = versionInfo.versionCode?.toInt() ?: 0
                    //本地版本很老是否需要更新
                    val needUpdate = serverModelVersion > Settings.Account.ocrModelVersion

                    // These two fixed names only confirm that the models are present. The files
                    // actually downloaded are named by the server's list.
                    val detFile =
                        File(mOcrUtils.getOcrFileDir(AppContextHolder.getAppContext()).absolutePath,
                            "det.nb")
                    val recFile =
                        File(mOcrUtils.getOcrFileDir(AppContextHolder.getAppContext()).absolutePath,
                            "rec.nb")

                    //如果版本不需要更新 核查本地模型文件完整性
                    if (!needUpdate && FileUtils.isFileExists(detFile.absolutePath) && FileUtils.isFileExists(
                            recFile.absolutePath
                        )
                    ) {
                        //模型文件已经完整不需要再执行下载
                        LiveEventBus.get("channel_ocr_download_success", String::class.java)
                            .post("")
                    } else if (versionInfo.models?.isNotEmpty() == true) {

                        val models = versionInfo.models

                        val parentPath =
                            mOcrUtils.getOcrFileDir(AppContextHolder.getAppContext())

                        //处于下载中 不重复下载
                        if (downloading) return Result.success()

                        // Set before counting, and cleared again on each path below that ends the
                        // batch early.
                        downloading = true

                        var index = 0
                        // Counts models using the same rule the loop applies, a non-empty URL plus
                        // a target inside parentPath, so the callbacks know when the last file
                        // arrives. Example: three models, one with an empty URL and one named
                        // "../x", give expected 1.
                        val expected = models!!.count {
                            !TextUtils.isEmpty(it.fileUrl) && isInsideDir(
                                parentPath,
                                File(parentPath, it.fileName ?: FileUtils.getFileNameFromUrl(it.fileUrl))
                            )
                        }
                        // When no file qualifies, no success event is posted and the stored
                        // version stays unchanged.
                        if (expected == 0) downloading = false
                        for (i in models?.indices!!) {
                            val fileBean = models[i]
                            if (!TextUtils.isEmpty(fileBean.fileUrl)) {
                                val fileName =
                                    fileBean.fileName ?: FileUtils.getFileNameFromUrl(
                                        fileBean.fileUrl
                                    )
                                val file = File(parentPath, fileName)
                                // Files that would resolve outside the OCR directory were already
                                // left out of expected. Skipping them here keeps the success count
                                // reachable.
                                if (!isInsideDir(parentPath, file)) {
                                    downloading = false
                                    continue
                                }
                                // Deleting the old copy first means a failed download leaves
                                // det.nb or rec.nb missing, so the next run downloads again even
                                // if the version matches.
                                if (file.exists()) {
                                    file.delete()
                                }
                                val tempFileName = fileName

                                //下载相应文件
                                FileDownloader.download(
                                    fileBean.fileUrl,
                                    parentPath.absolutePath,
                                    tempFileName,
                                    object : FileDownloader.DownloadListener {
                                        // Callbacks can arrive after doWork has already returned
                                        // success, because doWork does not wait for them. Example:
                                        // with expected 2, the first success sets index to 1 and
                                        // does nothing. The second sets index to 2, stores the
                                        // version and posts the event.
                                        override fun onSuccess(file: File?) {
                                            index++
                                            if (index == expected) {
                                                downloading = false
                                                Settings.Account.ocrModelVersion =
                                                    versionInfo.versionCode?.toInt() ?: 0
                                                LiveEventBus.get("channel_ocr_download_success", String::class.java)
                                                    .post("")
                                            }
                                        }

                                        override fun onProgress(progress: Int) {
                                        }

                                        // No event is posted and the version is not stored. A
                                        // later run therefore still sees needUpdate and tries
                                        // again.
                                        override fun onFail() {
                                            downloading = false
                                        }
                                    })
                            }
                        }
                    } else {
                        // Reached when an update is due but the model list is empty. Listeners are
                        // notified even though nothing was downloaded.
                        LiveEventBus.get("channel_ocr_download_success", String::class.java)
                            .post("")
                    }
                } ?: kotlin.run {
                    // A null data payload also posts the success event.
                    LiveEventBus.get("channel_ocr_download_success", String::class.java)
                        .post("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from the version request, lets WorkManager reschedule
            // the job with its backoff.
            return Result.retry()
        }
        // Also reached when the response reports result as false. In that case no event is posted
        // and no retry is requested.
        return Result.success()
    }

    /**
     * Canonical paths resolve ".." and symbolic links, and the appended separator excludes the
     * directory itself and its siblings. Example: dir /a/ocr and file /a/ocr2/x gives false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val dirPath = dir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(dirPath + File.separator)
    }
}
