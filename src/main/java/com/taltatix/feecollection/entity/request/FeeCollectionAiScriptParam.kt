/*
 * Immutable parameters for generating a collection script, using snake_case property names, with
 * previous_script and tone defaulting to null.
 */
package com.taltatix.feecollection.entity.request

data class FeeCollectionAiScriptParam(
    val channel: String,               // 催收渠道
    val task_id: Long,                 // 任务id
    val previous_script: String? = null,      // 上一次生成的话术（可为空）
    val tone: String? = null
)
