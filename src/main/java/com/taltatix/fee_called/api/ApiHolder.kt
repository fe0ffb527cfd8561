/*
 * Builds the PayCalledApi Retrofit client lazily on first access to api, then reuses that single
 * instance.
 */
package com.taltatix.fee_called.api

import com.pelmeza.basecore.result.RetrofitManager

object ApiHolder {
    private val apiDelegate = lazy {
        RetrofitManager.create2(PayCalledApi::class.java)
    }
    val api by apiDelegate
}
