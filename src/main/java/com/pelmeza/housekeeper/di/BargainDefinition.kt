package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel

/**
 * Builds a new BargainViewModel on each call, with no injected dependencies.
 */
val BargainDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> BargainViewModel = { BargainViewModel() }
