/*
 * Lazily creates one WorkOrderApi through RetrofitManager.create2 and returns that same instance
 * from api on every read.
 */
package com.taltatix.ticket.api

import com.pelmeza.basecore.result.RetrofitManager

/**
 * 工单 API 持有者
 * 提供 WorkOrderApi 接口的单例实现
 */
object WorkOrderApiHolder {
    /**
     * Synchronized mode runs ApiCreator only once, even when threads race on the first read.
     */
    private val apiLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiCreator)
    val api: WorkOrderApi
        get() = apiLazy

    private object ApiCreator : () -> WorkOrderApi {
        override fun invoke(): WorkOrderApi =
            RetrofitManager.create2(WorkOrderApi::class.java)
    }
}
