/*
 * Builds the house contacts Retrofit service once, on first access, and returns that same instance
 * to every caller.
 */
package com.taltatix.house.contacts

import com.pelmeza.basecore.result.RetrofitManager

/**
 * 懒加载持有者，统一创建房产联系人 Retrofit 服务。
 */
object ContactsApiHolder {

    @get:JvmName("serviceValue") private val service: HouseContactsApi by lazy {
        RetrofitManager.create2(HouseContactsApi::class.java)
    }

    fun getService(): HouseContactsApi = service
}
