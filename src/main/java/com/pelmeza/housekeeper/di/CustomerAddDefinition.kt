package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerViewModel

/**
 * Builds a fresh AddCustomerViewModel per call, ignoring both receiver and argument.
 */
val CustomerAddDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> AddCustomerViewModel = { AddCustomerViewModel() }
