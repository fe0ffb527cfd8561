/*
 * Holds one project's abnormal-patrol summary. The counts are nullable strings, not numbers, so
 * they must be parsed before any arithmetic.
 */
package com.taltatix.electronic_patrol.entity.response

import java.io.Serializable

data class ElectronicPatrolProjectAbnormalRecordBean(
    val abnormalCount: String? = null,
    val projectId: String? = null,
    val projectName: String? = null,
    val routeCount: String?= null,
    val staffCount: String?= null,
) : Serializable
