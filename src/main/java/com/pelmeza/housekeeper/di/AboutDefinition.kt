package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.about.AboutUsViewModel

/**
 * Every call yields a separate AboutUsViewModel, and the argument is unused.
 */
val AboutDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> AboutUsViewModel = {AboutUsViewModel()}
