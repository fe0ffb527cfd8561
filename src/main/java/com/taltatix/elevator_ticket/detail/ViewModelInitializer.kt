/*
 * When invoked, obtains an ElevatorTicketDetailViewModel through Koin for the given store owner
 * and qualifier, passing the supplied function as its parameter definition.
 */
package com.taltatix.elevator_ticket.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<Any?>,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The ViewModel is kept in owner's ViewModelStore, so repeated calls for the same owner
        // and qualifier return the same instance.
        return owner.getViewModel(qualifier = qualifier, clazz = ElevatorTicketDetailViewModel::class, parameters = parameters as ParametersDefinition?)
    }
}
