/*
 * Request body for creating an elevator repair task, optionally linked to a maintenance task, with
 * attached file beans, local picture paths and an abnormal report.
 */
package com.taltatix.elevator.entity.request

import com.taltatix.elevator.entity.ElevatorRepairTaskFileBean

class ElevatorAddRepairTaskBody {

    //关联养护的id
    var relationTaskId: String? = null

    //设备id
    var equipmentId: String? = null

    //任务分类id
    var taskItemId: String? = null

    //选择的模版的id
    var projectId: String? = null

    var fileParams: MutableList<ElevatorRepairTaskFileBean>? = null

    var localPicList: MutableList<String>? = null

    //小区id
    var communityId: String? = null

    /**
     * 异常报告
     */
    var abnormalRemark: String? = null

}
