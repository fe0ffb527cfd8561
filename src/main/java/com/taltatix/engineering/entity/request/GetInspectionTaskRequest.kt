package com.taltatix.engineering.entity.request

/**
 * description :获取巡检任务Request
 */
class GetInspectionTaskRequest {
    /**
     * 状态(pending待办 processing进行中 completed已完成)
     */
    var statusList: MutableList<String>? = null

    /**
     * 任务类型 monitoring消控巡检  defect缺陷巡检  equipment设备巡检
     */
    var category: String? = null



}
