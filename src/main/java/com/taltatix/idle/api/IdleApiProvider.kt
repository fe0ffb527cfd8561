/*
 * Supplies one shared IdleApi built by RetrofitManager on first use; Kotlin's default lazy is
 * synchronized, so it is built once.
 */
package com.taltatix.idle.api

import com.pelmeza.basecore.result.RetrofitManager

object IdleApiProvider {
    val api: IdleApi by lazy { RetrofitManager.create2(IdleApi::class.java) }
}
