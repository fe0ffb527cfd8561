/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, so callers can take
 * the factory as a Function0.
 */
package com.taltatix.elevator_ticket.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
