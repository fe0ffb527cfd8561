package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI建议-完成
 */
data class FeeCollectionAiSuggestCompleteBean(
    val total_modules: Int? = null,
)
