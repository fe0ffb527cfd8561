/*
 * Exposes one lazily built BusinessOpportunityApi, created by RetrofitManager.create2 on first
 * access.
 */
package com.taltatix.business_opportunity.api

import com.pelmeza.basecore.result.RetrofitManager

object BusinessOpportunityApiProvider {
    private val apiLazy = lazy { RetrofitManager.create2(BusinessOpportunityApi::class.java) }

    val api get() = apiLazy.value
}
