/*
 * Counts of AI passed and rejected task items, with their item IDs.
 */
package com.taltatix.quality.entity.response

class QualityAuditAiCountBean(
    val passCount: Int?,
    val passTaskItemIds: MutableList<String>?,
    val rejectCount: Int?,
    val rejectTaskItemIds: MutableList<String>?
)
