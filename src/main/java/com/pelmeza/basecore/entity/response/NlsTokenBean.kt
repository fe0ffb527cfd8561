/*
 * Holds an app key, token and expiry, and checks whether they are still usable.
 */
package com.pelmeza.basecore.entity.response

class NlsTokenBean {
    var appKey: String? = null
    var expireDateTime: String? = null
    var expireTime: Long? = null
    var token: String? = null

    fun isCredentialValid(): Boolean {
        if (appKey.isNullOrBlank()) return false
        if (token.isNullOrBlank()) return false
        // A missing or non-positive expireTime counts as invalid; otherwise it is compared with
        // current epoch milliseconds.
        val expire = expireTime ?: 0L
        if (expire <= 0L) return false
        return System.currentTimeMillis() < expire
    }
}
