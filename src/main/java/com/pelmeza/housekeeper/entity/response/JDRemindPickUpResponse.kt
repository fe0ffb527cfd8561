/*
 * Describes the pickup-reminder result for one JD delivery order, splitting its order entries into
 * reminded and not-reminded lists that share the NoRemind shape.
 */
package com.pelmeza.housekeeper.entity.response

data class JDRemindPickUpResponse(
    val jdDeliveryOrderId: String,
    val noRemind: List<NoRemind>,
    val remind: List<NoRemind>
) {
    data class NoRemind(
        val items: List<FreeDeliveryResponse.Item>,
        val jdOrderId: String,
        val name: String,
        val mobile: String,
        val notifyPickup: Int
    ){
        fun notifyPickupStr() : String{
            // Only the value 2 gives the partial-arrival label. Every other value, including 0,
            // gives the already-reminded label.
            return if (notifyPickup == 2){
                "部分到货"
            }else{
                "已提醒取货"
            }
        }
    }
}
