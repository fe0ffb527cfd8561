/*
 * Builds one QualityApi through RetrofitManager.create2 on first access to api; Kotlin's default
 * lazy is synchronized.
 */
package com.taltatix.quality_internal.api

import com.pelmeza.basecore.result.RetrofitManager

/**
 * 巡检与整改模块API持有者
 */
object ApiHolder {
    private val apiLazy: Lazy<QualityApi> = lazy {
        RetrofitManager.create2(QualityApi::class.java)
    }

    val api: QualityApi get() = apiLazy.value
}
