package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.security.del.DelAccountViewModel

/**
 * Returns a fresh DelAccountViewModel on each call, and the argument is ignored.
 */
val DeleteSecurityDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> DelAccountViewModel = { DelAccountViewModel() }
