/*
 * Holds one abnormal patrol record as nullable strings, each defaulting to null, and implements
 * Serializable so the whole record can be written with Java serialization as one object.
 */
package com.taltatix.electronic_patrol.entity.response

import java.io.Serializable

data class ElectronicPatrolAbnormalRecordBean (

    val createdAt: String? = null,

    val deptL2Name: String? = null,

    val deptL3Name: String? = null,

    val intervalStr: String? = null,

    val lastPointName: String? = null,

    val pointName: String? = null,

    val projectName: String? = null,

    val routeName: String? = null,

    val staffName: String? = null,

    val staffNamePhone: String? = null,

    val staffPhone: String? = null,

    val taskNo: String? = null

) : Serializable
