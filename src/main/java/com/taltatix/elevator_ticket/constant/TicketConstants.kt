package com.taltatix.elevator_ticket.constant

/**
 * Every code is a string, and the same digit means different things in each group, so compare
 * within one group only.
 */
object TicketConstants {
    const val TYPE_1 = "1" //发起人类型-维保单位：电梯维保公司
    const val TYPE_2 = "2" //发起人类型-使用单位：电梯使用单位
    const val TYPE_0 = "0" //发起人类型-其他,无角色

    const val MODE_1 = "1" //电梯状态-停梯
    const val MODE_2 = "2" //电梯状态-非停梯
    const val MODE_0 = "0" //电梯状态-无

    const val STATE_1 = "1" //发起人标识 电梯维保公司  平台超管
    const val STATE_0 = "0" //其他,无角色


    const val LEVEL_1 = "1" //工单等级-应急
    const val LEVEL_2 = "2" //工单等级-普通

    object TicketKindConstants {
        const val KIND_1 = "1" //物业报障
        const val KIND_2 = "2" //微信报障
        const val KIND_3 = "3" //电梯监控预测故障
        const val KIND_4 = "4" //IOT系统
        const val KIND_5 = "5" //重大问题跟踪
    }

}
