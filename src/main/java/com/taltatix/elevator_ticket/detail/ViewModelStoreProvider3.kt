/*
 * Returns the activity's ViewModelStore on each invocation, so callers can take it as a Function0.
 */
package com.taltatix.elevator_ticket.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider3(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
