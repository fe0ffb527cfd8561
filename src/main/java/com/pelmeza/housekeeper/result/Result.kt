/*
 * Wraps the outcome of an operation as exactly one of three states: a success carrying data, an
 * error carrying an exception, or a payload-free loading marker.
 */
package com.pelmeza.housekeeper.result

/**
 * @description Result Sealed class to wrap data or exception
 *
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // Loading is a singleton object, so it is matched by equality without an is check.
            Loading -> "Loading"
        }
    }
}
