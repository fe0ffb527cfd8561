/*
 * Serializable handler entry; handlerType is private and read only through isMainHandler, which is
 * false when it is null.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import java.io.Serializable

class InspectionHandlerBean(
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    //处理类型，1负责人
    private val handlerType: String?
)  : Serializable {

    fun isMainHandler():Boolean {
        return TextUtils.equals(handlerType, "1")
    }
}
