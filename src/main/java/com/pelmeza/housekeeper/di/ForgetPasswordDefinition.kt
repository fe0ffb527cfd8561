package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.login.ForgetPasswordViewModel

/**
 * ForgetPasswordViewModel takes no parameters, so nothing is resolved here.
 */
val ForgetPasswordDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> ForgetPasswordViewModel = { ForgetPasswordViewModel() }
