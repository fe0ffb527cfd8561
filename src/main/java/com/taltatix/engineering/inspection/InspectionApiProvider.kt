package com.taltatix.engineering.inspection

import com.pelmeza.basecore.result.RetrofitManager

object InspectionApiProvider {
    /**
     * lazy is synchronized by default, so create2 runs only once, on the first getApi call.
     */
    private val api: InspectionApi by lazy {
        RetrofitManager.create2(InspectionApi::class.java)
    }

    fun getApi(): InspectionApi {
        return api
    }
}
