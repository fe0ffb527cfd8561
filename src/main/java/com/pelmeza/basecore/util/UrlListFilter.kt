/*
 * Splits a list of strings into those that start with "http" and those that do not, keeping input
 * order and returning a new list.
 */
package com.pelmeza.basecore.util

import android.text.TextUtils

object UrlListFilter {
    /** The object itself, for callers written against a Java-style singleton. */
    val instance: UrlListFilter get() = this

    fun filterUrls(list: List<String>?, isHttp: Boolean): List<String>{
        // A null or empty input yields a new empty list rather than null.
        if (list == null || list.isEmpty()) {
            return arrayListOf()
        } else {
            val tmpList = arrayListOf<String>()
            if (isHttp) {
                list.forEach {
                    // Empty entries are dropped in both modes; the prefix test is case-sensitive
                    // and also matches "https".
                    if (!TextUtils.isEmpty(it) && it.startsWith("http")) {
                        tmpList.add(
                            it
                        )
                    }
                }
            } else {
                list.forEach {
                    if (!TextUtils.isEmpty(it) && !it.startsWith("http")) {
                        tmpList.add(
                            it
                        )
                    }
                }
            }
            return tmpList
        }
    }
}
