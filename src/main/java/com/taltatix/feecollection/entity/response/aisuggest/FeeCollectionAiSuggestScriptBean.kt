/*
 * Holds wechat and phone script texts, current channel and regenerable flag.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestScriptBean(
    val wechat: String? = null,
    val phone: String? = null,
    val current_channel: String? = null,
    val regenerable: Boolean? = null
)
