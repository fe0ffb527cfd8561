package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseInfoEditLogViewModel

/**
 * Returns a new HouseInfoEditLogViewModel on each call, with no dependencies.
 */
val HouseLogDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> HouseInfoEditLogViewModel = { HouseInfoEditLogViewModel() }
