package com.taltatix.feecollection.feature.tasktype

/**
 * 工作类型
 */
enum class TaskType(val taskCode: String, val taskValue: String, val taskName: String) {
    /**
     * 微信或短信催费
     */
    WX_SMS("1", "WX_SMS", "微信或短信催费"),

    /**
     * 打电话催费
     */
    RING_UP("2", "RING_UP", "打电话催费"),

    /**
     * 面对面催收
     */
    FACE_TO_FACE("3", "FACE_TO_FACE", "面对面催收"),

    /**
     * 预约下次催费
     */
    RESERVE_NEXT("4", "RESERVE_NEXT", "预约下次催费"),

    /**
     * 任务升级
     */
    LEADER_ASSIST("5", "LEADER_ASSIST", "任务升级"),

    /**
     * 特殊申请
     */
    SPECIAL_APPLY("6", "SPECIAL_APPLY", "特殊申请"),

    /**
     * 标记律师函发送状态
     */
    MARK_LAWYER("7", "MARK_LAWYER", "标记律师函发送状态"),

    /**
     * 张贴/邮寄催费通知单
     */
    POSTED_NOTICE("1001", "POSTED_NOTICE", "张贴/邮寄催费通知单"),

    /**
     * 提起诉讼
     */
    TAKE_LEGA("1002", "LITIGATE", "提起诉讼"),

    /**
     * 标记欠费原因
     */
    MARK_REASON("1003", "MARK_REASON", "标记欠费原因"),

    /**
     * 催费记录跟进
     */
    FOLLOW_PROGRESS("1004", "FOLLOW_PROGRESS", "催费记录跟进")
}
