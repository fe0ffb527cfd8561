package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel

/**
 * Each call creates a separate NoticeViewModel, and the argument is unused.
 */
val NoticeDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> NoticeViewModel = { NoticeViewModel() }
