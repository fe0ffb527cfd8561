/*
 * Returns a Retrofit implementation of ElectronicPatrolApi, created lazily on the first getService
 * call and reused after that.
 */
package com.taltatix.electronic_patrol.api

import com.pelmeza.basecore.result.RetrofitManager

object ElectronicPatrolApiHolder {
    private val serviceLazy by lazy {
        RetrofitManager.create2(ElectronicPatrolApi::class.java)
    }

    fun getService(): ElectronicPatrolApi {
        return serviceLazy
    }
}
