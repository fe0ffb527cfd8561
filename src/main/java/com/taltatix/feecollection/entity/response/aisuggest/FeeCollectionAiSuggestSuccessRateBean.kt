/*
 * Groups tags, positive and negative factor lists and an explanation; every field may be null.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestSuccessRateBean(
    val tags: List<String>? = null,
    val positive_factors: List<FeeCollectionAiSuggestFactorBean>? = null,
    val negative_factors: List<FeeCollectionAiSuggestFactorBean>? = null,
    val explanation: String? = null
)
