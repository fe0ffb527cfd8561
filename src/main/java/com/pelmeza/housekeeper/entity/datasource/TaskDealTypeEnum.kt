/*
 * Task handling choices, each pairing a string code from "0" to "3" with a label.
 */
package com.pelmeza.housekeeper.entity.datasource

enum class TaskDealTypeEnum(val code: String, val value: String) {
    DEAL_IMMEDIATE("0", "立即处理"),
    DEAL_RETURN("1", "对核查结果有异议，退回任务"),
    DEAL_TURN("2", "暂无法整改，转派他人处理"),
    DEAL_TURN_ORDER("3", "转派至工单中心")
}
