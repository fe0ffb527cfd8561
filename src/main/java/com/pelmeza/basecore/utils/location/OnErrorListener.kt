/*
 * Single-method callback receiving a LocationErrorCode value and its exception.
 */
package com.pelmeza.basecore.utils.location

fun interface OnErrorListener {
    fun onError(@LocationErrorCode code: Int, e: Exception)
}
