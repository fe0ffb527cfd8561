/*
 * Wraps the activity's ViewModelStore in a function that reads it on each call.
 */
package com.taltatix.elevator_ticket.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
