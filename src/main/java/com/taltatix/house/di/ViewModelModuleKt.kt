/*
 * Registers a Koin module that supplies the five house and contacts view models, each built
 * through Koin's viewModel factory with a no-argument constructor, so screens get them by
 * injection.
 */
package com.taltatix.house.di

import com.taltatix.house.feature.house.allcontracts.search.AllContactsSearchViewModel
import com.taltatix.house.feature.house.choose.ChooseMyContractsViewModel
import com.taltatix.house.contacts2.ContactsViewModel
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

var module: Module = module {
    viewModel { HouseDetailViewModel() }
    viewModel { HouseMemberListViewModel() }
    viewModel { ContactsViewModel() }
    viewModel { ChooseMyContractsViewModel() }
    viewModel { AllContactsSearchViewModel() }
}
