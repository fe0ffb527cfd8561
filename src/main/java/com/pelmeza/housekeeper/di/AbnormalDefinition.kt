package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskViewModel

/**
 * Each call returns a fresh AbnormalUserTaskViewModel, and the argument is unused.
 */
val AbnormalDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> AbnormalUserTaskViewModel = {AbnormalUserTaskViewModel()}
