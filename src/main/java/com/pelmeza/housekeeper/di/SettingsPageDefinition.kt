package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.setting.ChooseListViewModel

/**
 * This returns a ChooseListViewModel, which takes no constructor arguments.
 */
val SettingsPageDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> ChooseListViewModel = { ChooseListViewModel() }
