package com.taltatix.engineering.entity.request

/**
 * 巡检计划 选择设备 参数
 */
class GetAddPlanEquipmentBody {
    /**
     * 设备分类ID
     */
    var categoryIds: List<String>? = null
    /**
     * 社区ID
     */
    var communityId: String? = null
    /**
     * 设备名称
     */
    var equipmentName: String? = null
}
