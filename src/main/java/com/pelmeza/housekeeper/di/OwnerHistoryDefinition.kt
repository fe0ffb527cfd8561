package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.owner.history.UserInfoEditLogViewModel

/**
 * Builds a new UserInfoEditLogViewModel per call, ignoring the passed argument.
 */
val OwnerHistoryDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> UserInfoEditLogViewModel = { UserInfoEditLogViewModel() }
