/*
 * Carries start-response values as nullable fields, each null unless supplied at construction.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestStartBean(
    val schema_version: String? = null,
    val mode: String? = null,
    val generated_at: String? = null,
    val task_id: Long? = null,
    val owner_id: Long? = null
)
