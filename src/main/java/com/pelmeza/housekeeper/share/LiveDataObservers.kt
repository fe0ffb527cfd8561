/*
 * Observes LiveData for as long as this owner's lifecycle allows, and calls action only for
 * non-null values, so null emissions are skipped.
 */
package com.pelmeza.housekeeper.share

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (t: T) -> Unit){
    liveData.observe(this, Observer { it?.let(action) })
}
