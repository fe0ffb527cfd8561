package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel

/**
 * Each call returns a fresh HouseSourceViewModel, which needs no dependencies.
 */
val HouseSourceDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> HouseSourceViewModel = { HouseSourceViewModel() }
