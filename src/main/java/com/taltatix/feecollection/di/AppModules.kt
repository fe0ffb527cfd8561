/*
 * Registers Koin factory definitions so that screens can get their view models from the dependency
 * container instead of constructing them. Each definition builds its view model with a no-argument
 * constructor and pulls nothing from the container. The module has to be loaded into Koin, for
 * example through startKoin or loadKoinModules, before any screen asks for one of these view
 * models. Otherwise resolution fails at runtime because no definition exists for the requested
 * class.
 */
package com.taltatix.feecollection.di

import com.taltatix.feecollection.feature.FeeCollectionTaskViewModel
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailViewModel
import com.taltatix.feecollection.feature.company.doc.FeeCollectionCompanyAddPaymentDocViewModel
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyFollowViewModel
import com.taltatix.feecollection.feature.company.historytask.HistoryTaskViewModel
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListViewModel
import com.taltatix.feecollection.feature.company.report.FeeCollectionCompanyTaskWeekReportViewModel
import com.taltatix.feecollection.feature.company.reserve.CompanyReserveViewModel
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanySpecialApplyViewModel
import com.taltatix.feecollection.feature.company.special.record.receive.FeeCollectionCompanyReceiveSpecialApplyListViewModel
import com.taltatix.feecollection.feature.company.special.record.start.FeeCollectionCompanyStartSpecialApplyListViewModel
import com.taltatix.feecollection.feature.company.FeeCollectionCompanyTaskViewModel
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.reports.lawsuit.FeeCollectionFeeOwingDataViewModel
import com.taltatix.feecollection.feature.reports.reason.FeeCollectionTaskReasonViewModel
import com.taltatix.feecollection.feature.reports.sort.FeeCollectionProjectSortDataViewModel
import com.taltatix.feecollection.feature.reports.task.FeeCollectionTaskLevelDataReportsViewModel
import com.taltatix.feecollection.feature.task.aisuggest.FeeCollectionAiSuggestViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyViewModel
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.assistant.add.FeeCollectionAddLeaderAssistantViewModel
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordViewModel
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailViewModel
import com.taltatix.feecollection.feature.task.detail.fragment.FeeCollectionTaskCalledHistoryViewModel
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitViewModel
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonViewModel
import com.taltatix.feecollection.feature.task.record.TaskRecordViewModel
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The property is a var, but Koin keeps the Module object it was given when loaded. Reassigning
 * this property after loading changes nothing that is already registered. Code that loads modules
 * must therefore read it only after any replacement.
 */
var module: Module = module {
    // A viewModel definition is keyed by the class it returns, and each class is registered
    // exactly once in this module. The lambda runs only when a ViewModelStoreOwner has no cached
    // instance, so the same owner keeps getting one object until that owner is cleared.
    viewModel { FeeCollectionTaskViewModel() }
    viewModel { FeeCollectionTaskDetailViewModel() }
    viewModel { FeeCollectionAiSuggestViewModel() }
    viewModel { FeeCollectionTaskCalledHistoryViewModel() }
    viewModel { TaskRecordViewModel() }
    viewModel { FeeCollectionMarkReasonViewModel() }
    viewModel { FeeCollectionAddCalledRecordViewModel() }
    viewModel { FeeCollectionAddSpecialApplyViewModel() }
    viewModel { FeeCollectionCalledReserveViewModel() }
    viewModel { FeeCollectionAddLeaderAssistantViewModel() }
    viewModel { FeeCollectionAssistantCreateViewModel() }
    viewModel { FeeCollectionSpecialApplyRecordViewModel() }
    viewModel { FeeCollectionLawSuitViewModel() }
    // These four definitions cover the reports screens and, like the rest, take no injected
    // parameters.
    viewModel { FeeCollectionTaskLevelDataReportsViewModel() }
    viewModel { FeeCollectionFeeOwingDataViewModel() }
    viewModel { FeeCollectionProjectSortDataViewModel() }
    viewModel { FeeCollectionTaskReasonViewModel() }
    // From here on the definitions serve the company flow. They are kept separate from the
    // per-task view models above even where the class names look alike.
    viewModel { FeeCollectionCompanyTaskViewModel() }
    viewModel { FeeCollectionCompanyTaskDetailViewModel() }
    viewModel { FeeCollectionCompanyTaskWeekReportViewModel() }
    viewModel { FeeCollectionCompanyFollowViewModel() }
    viewModel { FeeCollectionCompanyAddPaymentDocViewModel() }
    viewModel { HistoryTaskViewModel() }
    viewModel { FeeCollectionCompanySpecialApplyViewModel() }
    viewModel { CompanyReserveViewModel() }
    viewModel { FeeCollectionCompanyTaskPaymentPlanListViewModel() }
    viewModel { FeeCollectionCompanyStartSpecialApplyListViewModel() }
    viewModel { FeeCollectionCompanyReceiveSpecialApplyListViewModel() }
}
