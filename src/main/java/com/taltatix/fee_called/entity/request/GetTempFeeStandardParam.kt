/*
 * Request naming a project, house and charge item, which stay null until set.
 */
package com.taltatix.fee_called.entity.request

class GetTempFeeStandardParam {
    /**
     * 创建者描述: 是否自动获取选中费用科目的收费标准列表
     */
    var isAutoRequest = true
    var projectId: String? = null
    var houseId: String? = null
    var chargeItemId: String? = null
}
