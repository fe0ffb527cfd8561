package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.houseoverview.houselist.HouseListViewModel

/**
 * HouseListViewModel needs nothing injected, so the argument is never read.
 */
val HouseListDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> HouseListViewModel = { HouseListViewModel() }
