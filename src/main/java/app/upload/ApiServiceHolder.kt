/*
 * Builds ApiService through RetrofitManager.create2 on the first getService call and returns that
 * one instance thereafter.
 */
package app.upload

import com.pelmeza.basecore.result.RetrofitManager

object ApiServiceHolder {
    private val serviceLazy: Lazy<ApiService> = lazy { RetrofitManager.create2(ApiService::class.java) }

    fun getService(): ApiService {
        return serviceLazy.value
    }
}
