/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, wrapped as a
 * no-argument function object.
 */
package com.taltatix.elevator_ticket.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
