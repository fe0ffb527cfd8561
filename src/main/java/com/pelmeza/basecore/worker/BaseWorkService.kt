/*
 * Runs a subclass's suspend work() on the Default dispatcher each time the service is started, and
 * refuses binding by returning null from onBind. The companion start() launches a given subclass
 * through the application from AppContextHolder, printing and reporting any exception to Bugly
 * instead of throwing it.
 */
package com.pelmeza.basecore.worker

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.tencent.bugly.crashreport.CrashReport

import com.pelmeza.basecore.AppContextHolder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseWorkService : Service() {

    private val coroutineContext: CoroutineDispatcher = Dispatchers.Default
    /**
     * One SupervisorJob is shared by every launch, so a failure in one work() call does not cancel
     * work started by other start commands.
     */
    private val job = SupervisorJob()

    abstract suspend fun work()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CoroutineScope(coroutineContext.plus(job)).launch {
            work()
        }
        // START_NOT_STICKY means the system does not recreate the service if it is killed with
        // work still pending.
        return START_NOT_STICKY
    }

    companion object {
        fun <T : BaseWorkService> start(clazz: Class<T>) {
            try {
                AppContextHolder.getBaseApplication().startService(Intent(AppContextHolder.getBaseApplication(), clazz))
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        }
    }
}
