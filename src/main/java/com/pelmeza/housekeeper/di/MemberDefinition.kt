/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * UserOverviewMemberListViewModel with no arguments each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListViewModel

val MemberDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> UserOverviewMemberListViewModel = { UserOverviewMemberListViewModel() }
