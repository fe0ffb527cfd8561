/*
 * Staff option for picking collection handlers, Serializable, with handlerType readable only
 * through isMainHandler.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils

import java.io.Serializable

/**
 * Desc:催缴-人员选择
 */

class FeeCollectionHandlerBean(
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    private val handlerType: String?
) : Serializable {

    /**
     * 是否是主办人员
     */
    val isMainHandler: Boolean
        get() {
            // A null handlerType gives false.
            return TextUtils.equals(handlerType,"1")
        }

}
