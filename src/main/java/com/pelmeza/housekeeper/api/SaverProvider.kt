package com.pelmeza.housekeeper.api

import com.pelmeza.basecore.result.RetrofitManager

object SaverProvider {

    /**
     * Built on first use; every later call returns that same instance.
     */
    @get:JvmName("saverValue")
    val saver: HousekeeperApiDefaultImpls by lazy {
        HousekeeperApiDefaultImpls(RetrofitManager.create(HousekeeperApi::class.java))
    }

    fun getSaver(): HousekeeperApiDefaultImpls = saver

    fun getApi(): HousekeeperApiDefaultImpls = saver

    fun getApiService(): HousekeeperApiDefaultImpls = saver

    fun getService(): HousekeeperApiDefaultImpls = saver

    fun apiService(): HousekeeperApiDefaultImpls = saver

    fun getInstance(): HousekeeperApiDefaultImpls = saver

    /** The service itself, for callers that write SaverProvider.instance.getSaver() or call it directly. */
    @get:JvmName("instanceValue")
    val instance: HousekeeperApiDefaultImpls get() = saver
}
