/*
 * Builds the Koin module by running ViewModelsModule's declarations on it.
 */
package com.taltatix.birthday_wish.di

import org.koin.core.module.Module
import org.koin.dsl.module

var module: Module = module(moduleDeclaration = ViewModelsModule)
