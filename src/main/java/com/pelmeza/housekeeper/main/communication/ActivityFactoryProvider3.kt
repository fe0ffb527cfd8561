/*
 * Zero-argument function that reads the host activity's defaultViewModelProviderFactory anew at
 * each call; calling it before the fragment attaches throws from requireActivity.
 */
package com.pelmeza.housekeeper.main.communication

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
