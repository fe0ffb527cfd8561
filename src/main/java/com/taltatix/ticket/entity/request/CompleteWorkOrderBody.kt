/*
 * Collects arrival times and photos, the handling remark, a chosen tag and reason, extra
 * operations and an elevator-repair option. localFile keeps local paths beside the uploaded
 * arriveFiles. Every field is nullable and unset until assigned.
 */
package com.taltatix.ticket.entity.request

class CompleteWorkOrderBody {

    // 到达现场时间
    var arriveAt: String? = null

    // 计划到达现场时间
    var planArriveAt: String? = null

    // 上传到达现场的图片
    var arriveFiles: List<WorkOrderFile>? = null

    // 处理情况（填写文字表述）
    var remark: String? = null

    //本地保存需要使用
    var localFile: List<String>? = null

    var tagValue: String? = null

    var tagName: String? = null

    var completeTagReasonId: String? = null

    var completeTagReasonName: String? = null

    var operates: List<WorkOrderExtraBody>? = null

    var elevator: Boolean? = null

    //电梯维修-电梯措施 选项
    var elevatorRepairValue: String? = null

    var elevatorRepairName: String? = null

    var localTagDictionaryItemId: String? = null


}
