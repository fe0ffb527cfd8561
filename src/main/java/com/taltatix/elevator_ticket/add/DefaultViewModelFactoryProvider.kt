/*
 * Supplies an activity's default ViewModelProvider.Factory as a no-argument function, read from
 * the activity on every call.
 */
package com.taltatix.elevator_ticket.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
