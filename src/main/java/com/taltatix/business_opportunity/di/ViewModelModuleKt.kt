/*
 * Registers a factory for each of ten view models with Koin, so screens can get them by injection
 * once this module is loaded at startup.
 */
package com.taltatix.business_opportunity.di

import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.detail.ascription.AscriptionViewModel
import com.taltatix.business_opportunity.feature.detail.attachement.BusinessOpportunityAttachmentViewModel
import com.taltatix.business_opportunity.feature.detail.fee.BusinessOpportunityDetailFeeListViewModel
import com.taltatix.business_opportunity.feature.detail.followup.BusinessDetailFollowUpRecordsListViewModel
import com.taltatix.business_opportunity.feature.detail.trend.BusinessOpportunityDynamicListViewModel
import com.taltatix.business_opportunity.feature.fee.BusinessOpportunityFeeListViewModel
import com.taltatix.business_opportunity.feature.followup.FollowUpListViewModel
import com.taltatix.business_opportunity.feature.location.BusinessOpportunityChooseLocationViewModel
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * None of the definitions below takes constructor arguments, so none asks Koin to resolve other
 * dependencies. A view model given a parameter would need a matching get() call here.
 */
var module = module {

    // Koin's viewModel definition creates instances through the Android ViewModel store, so each
    // owning activity or fragment reuses one instance rather than getting a new one per lookup.
    viewModel { BusinessOpportunityListViewModel() }
    viewModel { CreateBusinessOpportunityViewModel() }
    viewModel { BusinessOpportunityFeeListViewModel() }
    viewModel { BusinessOpportunityDynamicListViewModel() }

    viewModel { BusinessDetailFollowUpRecordsListViewModel() }
    viewModel { FollowUpListViewModel() }
    viewModel { BusinessOpportunityDetailFeeListViewModel() }
    viewModel { BusinessOpportunityAttachmentViewModel() }

    viewModel { AscriptionViewModel() }
    viewModel { BusinessOpportunityChooseLocationViewModel() }
}
