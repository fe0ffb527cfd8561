/*
 * A plain record of one check-in at a task point, with plan, task, route, point, location,
 * department and staff details. Every property is a read-only val that starts as null, so this
 * class never sets a value itself; any non-null value has to be filled in from outside normal
 * Kotlin construction. Each field can be absent.
 */
package com.taltatix.electronic_patrol.entity.response

/**
 * 任务的点位打卡记录
 */
class ElectronicPatrolTaskPointRecordBean {
    val planId: String? = null
    val planName: String? = null
    val taskId: String? = null
    val taskNo: String? = null
    val routeId: String? = null
    val routeName: String? = null
    val pointId: String? = null
    val pointName: String? = null
    val pointFinishAt: String? = null
    /**
     * The numeric status travels with its display text in patrolStatusName; nothing here keeps the
     * two consistent.
     */
    val patrolStatus: Int? = null
    val patrolStatusName: String? = null
    val strict: Boolean? = null
    val files: List<String>? = null
    val taskStatus: Int? = null
    val longitude: Double? = null
    val latitude: Double? = null
    val startAt: String? = null
    val endAt: String? = null
    val finishAt: String? = null
    val locationAddress: String? = null
    val locationDistance: Double? = null
    val projectId: String? = null
    val projectName: String? = null
    val remark: String? = null
    val deptL2Name: String? = null
    val deptL3Name: String? = null
    val deptL2Id: String? = null
    val deptL3Id: String? = null
    /**
     * These are held separately from longitude and latitude above, so the two coordinate pairs can
     * differ.
     */
    val cardLongitude: Double? = null
    val cardLatitude: Double? = null
    val staffId: String? = null
    val staffName: String? = null
    val staffPhone: String? = null
}
