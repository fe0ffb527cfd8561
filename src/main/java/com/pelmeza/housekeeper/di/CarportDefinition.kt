package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.carport.CarPortInfoViewModel

/**
 * Builds a new CarPortInfoViewModel per call, ignoring both receiver and argument.
 */
val CarportDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> CarPortInfoViewModel = { CarPortInfoViewModel() }
