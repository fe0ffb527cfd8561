package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel

/**
 * Builds a new CustomerViewModel per call and resolves nothing through the receiver.
 */
val CustomerDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> CustomerViewModel = { CustomerViewModel() }
