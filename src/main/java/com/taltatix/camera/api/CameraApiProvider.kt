/*
 * Hands out one shared CameraApi, built by RetrofitManager.create2 on first use.
 */
package com.taltatix.camera.api

import com.pelmeza.basecore.result.RetrofitManager

object CameraApiProvider {
    private val apiLazy: CameraApi by lazy { RetrofitManager.create2(CameraApi::class.java) }
    fun getApi(): CameraApi = apiLazy
}
