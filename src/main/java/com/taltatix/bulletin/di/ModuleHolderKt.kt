/*
 * Builds a Koin module that registers four view models, each created through its no-argument
 * constructor, so screens can obtain them from Koin.
 */
package com.taltatix.bulletin.di

import com.taltatix.bulletin.feature.detail.InformationBulletinDetailViewModel
import com.taltatix.bulletin.feature.edit.EditInformationBulletinViewModel
import com.taltatix.bulletin.feature.list.MyInformationBulletinListViewModel
import com.taltatix.bulletin.viewmodel.InformationBulletinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each viewModel block is a factory Koin runs when a screen first requests that view model type.
 */
public var module: Module = module {
  viewModel {
    InformationBulletinViewModel()
  }
  viewModel {
    MyInformationBulletinListViewModel()
  }
  viewModel {
    InformationBulletinDetailViewModel()
  }
  viewModel {
    EditInformationBulletinViewModel()
  }
}
