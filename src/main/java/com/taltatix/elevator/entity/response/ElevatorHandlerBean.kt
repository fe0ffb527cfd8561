/*
 * A serializable staff member assigned to an elevator; isMainHandler is true only when handlerType
 * is exactly "1", and null counts as not main.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import java.io.Serializable

class ElevatorHandlerBean(
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    private val handlerType: String?
): Serializable {
    val isMainHandler get() = TextUtils.equals(handlerType, "1")
}
