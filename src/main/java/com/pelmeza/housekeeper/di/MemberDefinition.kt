package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListViewModel

/**
 * Builds a new UserOverviewMemberListViewModel per call, with no dependencies resolved.
 */
val MemberDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> UserOverviewMemberListViewModel = { UserOverviewMemberListViewModel() }
