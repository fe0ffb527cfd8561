/*
 * Registers the feature view models with a Koin module. The object is passed as the module
 * declaration function, so Koin calls invoke with the module being built, and invoke hands that
 * module to declareViewModels.
 */
package com.taltatix.birthday_wish.di

import com.taltatix.birthday_wish.feature.cancel.apply.BirthdayWishCancelApplyViewModel
import com.taltatix.birthday_wish.feature.cancel.approvallist.BirthdayWishCancelApprovalListViewModel
import com.taltatix.birthday_wish.feature.cancel.list.BirthdayWishCancelRecordListViewModel
import com.taltatix.birthday_wish.feature.edit.EditRecordViewModel
import com.taltatix.birthday_wish.feature.list.BirthdayWishTaskListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelsModule : Function1<Module, Unit> {
	override fun invoke(module: Module) {
		declareViewModels(module)
	}

	fun declareViewModels(module: Module) {
		// Each factory builds its view model with no constructor arguments, so none of them gets
		// dependencies injected through this module.
		module.viewModel { BirthdayWishTaskListViewModel() }
		module.viewModel { EditRecordViewModel() }
		module.viewModel { BirthdayWishCancelApplyViewModel() }
		module.viewModel { BirthdayWishCancelRecordListViewModel() }
		module.viewModel { BirthdayWishCancelApprovalListViewModel() }
	}
}
