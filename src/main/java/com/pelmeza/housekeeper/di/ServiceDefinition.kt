package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel

/**
 * This returns a CommissionViewModel, despite the broader definition name, with no dependencies.
 */
val ServiceDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> CommissionViewModel = { CommissionViewModel() }
