/*
 * Compile-time string constants naming three activities: one each for the list, follow-up and fee
 * screens.
 */
package com.taltatix.business_opportunity.constants

object ActivityTags {
    const val LIST_ACTIVITY_NAME = "BusinessOpportunityListActivity"
    const val FOLLOW_UP_ACTIVITY_NAME = "BusinessOpportunityFollowUpListActivity"
    const val FEE_ACTIVITY_NAME = "BusinessOpportunityFeeListActivity"
}
