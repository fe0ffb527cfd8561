/*
 * Describes one work order as five nullable strings, all null when not given.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestWorkOrderInfoBean(
    val type: String? = null,
    val title: String? = null,
    val status: String? = null,
    val content: String? = null,
    val created_at: String? = null
)
