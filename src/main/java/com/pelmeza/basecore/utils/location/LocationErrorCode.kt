/*
 * Declares the three allowed location error codes. The source-retained IntDef lets lint check that
 * annotated ints, such as OnErrorListener's code, use only these values.
 */
package com.pelmeza.basecore.utils.location

import androidx.annotation.IntDef

/**
 * 可能出现的错误码
 */
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.CLASS,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
@IntDef(
    LocationErrorCode.ERROR_1001,
    LocationErrorCode.ERROR_1002,
    LocationErrorCode.ERROR_1003
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class LocationErrorCode {
    companion object {
        const val ERROR_1001 = 1001
        const val ERROR_1002 = 1002
        const val ERROR_1003 = 1003
    }
}
