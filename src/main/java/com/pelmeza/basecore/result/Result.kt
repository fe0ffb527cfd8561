/*
 * Wraps an outcome as Success holding data, Loading with optional data, or Error with a code and
 * message; toString shows only the code for errors.
 */
package com.pelmeza.basecore.result

sealed class Result<T>(val data: T?, val errorCode: Int?, val errorMsg: String?) {

    class Success<T>(data: T) : Result<T>(data, null, null)
    class Loading<T>(data: T? = null) : Result<T>(data, null, null)
    class Error<T>(errorCode: Int?, errorMsg: String?) : Result<T>(null, errorCode, errorMsg)

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error<*> -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
        }
    }
}
