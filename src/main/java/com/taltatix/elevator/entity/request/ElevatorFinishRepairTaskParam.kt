/*
 * Request body for finishing a repair task, with a finish remark, attached file beans and local
 * picture paths.
 */
package com.taltatix.elevator.entity.request

import com.taltatix.elevator.entity.ElevatorRepairTaskFileBean

/**
 * 电梯服务客户端
 */
class ElevatorFinishRepairTaskParam {

    var taskId: String? = null

    //维修完成的说明
    var finishRemark: String? = null

    var fileParams: MutableList<ElevatorRepairTaskFileBean>? = null

    var localPicList: MutableList<String>? = null

}
