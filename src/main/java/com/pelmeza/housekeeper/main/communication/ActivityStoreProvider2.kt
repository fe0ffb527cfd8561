/*
 * Same as ActivityStoreProvider: each invoke reads the ViewModelStore of the fragment's current
 * activity, and requireActivity throws while the fragment is detached.
 */
package com.pelmeza.housekeeper.main.communication

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider2(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
