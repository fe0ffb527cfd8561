package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI摘要实体。
 */
data class FeeCollectionAiSuggestAiSummaryBean(
    val summary: String? = null
)
