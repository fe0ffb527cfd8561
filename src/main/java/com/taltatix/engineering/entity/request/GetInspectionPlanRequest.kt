package com.taltatix.engineering.entity.request

/**
 * description :巡检计划 搜索栏
 */
class GetInspectionPlanRequest {
    /**
     * 维保历史模板ID
     */
    var templateId: String? = null

    /**
     * 计划编号
     */
    var planNo: String? = null

    /**
     * 计划类型
     */
    var planType: String? = null

    /**
     * 计划状态 1：保存未提交 2：计划进行中 3：任务已结束
     */
    var planStatus: String? = null

    /**
     * 计划名称
     */
    var planName: String? = null

    /**
     * 是否启用
     */
    var enabled: Boolean? = null

    /**
     * 社区IDList
     */
    var communityIds: List<String>? = null

    /**
     * 项目IDList
     */
    var projectIds: List<String>? = null

    /**
     * 创建起始时间
     */
    var createdAtStart: String? = null

    /**
     * 创建结束时间
     */
    var createdAtEnd: String? = null

    /**
     * 负责人姓名
     */
    var handlerName: String? = null

    /**
     * 负责人电话
     */
    var handlerPhone: String? = null

}
