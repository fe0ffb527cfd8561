package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.houseoverview.HouseOverviewViewModel

/**
 * Each call constructs a new HouseOverviewViewModel, leaving the argument unused.
 */
val HouseOverviewDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> HouseOverviewViewModel = { HouseOverviewViewModel() }
