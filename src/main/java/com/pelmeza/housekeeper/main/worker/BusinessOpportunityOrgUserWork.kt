package com.pelmeza.housekeeper.main.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.ContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.http.ServiceFactory
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.basecore.utils.KeyValueStore
import com.pelmeza.housekeeper.api.ApiService

/**
 * description :拉取联系人列表
 */
class BusinessOpportunityOrgUserWork(val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Runs once per enqueue. A thrown network or parse error, or a false result flag, ends as
     * failure, and the cached contacts and the fetch date then stay as they were.
     */
    override suspend fun doWork(): Result {
        val request = ServiceFactory.create(ApiService::class.java)
        val response = try {
            request.getOrgUserList(Object())
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        try {
            if (response.result) {
                val data = response.data
                // The contact list is kept in the key-value store, so the older settings field is
                // emptied rather than filled.
                Settings.Account.appContactsSingleList = ""
                KeyValueStore.getInstance(appContext).putString("app_contacts_single_list", GsonUtils.toJson(data))
                // Written last and as yyyy-MM-dd, so a failed store write leaves the previous day
                // stamp in place.
                Settings.Account.lastGetCompanyStaffDate = DateUtils.getCurrentDate("yyyy-MM-dd")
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
            // Waits for any connected network. No unique name is used, so each call queues another
            // request.
            val workRequest = androidx.work.OneTimeWorkRequest.Builder(BusinessOpportunityOrgUserWork::class.java).setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build()).build()
            WorkManager.getInstance(ContextHolder.getContext()).enqueue(workRequest)
        }
    }
}
