package com.pelmeza.housekeeper.result

import androidx.lifecycle.MutableLiveData

/**
 *
 * returns the data of a successful result
 *
 * @return the data for success, null for others
 */
fun <T : Any> Result<T>.getOrNull(): T? {
    // Only Success yields data; Error and Loading both give null.
    return when (this) {
        is Result.Success -> this.data
        else -> null
    }
}

/**
 * check whether result is successful or not
 *
 * @return true for success, false for others
 */
fun Result<*>.isSuccess(): Boolean {
    // A Success holding null counts as unsuccessful.
    return when (this) {
        is Result.Success -> data != null
        else -> false
    }
}

/**
 * T may be nullable, so a Success holding null also falls back to default.
 */
fun <T> Result<T>.getOrDefault(default: T): T {
    return when (this) {
        is Result.Success -> this.data ?: default
        else -> default
    }
}

fun <T : Any> Result<T>.setSuccessValue(liveData: MutableLiveData<T>) {
    // Error and Loading leave liveData unchanged.
    if (this is Result.Success) {
        liveData.value = this.data
    }
}
