package com.taltatix.elevator_ticket.entity.response

/**
 * Satisfaction fields are Int codes while solutionStatus is Boolean; reasons, images,
 * commentContent and newOrderId may be null.
 */
data class CommentVo(
    val id: String,
    val commentCount: Int,
    val solutionStatus: Boolean,
    val reasons: List<WorkOrderType>?,//原因多选
    val orderId: String,//    工单  id
    val score: String, // 满意度
    val commentContent: String?,//评价内容
    val satisfaction: Int,//是否满意
    val satisfactionSpeed: Int,//是否满意  响应速度
    val satisfactionAttitude: Int,//是否满意   服务态度
    val satisfactionCapability: Int,//是否满意   解决能力
    val newOrderId: String?,//    是否二次下单
    val images: List<String>?,
    val commentVersion: String?,
)
