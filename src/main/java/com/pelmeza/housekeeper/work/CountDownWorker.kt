/*
 * WorkManager task that only prints a message and then reports success, so WorkManager never
 * retries it.
 */
package com.pelmeza.housekeeper.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class CountDownWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        println("我是后台任务")

        return Result.success()
    }
}
