/*
 * Koin definition lambda that ignores scope and parameters and builds a new NoticeViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel

val NoticeDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> NoticeViewModel = { NoticeViewModel() }
