package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.TrackListViewModel

/**
 * This returns a TrackListViewModel, not a type named after the definition.
 */
val RentalDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> TrackListViewModel = { TrackListViewModel() }
