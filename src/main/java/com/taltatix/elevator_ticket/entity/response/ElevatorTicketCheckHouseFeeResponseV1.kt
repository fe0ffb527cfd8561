/*
 * Result of a house fee check: whether the house owes fees, plus the house and its owner's contact
 * details.
 */
package com.taltatix.elevator_ticket.entity.response

class ElevatorTicketCheckHouseFeeResponseV1(
    val owing: Boolean?,
    val houseId: String?,
    val houseName: String?,
    val ownerUser: OwnerUserBean?,
) {
    /**
     * A null owing counts as not owing, so this returns false.
     */
    fun feeResult(): Boolean {
        if(owing==null){
            return false
        }
        return owing
    }

    class OwnerUserBean(
        val userId: String?,
        val realName: String?,
        val phone: String?,
        val desensitizePhone: String?,
    )
}
