/*
 * Returns, on each invoke, the host activity's ViewModelStore, so ViewModels kept there are shared
 * with that activity; throws if the fragment is detached.
 */
package com.pelmeza.housekeeper.main.communication

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
