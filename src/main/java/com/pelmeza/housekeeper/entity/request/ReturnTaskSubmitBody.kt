/*
 * Mutable body for returning an inspection task item, with a reason, a score and a target user.
 */
package com.pelmeza.housekeeper.entity.request

class ReturnTaskSubmitBody{

    /**
     * 巡检表ID
     */
    var taskItemId: String = ""
    /**
     * 转入小区Id(自己园区不填)
     */
    var communityId: String? = null
    /**
     * 退回理由详细描述
     */
    var remark: String = ""

    var score: String = ""

    var toUserId: String = ""
}
