package com.taltatix.feecollection.entity.response.aisuggest

/**
 * 建议项实体。
 */
data class FeeCollectionAiSuggestAdviceItemBean(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val tone: String? = null,
    val risk_warning: String? = null,
    val script_hint: String? = null
)
