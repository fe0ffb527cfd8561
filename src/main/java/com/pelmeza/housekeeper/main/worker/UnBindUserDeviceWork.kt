/*
 * Schedules a one-time background job that runs only while the device has a network connection and
 * asks the server to unbind the user's device. The worker reports success only when the response's
 * result flag is true. A false flag or any exception ends the work as failed, so WorkManager does
 * not retry it.
 */
package com.pelmeza.housekeeper.main.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.api.HousekeeperApi

class UnBindUserDeviceWork(appContext: Context, val params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Takes its context from AppContextHolder, so callers need none. Each call enqueues a
         * separate, non-unique request, so repeated calls run the unbind repeatedly.
         */
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request =
                OneTimeWorkRequestBuilder<UnBindUserDeviceWork>()
                    .setConstraints(constraints)
                    .build()

            WorkManager.getInstance(AppContextHolder.get()).enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        try {
            val response: BaseResponse<*> =
                RetrofitManager.create2(HousekeeperApi::class.java).unbindUserDevice()
            if (response.result) {
                return Result.success()
            } else {
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }
}
