/*
 * Holds one order's detail data and derives display values from its numeric status codes.
 * realStateStr and showLogistics check the codes in the same priority: afterService first, then
 * refund, then state. ItemVo is a single purchased item; OrderDetailItemVoEntity wraps a named
 * group of them and converts each into a FreeDeliveryResponse.Item. itemVoList is a var, so the
 * grouped list can be reassigned after the object is built.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

data class OrderDetailResponse(
    val houseLocation: String,
    val itemVos: List<ItemVo>,
    /**
     * 将套餐和普通商品 成组输出
     */
    var itemVoList: List<List<ItemVo>>,
    val orderId: String,
    val orderPrice: String,
    val orderTime: String,
    val payTime: String,
    val phone: String,
    val deliveryType: String,
    val pickImg: Any,
    val pickName: String,
    val pickTime: String,
    val pickPhone: Any,
    val yxUserId: String,
    val sellerId: String,
    val shopId: String,
    val state: Int, // 订单状态：10 待付款, 20/21 待发货, 23 待自提, 30 待收货, 99 交易完成
    val stateStr: String,
    val userId: String,
    val kcloudUserId: String?,//送货人ID
    val userName: String,
    val isFreeDelivery: Int?,
    val packageType: Int, //套餐类型
    val refund: Int?, //退款状态：1 按订单状态显示；2 退款中；其他 退款成功
    val afterService: Int // 售后状态：1 按退款状态显示；2 售后中；其他 售后完成
    ) {

    var verifyTime: String? = null
        get() {
            // Returns "" when the stored value is null or empty, so readers get an empty string
            // instead of null.
            return if (TextUtils.isEmpty(field)) "" else field
        }
        set(value) {
            field = value
        }
    fun address(): String {
        // When deliveryType is "1", the pickup name serves as the address; any other value uses
        // houseLocation.
        return if (deliveryType == "1") pickName else houseLocation
    }

    fun hasTips(): Boolean {
        // A null isFreeDelivery gives false, as does any state other than 23 or 1.
        return isFreeDelivery != null && isFreeDelivery == 1 && (state == 23 || state == 1)
    }

    data class ItemVo(
        val itemId: String,
        val itemName: String,
        val itemNum: Int,
        val itemAttribute: String?,
        val itemPhotoUrl: String,
        val itemPrice: String,
        val jdOrderId: String?,
    )

    /**
     * 将  套餐和子品类别组成一组  用第一个品类的 jdorderId 作为首项
     */
    data class OrderDetailItemVoEntity(val groupName: String, val itemVos: List<ItemVo>) {
        /**
         * Read from the group's first item; it is null when the group is empty.
         */
        val jdOrderId = itemVos.firstOrNull()?.jdOrderId

        fun generateGoodsItem(): List<FreeDeliveryResponse.Item> {
            return itemVos.map {
                // itemNum becomes a String, and the last two constructor arguments are always
                // null.
                FreeDeliveryResponse.Item(
                    it.itemId,
                    it.itemName,
                    it.itemNum.toString(),
                    it.itemAttribute,
                    it.itemPhotoUrl,
                    it.itemPrice,
                    it.jdOrderId,
                    null,
                    null
                )
            }
        }
    }

    /**
     * 获取实际状态
     */
    fun realStateStr(): String {
        // afterService 2 yields "售后中" whatever refund and state are; for example, afterService 1
        // with refund 2 yields "退款中" for every state.
        return when (afterService) {
            2 -> {
                "售后中"
            }
            1 -> {
                if(refund == 1){
                    when (state) {
                        10 -> {
                            "待付款"
                        }
                        20,21 -> {
                            "待发货"
                        }
                        30 -> {
                            // With free delivery, state 30 shows "已发货" instead of "待收货".
                            if (isFreeDelivery == 1){
                                "已发货"
                            }else{
                                "待收货"
                            }
                        }
                        99 -> {
                            "交易完成"
                        }
                        23 -> {
                            "待自提"
                        }
                        else -> {
                            ""
                        }
                    }
                }else{
                    // Any refund other than 1 or 2, including null, shows "退款成功".
                    if(refund == 2){
                        "退款中"
                    }else{
                        "退款成功"
                    }
                }
            }
            else -> {
                "售后完成"
            }
        }
    }

    /**
     * 需要展示物流
     */
    fun showLogistics():Boolean{
        // For example, free delivery with afterService 1, refund 1 and state 30 gives true, state
        // 20 gives false, and afterService 2 gives true.
        if(isFreeDelivery == 1){
            if(afterService == 1){
                return if(refund == 1){
                    state >= 23
                }else{
                    false
                }
            }
            return true
        }
        return false
    }
}
