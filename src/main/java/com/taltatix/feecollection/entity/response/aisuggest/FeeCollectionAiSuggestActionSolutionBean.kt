package com.taltatix.feecollection.entity.response.aisuggest

/**
 * 解决方案实体。
 */
data class FeeCollectionAiSuggestActionSolutionBean(
    val summary: String? = null,
    val tips: String? = null
)
