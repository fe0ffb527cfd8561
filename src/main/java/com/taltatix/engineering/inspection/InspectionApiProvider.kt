/*
 * Creates one InspectionApi lazily through RetrofitManager.create2, and api, get() and getApi()
 * all return that same instance.
 */
package com.taltatix.engineering.inspection

import com.pelmeza.basecore.result.RetrofitManager

object InspectionApiProvider {
    /**
     * The getter of api would also compile to getApi() and clash with the function below. Renaming
     * it to apiInstance keeps both on the JVM.
     */
    @get:JvmName("apiInstance")
    val api: InspectionApi by lazy {
        RetrofitManager.create2(InspectionApi::class.java)
    }

    fun get(): InspectionApi = api

    fun getApi(): InspectionApi {
        return api
    }
}
