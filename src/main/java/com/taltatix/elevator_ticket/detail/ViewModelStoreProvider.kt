/*
 * Returns the activity's ViewModelStore on every call, as a no-argument function object.
 */
package com.taltatix.elevator_ticket.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
