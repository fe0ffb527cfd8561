/*
 * Defers a Koin lookup of CommonViewModel behind a no-argument function; invoke resolves it
 * against the stored owner, qualifier and parameters, so repeated calls on one owner go through
 * that owner's ViewModelStore.
 */
package com.taltatix.elevator_ticket.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.taltatix.baseui.comm.CommonViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CommonViewModelLoader(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: (() -> Any?)?
) : Function0<ViewModel>{
    override fun invoke(): ViewModel {
        // Looks up the view model for the owner through the injection container
        return owner.getViewModel(qualifier = qualifier, clazz = CommonViewModel::class, parameters = parameters as ParametersDefinition?)
    }
}
