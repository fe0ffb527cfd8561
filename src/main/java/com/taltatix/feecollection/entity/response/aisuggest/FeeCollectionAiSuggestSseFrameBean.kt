/*
 * Models one SSE frame: a type string, an index and a raw Gson JsonElement payload.
 */
package com.taltatix.feecollection.entity.response.aisuggest

import com.google.gson.JsonElement

data class FeeCollectionAiSuggestSseFrameBean(
    val type: String? = null,
    val index: Int? = null,
    val data: JsonElement? = null
)
