/*
 * Sends the stored push registration id and device platform to the server through
 * HousekeeperApi.bindUserDevice as a one-off background job. The companion enqueue schedules a job
 * that WorkManager runs only while a network is connected. doWork then reads the values that
 * ZenroDorReceiver.onRegisterSucceed saved in Settings.Account. Every path ends in success or
 * failure and never in retry, so this code does not reschedule a failed bind.
 */
package com.pelmeza.housekeeper.main.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.housekeeper.api.HousekeeperApi
import com.pelmeza.housekeeper.entity.request.BindUserDeviceBody

/**
 *  @desc : 绑定厂商推送设备id到当前用户
 */
class BindUserDeviceWork(appContext: Context, val params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        /**
         * This is not unique work: each call adds a separate request, so two calls made before the
         * first job runs send the bind twice.
         */
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequest.Builder(BindUserDeviceWork::class.java)
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(
                AppContextHolder.getAppContext()
            )
            workManager.enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        return try {
            val appDevicePlatform = Settings.Account.appDevicePlatform
            val appRegId = Settings.Account.appRegId
            // If either value is empty, the registration pair was never stored, and the job fails
            // without a network call.
            if (TextUtils.isEmpty(appDevicePlatform) || TextUtils.isEmpty(appRegId)) {
                return Result.failure()
            }
            val workStatus = Settings.Account.workStatus
            // A false workStatus ends the job as a success without sending any request.
            if (!workStatus) {
                return Result.success()
            }
            val housekeeperApi =
                RetrofitManager.create2(HousekeeperApi::class.java)
            val result = housekeeperApi.bindUserDevice(BindUserDeviceBody()
                .also {
                    it.registerDeviceId = appRegId
                    it.model = appDevicePlatform
                })
            if (result.result){
                Result.success()
            }else{
                Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
