/*
 * Carries whether litigation is advised, why, its trigger conditions and current status.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestLitigationBean(
    val advise: Boolean? = null,
    val reason: String? = null,
    val trigger_conditions: List<String>? = null,
    val current_status: String? = null
)
