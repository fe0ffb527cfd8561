/*
 * Carries one line's per-task counts, pass rate and scores, all as nullable strings, with no
 * logic.
 */
package com.taltatix.quality_internal.entity.response

import java.io.Serializable

class QualityInternalTaskLineItemBean(
    val lineName: String?,
    val linePassCount: String?,
    val linePassRate: String?,
    val lineTotalCount: String?,
    val lineValue: String?,
    val score: String?,
    val scoreRate: String?,
    val winScore: String?
) : Serializable
