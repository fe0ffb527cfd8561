/*
 * Lazily builds one shared QualityApi through RetrofitManager.create2, then serves it from both
 * api and instance.
 */
package com.taltatix.quality.api

import com.pelmeza.basecore.result.RetrofitManager

object QualityApiHolder {
    /**
     * Retrofit API 实例，首次访问时创建
     */
    val api: QualityApi by lazy {
        RetrofitManager.create2(QualityApi::class.java)
    }

    val instance: QualityApi get() = api

}
