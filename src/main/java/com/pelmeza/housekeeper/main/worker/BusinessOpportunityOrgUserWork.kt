/*
 * Fetches the contact list from the server in a background WorkManager job and caches it locally.
 * enqueue schedules a one-time run that waits for a network connection. doWork then calls the API,
 * and on a true result flag it stores the data as JSON and records the current date. A thrown
 * call, a false flag or an error while saving each end the job with failure, so the saved date
 * moves only after a full success.
 */
package com.pelmeza.housekeeper.main.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.StorageUtil
import app.upload.ApiService

/**
 * description :拉取联系人列表
 */
class BusinessOpportunityOrgUserWork(val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val request = RetrofitManager.create2(ApiService::class.java)
        val response = try {
            request.getContactList(Any())
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        try {
            if (response.result) {
                val data = response.data
                // Blanks the settings copy of the list, so the JSON saved under the storage key on
                // the next line is what a success leaves behind.
                Settings.Account.appContactsSingleList = ""
                StorageUtil.getInstance(appContext).put("app_contacts_single_list", GsonUtils.toJson(data))
                Settings.Account.lastGetCompanyStaffDate = DateUtils2.getCurrentTime("yyyy-MM-dd")
                return Result.success()
            } else {
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }

    companion object {
        fun enqueue() {
            val workRequest = androidx.work.OneTimeWorkRequest.Builder(BusinessOpportunityOrgUserWork::class.java).setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build()).build()
            // Each call queues a new, separate request; nothing merges it with one already
            // waiting.
            WorkManager.getInstance(AppContextHolder.getContext()).enqueue(workRequest)
        }
    }
}
