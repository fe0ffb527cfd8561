/*
 * Same lookup as ActivityFactoryProvider: each invoke fetches the host activity's default
 * ViewModel factory, so it fails while the fragment has no activity.
 */
package com.pelmeza.housekeeper.main.communication

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider2(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
