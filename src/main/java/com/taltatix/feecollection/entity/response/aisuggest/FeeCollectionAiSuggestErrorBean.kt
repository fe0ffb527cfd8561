package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI建议-错误
 */
data class FeeCollectionAiSuggestErrorBean(
    val request_id: String? = null,
    val message: String? = null,
)
