package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewViewModel

/**
 * The argument is unused, because UserOverviewViewModel has a no-argument constructor.
 */
val UserOverviewDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> UserOverviewViewModel = { UserOverviewViewModel() }
