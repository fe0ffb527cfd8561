package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel

/**
 * This returns an EditOwnerInfoViewModel, which takes no constructor arguments.
 */
val HouseContactDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> EditOwnerInfoViewModel = { EditOwnerInfoViewModel() }
