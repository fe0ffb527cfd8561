/*
 * Registers the quality screens' view models with Koin so each screen gets its view model from the
 * container instead of building it. Each block runs only when a screen asks for that type, and
 * only the task detail view model takes a dependency from the container.
 */
package com.taltatix.quality.di

import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.taltatix.quality.feature.correct.audit.QualityCorrectAuditListViewModel
import com.taltatix.quality.feature.correct.track.QualityTaskCorrectTrackViewModel
import com.taltatix.quality.feature.correct.QualityCorrectTaskViewModel
import com.taltatix.quality.feature.detail.QualityTaskDetailViewModel
import com.taltatix.quality.feature.line.QualityTaskContentViewModel
import com.taltatix.quality.feature.line.search.LinePointSearchViewModel
import com.taltatix.quality.feature.point.QualityPointManageViewModel
import com.taltatix.quality.feature.point.add.address.ChoosePointAddressViewModel
import com.taltatix.quality.feature.report.QualityTaskDoneInfoViewModel
import com.taltatix.quality.feature.tasklist.QualityTaskListViewModel
import com.taltatix.quality.feature.QualityTaskViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module declaring the view models of the quality features
var module: Module = module {
    // The viewModel definition keeps each instance in the requesting owner's ViewModel store, so
    // it survives configuration changes.
    viewModel {
        QualityTaskViewModel(
        )
    }
    viewModel {
        QualityTaskListViewModel(
        )
    }
    viewModel {
        QualityTaskContentViewModel(
        )
    }
    viewModel {
        LinePointSearchViewModel(
        )
    }
    viewModel {
        // Resolved when the detail view model is first requested; if no loaded module defines
        // QualityTaskCacheUserCase, creation fails at that point rather than at startup.
        QualityTaskDetailViewModel(
            get<QualityTaskCacheUserCase>()
        )
    }
    viewModel {
        QualityCorrectTaskViewModel(
        )
    }
    viewModel {
        QualityCorrectAuditListViewModel(
        )
    }
    viewModel {
        QualityTaskCorrectTrackViewModel(
        )
    }
    viewModel {
        QualityPointManageViewModel(
        )
    }
    viewModel {
        ChoosePointAddressViewModel(
        )
    }
    // An empty argument list means the view model gets no injected dependencies; a new constructor
    // parameter needs a matching get call here.
    viewModel {
        QualityTaskDoneInfoViewModel(
        )
    }
}
