/*
 * Supplies an activity's ViewModelStore as a no-argument function, read from the activity on each
 * call.
 */
package com.taltatix.elevator_ticket.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
