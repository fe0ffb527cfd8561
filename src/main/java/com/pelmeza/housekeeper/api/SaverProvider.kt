package com.pelmeza.housekeeper.api

import com.pelmeza.basecore.result.RetrofitManager

object SaverProvider {

    /**
     * Built on the first getSaver call; every later call returns that same instance.
     */
    private val saver by lazy {
        RetrofitManager.create(HousekeeperApi::class.java)
    }

    fun getSaver(): HousekeeperApi = saver

    fun getApi(): HousekeeperApi = saver

    /** Singleton form for callers that write SaverProvider.instance.getSaver(). */
    val instance: SaverProvider get() = this
}
