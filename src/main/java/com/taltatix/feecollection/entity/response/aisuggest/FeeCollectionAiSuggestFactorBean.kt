package com.taltatix.feecollection.entity.response.aisuggest

/**
 * 评分因素。
 */
data class FeeCollectionAiSuggestFactorBean(
    val label: String? = null,
    val score: Int? = null,
)
