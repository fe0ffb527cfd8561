/*
 * Serializable holder for a task id, its detail bean, its point list, one point id and an edit
 * flag; every field starts as null or false.
 */
package com.taltatix.electronic_patrol.entity

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean

import java.io.Serializable

class ElectronicPatrolPointMapPageParam : Serializable {
    var taskId: String? = null
    var pointList: List<ElectronicPatrolTaskPointBean>? = null
    var detailBean: ElectronicPatrolTaskBean? = null
    var pointId: String? = null
    var canEdit: Boolean = false
}
