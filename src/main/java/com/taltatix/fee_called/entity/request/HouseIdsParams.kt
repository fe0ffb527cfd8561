/*
 * Serializable request holding house IDs, a main house ID, period, task and record IDs; callType
 * starts as "0".
 */
package com.taltatix.fee_called.entity.request

import java.io.Serializable

/**
 * 功能描述：传参字段名都有标准 注意
 */

class HouseIdsParams : Serializable {
    var callType="0"
    var taskId:String?=null// 任务id

    var recordId:String?=null

    var houseIds: List<String>? = null
    var mainHouseId: String? = null

    var period: String? = null
}
