/*
 * Koin module that registers the quality feature's view models so screens can resolve them by
 * type. None of them takes constructor arguments, so no other definitions must be loaded first.
 */
package com.taltatix.quality_internal.di

import com.taltatix.quality_internal.feature.QualityInternalTaskViewModel
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentViewModel
import com.taltatix.quality_internal.feature.correct.CorrectTaskViewModel
import com.taltatix.quality_internal.feature.correct.audit.CorrectAuditListViewModel
import com.taltatix.quality_internal.feature.correct.track.CorrectTrackViewModel
import com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailViewModel
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyViewModel
import com.taltatix.quality_internal.feature.task.QualityInternalTaskListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing is built when the module loads. With override false, Koin
 * rejects a second definition of the same type from another module rather than replacing it.
 */
var qualityModule = module(createdAtStart = false, override = false) {
    // Each viewModel entry creates an instance tied to the requesting owner's ViewModelStore, so
    // it survives configuration changes.
    viewModel { QualityInternalTaskViewModel() }
    viewModel { QualityInternalTaskListViewModel() }
    viewModel { QualityInternalTaskContentViewModel() }
    viewModel { QualityInternalTaskDetailViewModel() }
    viewModel { CorrectTaskViewModel() }
    viewModel { CorrectAuditListViewModel() }
    viewModel { CorrectTrackViewModel() }
    viewModel { QualityInternalFormListViewModel() }
    viewModel { QualityInternalFormApplyViewModel() }
}
