/*
 * Creates the InventoryApi client lazily, once, through RetrofitManager.create2; all three
 * accessors return that single instance.
 */
package com.taltatix.inventory.api

import com.pelmeza.basecore.result.RetrofitManager

object InventoryApiProvider {
    private val apiLazy by lazy { RetrofitManager.create2(InventoryApi::class.java) }
    /**
     * Renaming the Java getter keeps the api property from clashing with the getApi() function's
     * JVM signature.
     */
    @get:JvmName("apiInstance")
    val api get() = apiLazy

    fun getApi(): InventoryApi = apiLazy

    fun getInventoryService(): InventoryApi = apiLazy
}
