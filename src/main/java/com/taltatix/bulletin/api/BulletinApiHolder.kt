/*
 * Builds one BulletinApi through RetrofitManager.create2 on the first getApi call and reuses it
 * after that.
 */
package com.taltatix.bulletin.api

import com.pelmeza.basecore.result.RetrofitManager

/**
 * 首页公告相关接口
 */
object BulletinApiHolder {


    private val apiLazy = lazy {
        RetrofitManager.create2(BulletinApi::class.java)
    }

    fun getApi(): BulletinApi {
        return apiLazy.value
    }


}
