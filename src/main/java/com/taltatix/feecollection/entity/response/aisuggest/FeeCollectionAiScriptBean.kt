package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI沟通话术
 */
data class FeeCollectionAiScriptBean(
    val current_channel: String? = null,
    val generated_at: String? = null,
    val mode: String? = null,
    val phone: String? = null,
    val task_id: Long? = null,
    val wechat: String? = null
)
