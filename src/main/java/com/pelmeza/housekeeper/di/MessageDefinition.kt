package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.home.message.MessageListViewModel

/**
 * MessageListViewModel needs no dependencies, so both receiver and argument go unused.
 */
val MessageDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> MessageListViewModel = { MessageListViewModel() }
