/*
 * Uploads photo files for offline meter readings in the background and writes the returned file
 * URLs back into the local cache. enqueueUpload serializes the upload bodies to a JSON file in the
 * app cache directory and schedules a one-time job that needs a network connection, passing only
 * that file's name. doWork reads the list back and uploads each file in turn. Bodies whose upload
 * threw are written back to the same file and the job is retried, while a clean run deletes the
 * file. The repositories are rebuilt from the DAOs on every run.
 */
package com.pelmeza.housekeeper.main.service.meter.woker

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.api.HousekeeperApi
import com.pelmeza.housekeeper.db.meterMeterReadingTaskDao
import com.pelmeza.housekeeper.db.meterMeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskUploadFileBody
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import app.upload.toFilePart
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * 离线抄表数据上传文件，上传成功后将返回的文件地址写回缓存
 */
class MeterReadingUploadFileWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * These are assigned at the start of each doWork call, so they must not be read before it
     * runs.
     */
    private lateinit var taskRepo: MeterReadingTaskRepo
    private lateinit var taskItemRepo: MeterReadingTaskItemRepo
    private lateinit var cacheUserCase: MeterCacheUseCase
    override suspend fun doWork(): Result {
        taskRepo = MeterReadingTaskRepo(meterMeterReadingTaskDao)
        taskItemRepo = MeterReadingTaskItemRepo(meterMeterReadingTaskItemDao)
        cacheUserCase = MeterCacheUseCase(taskRepo, taskItemRepo)

        // The key must match the one enqueueUpload puts into the input data. A missing name ends
        // the job with failure, which is not retried.
        val dataFileName = inputData.getString("dataFileName")
        if (dataFileName.isNullOrBlank()) {
            return Result.failure()
        }
        val uploadBodies = readUploadBodiesFromCache(dataFileName)
        // A missing or unreadable file, or an empty list, counts as success, so nothing is
        // rescheduled.
        if (uploadBodies.isNullOrEmpty()) {
            return Result.success()
        }
        val service = RetrofitManager.create(HousekeeperApi::class.java)
        val failed = mutableListOf<MeterReadingTaskUploadFileBody>()
        try {
            uploadBodies.forEach {
                // Each body has its own try, so one failed upload is recorded and the loop goes on
                // to the next.
                try {
                    // Bodies skipped here, or when toFilePart yields null, are not added to
                    // failed, so they are left out of any rewritten file.
                    if (!FileUtils.isFileExists(it.file)) {
                        // 文件不存在则跳过
                        return@forEach
                    }
                    val file = File(it.file ?: "")
                    val part = file.toFilePart() ?: return@forEach
                    // Null identifiers are sent as empty strings.
                    val taskId = it.taskId ?: ""
                    val projectId = it.projectId ?: ""
                    val barMeasureNo = it.barMeasureNo ?: ""

                    val resp = service.uploadMeterReadingFile(taskId, projectId, barMeasureNo, part)
                    // The URL is stored only when the call reports success with non-empty data. A
                    // false result that does not throw is neither stored nor retried.
                    if (resp.result && !TextUtils.isEmpty(resp.data)) {
                        it.uploadResultUrl = resp.data
                        cacheUserCase.updateTaskItemPicUrl(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failed.add(it)
                }
            }
            val cacheFile = File(AppContextHolder.context.cacheDir, dataFileName)
            // The same cache file is overwritten with only the failures. For example, if 2 of 5
            // uploads throw, the retry reads just those 2.
            if (failed.isNotEmpty()) {
                cacheFile.writeText(GsonUtils.toJson(failed))
                return Result.retry()
            }
            cacheFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        private const val uploadFilePrefix = "meter_reading_upload_"
        private fun readUploadBodiesFromCache(fileName: String): List<MeterReadingTaskUploadFileBody>? {
            return try {
                val file = File(AppContextHolder.context.cacheDir, fileName)
                if (!file.exists()) {
                    return null
                }
                val sb = StringBuilder()
                // The lines are joined without their line breaks and parsed as one JSON array.
                FileReader(file).use { reader -> reader.forEachLine { sb.append(it) } }
                val bodies = GsonUtils.fromJson(sb.toString(), Array<MeterReadingTaskUploadFileBody>::class.java)?.toList()
                // The file is kept after parsing and is removed by the worker once every upload
                // has finished, so a re-run after a stop reads it again.
                bodies
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun writeUploadBodiesToCache(list: List<MeterReadingTaskUploadFileBody>): String? {
            // Names take the form meter_reading_upload_<current millis>.json, so each enqueue gets
            // its own file.
            val fileName = uploadFilePrefix + System.currentTimeMillis() + ".json"
            return try {
                val file = File(AppContextHolder.context.cacheDir, fileName)
                FileWriter(file).use {
                    it.write(GsonUtils.toJson(list))
                }
                return fileName
            } catch (e: Exception) {
                // A failed write returns null, and enqueueUpload then schedules nothing.
                e.printStackTrace()
                null
            }
        }

        /**
         * An empty list, or a list that could not be written, schedules no work.
         */
        fun enqueueUpload(list: List<MeterReadingTaskUploadFileBody>) {
            if (list.isEmpty()) {
                return
            }
            val fileName = writeUploadBodiesToCache(list)
            if (fileName.isNullOrEmpty()) {
                return
            }
            val data = Data.Builder()
                .putString("dataFileName", fileName)
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)  //网络状态要求
                .build()
            // Each call enqueues an independent request tied to its own cache file.
            val request = OneTimeWorkRequestBuilder<MeterReadingUploadFileWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()
            WorkManager.getInstance(AppContextHolder.context).enqueue(request)
        }
    }
}
