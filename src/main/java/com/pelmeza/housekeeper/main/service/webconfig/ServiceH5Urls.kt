/*
 * Holds path segments for service web pages and a mutable base URL. The base URL starts as the
 * test or production address depending on KQConfigs.IS_DEBUG. It ends with "#/", so appending a
 * path such as "inventory" gives a hash-route address.
 */
package com.pelmeza.housekeeper.main.service.webconfig

import com.pelmeza.basecore.config.KQConfigs

object ServiceH5Urls {
    const val SERVICE_ORDER_PATH = "service-order"
    const val SERVICE_ORDER_HALL_PATH = "service-order/hall"
    const val INVENTORY_PATH = "inventory"
    const val COMMISSION_PATH = "commission"
    const val REWARD_PATH = "reward"
    const val STORE_SALES_STATISTICS_PATH = "store-sales-statistics"

    private const val TEST_BASE_URL = "https://o2o-m-test.service.example/#/"
    private const val PROD_BASE_URL = "https://o2o-m.service.example/#/"
    private var baseUrl = if (KQConfigs.IS_DEBUG) TEST_BASE_URL else PROD_BASE_URL
    fun getBaseUrl() = baseUrl
    /**
     * The new base applies for the life of the process; nothing here restores the default.
     */
    fun setBaseUrl(newBaseUrl: String) {
        baseUrl = newBaseUrl
    }
}
