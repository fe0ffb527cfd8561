/*
 * Groups a payment-habit summary, type labels, a malicious flag and dated history entries.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestPaymentHabitBean(
    val summary: String? = null,
    val type: List<String>? = null,
    val is_malicious: Boolean? = null,
    val historical_records: List<FeeCollectionAiSuggestHistoryRecordBean>? = null
)
