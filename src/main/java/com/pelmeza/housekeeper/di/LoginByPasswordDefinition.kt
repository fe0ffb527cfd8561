package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.login.LoginByPasswordViewModel

/**
 * Each call creates a fresh LoginByPasswordViewModel, ignoring the passed argument.
 */
val LoginByPasswordDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> LoginByPasswordViewModel = { LoginByPasswordViewModel() }
