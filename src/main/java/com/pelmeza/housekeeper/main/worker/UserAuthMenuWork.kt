/*
 * Fetches the menu tree from HousekeeperApi.listMenuTree in a one-off job that needs a network
 * connection. It caches the tree as JSON in Settings.Account.menuTree and posts an empty string on
 * the channel_refresh_auth_success LiveEventBus channel, so listeners can reread the cache. start
 * and enqueue do the same thing. A response whose result is false leaves the cached tree untouched
 * and posts nothing.
 */
package com.pelmeza.housekeeper.main.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.housekeeper.api.HousekeeperApi

class UserAuthMenuWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequest.Builder(UserAuthMenuWork::class.java)
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(
                AppContextHolder.getAppContext()
            )
            workManager.enqueue(request)
        }

        fun start() = enqueue()
    }

    override suspend fun doWork(): Result {
        // This call is made before the try, so an exception thrown by create2 is not caught by the
        // catch below.
        val housekeeperApi =
            RetrofitManager.create2(HousekeeperApi::class.java)
        return try {
            val response = housekeeperApi.listMenuTree()
            if (response.result) {
                if (response.data != null) {
                    val gson = Gson()
                    val json = gson.toJson(response.data)
                    Settings.Account.menuTree = json
                    LiveEventBus.get("channel_refresh_auth_success", String::class.java).post("")
                }else{
                    // A successful response with null data clears the cache to an empty string and
                    // still posts the refresh event, so listeners are also told about an emptied
                    // cache.
                    Settings.Account.menuTree = ""
                    LiveEventBus.get("channel_refresh_auth_success", String::class.java).post("")
                }
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
