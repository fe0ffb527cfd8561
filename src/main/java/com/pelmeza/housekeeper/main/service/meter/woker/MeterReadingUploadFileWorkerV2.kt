/*
 * Uploads meter-reading images in the background through WorkManager. enqueueUpload writes the
 * records as JSON to a file in the app cache directory and schedules a one-time request that runs
 * only on a connected network, passing just the file name as input. doWork reads and deletes that
 * file, sends each record's local photo and OCR image as multipart parts along with the record
 * JSON, and stores the returned URL through MeterCacheUseCase. Records whose upload throws are
 * written back under the same name and the work returns retry, so the rerun gets the same input
 * and sees only those records.
 */
package com.pelmeza.housekeeper.main.service.meter.woker

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.upload.toMultipartParts
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.api.HousekeeperApi
import com.pelmeza.housekeeper.db.meterMeterReadingTaskDao
import com.pelmeza.housekeeper.db.meterMeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import com.pelmeza.housekeeper.entity.request.MeterReadingUploadOcrRecordParamV2
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class MeterReadingUploadFileWorkerV2(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val taskDao = meterMeterReadingTaskDao;
        val taskItemDao = meterMeterReadingTaskItemDao;
        taskRepo = MeterReadingTaskRepo(taskDao)
        taskItemRepo = MeterReadingTaskItemRepo(taskItemDao)
        cacheUserCase = MeterCacheUseCase(
            taskRepo, taskItemRepo
        )
        // The key must match the one put in enqueueUpload; a missing or blank name ends the work
        // as a failure, which WorkManager does not retry.
        val dataFileName = inputData.getString("dataFileName")
        if (dataFileName.isNullOrBlank()) {
            return Result.failure()
        }
        // The records file is deleted once parsed, so a rerun of the same work finds only the
        // records written back after an upload error, or no file and ends with success.
        val data = readRecords(dataFileName)
        // Null covers a missing file, unparsable JSON or a read error, and all of these end in
        // success, so such records are not attempted again.
        if (data.isNullOrEmpty()) {
            return Result.success()
        }
        val api = RetrofitManager.create2(HousekeeperApi::class.java)
        val failedRecords = ArrayList<MeterReadingUploadOcrRecordParamV2>()
        try {
            for (recordParam in data) {
                // A failure on one record is logged and kept for a later attempt, so the remaining
                // records are still uploaded and the work is retried for the failed ones.
                try {
                    //将图片全部一次性上传
                    val files = ArrayList<File>()
                    if (FileUtils.isNotEmpty(recordParam.mLocalFilePath)) {
                        val mLocalFile = File(recordParam.mLocalFilePath ?: "")
                        files.add(mLocalFile)
                    }
                    if (FileUtils.isNotEmpty(recordParam.localOcrPicUrl)) {
                        val mOcrFile = File(recordParam.localOcrPicUrl ?: "")
                        files.add(mOcrFile)
                        // Set before the record is serialized below, so the server receives the
                        // OCR file name inside the JSON.
                        recordParam.ocrFileName = FileUtils.getFileName(recordParam.localOcrPicUrl)
                    }
                    // A record with no image, or whose parts cannot be built, is skipped without
                    // being added to failedRecords, so it is not retried.
                    if (files.isEmpty()) continue
                    val partList = files.toMultipartParts() ?: continue
                    val httpResultBase = api.uploadMeterReadingFiles(
                        GsonUtils.toJson(recordParam),
                        partList
                    )
                    // Only a thrown exception puts a record in failedRecords; a response with
                    // result false or empty data just leaves the local item unchanged.
                    if (httpResultBase.result && TextUtils.isEmpty(httpResultBase.data)
                            .not()
                    ) {
                        recordParam.uploadResultUrl = httpResultBase.data
                        //更新本地数据库
                        cacheUserCase.updateTaskItemPicUrlV2(
                            recordParam
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failedRecords.add(recordParam)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        if (failedRecords.isNotEmpty()) {
            // Reusing dataFileName matters because the retried run receives identical input data;
            // if this write fails, that run finds no file and ends with success.
            writeRecordsFile(failedRecords, dataFileName)
            return Result.retry()
        }
        return Result.success()
    }

    companion object {
        private const val FILE_PREFIX = "meter_reading_upload_v2_"

        /**
         * Lines are joined without separators, which is enough for Gson to parse the array. The
         * file is deleted only after a successful parse, so a parse error returns null and leaves
         * it in place.
         */
        private fun readRecords(fileName: String): List<MeterReadingUploadOcrRecordParamV2>? {
            return try {
                val recordsFile = File(AppContextHolder.getContext().cacheDir, fileName)
                if (recordsFile.exists().not()) {
                    return null
                }
                val builder = StringBuilder()
                FileReader(recordsFile).use { fileReader ->
                    fileReader.forEachLine {
                        builder.append(it)
                    }
                }
                val data = GsonUtils.fromJson(
                    builder.toString(),
                    Array<MeterReadingUploadOcrRecordParamV2>::class.java
                )?.toList()
                recordsFile.delete()
                data

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * With the default name, each call makes a new file such as
         * meter_reading_upload_v2_<millis>.json; an explicit name overwrites that file. Returns
         * the name, or null on an I/O error.
         */
        private fun writeRecordsFile(
            list: List<MeterReadingUploadOcrRecordParamV2>,
            fileName: String = "${FILE_PREFIX}${System.currentTimeMillis()}.json"
        ): String? {
            return try {
                val recordsFile = File(AppContextHolder.getContext().cacheDir, fileName)
                FileWriter(recordsFile).use { fileWriter ->
                    fileWriter.write(GsonUtils.toJson(list))
                }
                fileName
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun enqueueUpload(
            list: List<MeterReadingUploadOcrRecordParamV2>
        ) {
            // If the list is empty or the file cannot be written, nothing is scheduled and the
            // records are not kept anywhere by this class.
            if (list.isEmpty()) return
            val dataFileName = writeRecordsFile(list)
            if (dataFileName.isNullOrEmpty()) return
            val data = Data.Builder()
                .putString("dataFileName", dataFileName)
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val uploadWorkRequest = OneTimeWorkRequest.Builder(
                MeterReadingUploadFileWorkerV2::class.java
            )
                .setConstraints(constraints)
                .setInputData(data)
                .build()
            // A plain enqueue rather than unique work, so each call schedules its own independent
            // request with its own records file.
            WorkManager.getInstance(AppContextHolder.getContext())
                .enqueue(uploadWorkRequest)
        }
    }

    /**
     * Assigned at the start of every doWork run.
     */
    private lateinit var taskRepo: MeterReadingTaskRepo
    private lateinit var taskItemRepo: MeterReadingTaskItemRepo
    private lateinit var cacheUserCase: MeterCacheUseCase
}
