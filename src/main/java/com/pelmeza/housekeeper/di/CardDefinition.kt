package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.card.MyCardInfoViewModel

/**
 * Builds a new MyCardInfoViewModel on every call and ignores the passed argument.
 */
val CardDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> MyCardInfoViewModel = { MyCardInfoViewModel() }
