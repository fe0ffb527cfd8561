package com.taltatix.feecollection.entity.response.aisuggest

/**
 * 动作项实体。
 */
data class FeeCollectionAiSuggestActionItemBean(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val status: String? = null,
    val type: String? = null,
    val section: String? = null,
    val order_id: Long? = null,
    val order_no: String? = null,
    val metric: String? = null,
    val channel: String? = null,
    val success_rate: Int? = null,
    val best_time: String? = null,
    val best_time_window: List<String>? = null,
    val solution: FeeCollectionAiSuggestActionSolutionBean? = null,
    val details: FeeCollectionAiSuggestActionDetailsBean? = null
)
