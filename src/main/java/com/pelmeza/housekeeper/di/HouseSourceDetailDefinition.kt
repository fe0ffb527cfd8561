package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel

/**
 * This returns AddHouseSourceViewModel, despite the detail naming, with no dependencies.
 */
val HouseSourceDetailDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> AddHouseSourceViewModel = { AddHouseSourceViewModel() }
