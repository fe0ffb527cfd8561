/*
 * Holds a house's owing flag, id, name and owner contact details from a fee-check response, and
 * feeResult reduces the nullable flag to a plain Boolean.
 */
package com.taltatix.ticket.entity.response

class WorkOrderCheckHouseFeeResponseV1 (
    val owing: Boolean?,//业主是否欠费
    val houseId: String?,//房屋id
    val houseName: String?,//房屋名字
    val ownerUser: OwnerUserBean?
) {
    fun feeResult() : Boolean {
        // A null owing value falls through to false, so only an explicit true reports arrears.
        owing?.let {
            return it
        }
        return false
    }
    /**
     * 功能描述：房屋业主信息
     *
     */
    class OwnerUserBean (
        val userId: String?,//业主id
        val realName: String?,//业主名称
        val phone: String?,//业主联系电话
        val desensitizePhone: String?//业主脱敏联系电话
    )

}
