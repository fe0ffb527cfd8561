/*
 * Holder for one step of a repair task's history. isCreate is true only when type is 1, so a null
 * type or 3 both count as not creation.
 */
package com.taltatix.elevator.entity

class ElevatorRepairTaskStepBean {
    /**
     * 1 创建人
     * 3 处理人
     */
    var type: Int? = null
    var dealStaffName: String? = null//处理人姓名
    var dealStaffPhone: String? = null//处理人手机号
    var remarkContent: String? = null // 提交内容
    var remarkTip: String? = null // 修改前内容
    var createAt: String? = null// 时间
    var files: List<String>? = null

    fun isCreate(): Boolean {
        return type == 1
    }

}
