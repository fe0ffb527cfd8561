/*
 * Request body with a task id, handling status and reply.
 */
package com.pelmeza.housekeeper.entity.request

class HouseUserAbnormalDealBody {
    var taskId: String? = null
    var correctStatus: String? = null//处理状态
    var correctReply: String? = null
}
