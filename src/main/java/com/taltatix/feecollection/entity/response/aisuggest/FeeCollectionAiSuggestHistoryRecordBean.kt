/*
 * Holds one dated history entry; both fields may be null.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestHistoryRecordBean(
    val date: String? = null,
    val content: String? = null
)
