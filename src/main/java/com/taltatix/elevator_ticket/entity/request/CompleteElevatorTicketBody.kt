/*
 * Holds the fields sent when a ticket is completed: completion tag, completion and arrival times,
 * repair item, arrival files, remark, local image choices and extra operation items. Every field
 * is a nullable var that starts as null, so callers set only what applies.
 */
package com.taltatix.elevator_ticket.entity.request

import com.taltatix.elevator_ticket.entity.response.TicketFile

class CompleteElevatorTicketBody {

    var needRequired: Boolean? = null //是否必填
    var completeTagReasonId: String?  =null //完工标签id
    var completeTagReasonName: String?  =null //完成标签备注
    var completeAt: String? = null //完工日期
    var arriveAt: String? = null //到达现场时间
    var planArriveAt: String? = null //计划到达时间
    var elevatorRepairValue: String? = null //维保
    var tagName: String? = null
    var tagValue: String? = null
    var elevatorRepairName: String? = null //维保名称
    var elevator: Boolean? = null //是否是电梯流程
    var arriveFiles: List<TicketFile>? = null //上传图片
    var remark: String? = null //备注
    var localFile: List<String>? = null //本地选择与删除的图片
    var localTagDictionaryItemId: String? = null //本地修改label选中的id
    var operates: MutableList<ElevatorTicketExtraBody>? = null //调试项


}
