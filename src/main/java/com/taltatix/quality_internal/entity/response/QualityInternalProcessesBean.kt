/*
 * Holds one process of a task with its count, score and nested task standards; since it is
 * Serializable, serialization succeeds only if the nested standards are serializable too.
 */
package com.taltatix.quality_internal.entity.response

import java.io.Serializable

class QualityInternalProcessesBean(
    val processCount: String?,
    val processName: String?,
    val processValue: String?,
    val score: String?,
    val taskStandardVos: List<QualityInternalTaskStandardBean>?
):Serializable
