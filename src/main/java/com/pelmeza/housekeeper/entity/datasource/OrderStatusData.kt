/*
 * Builds the order-status filter options, pairing each OrderStatusFilterEnum code and label with a
 * mutable checked flag. Each factory call returns a new list in which only the ALL entry starts
 * checked, so toggling entries in one list leaves other lists unchanged.
 */
package com.pelmeza.housekeeper.entity.datasource

/**
 * Because this is a data class, equals and hashCode include checked, so an entry no longer equals
 * an untoggled copy once its flag changes.
 */
data class OrderStatusData(
    val code: String,
    val name: String,
    var checked: Boolean
) {
    /**
     * getOrderStatusDataList yields four entries in the order ALL, DZT, DFH, SHTK, with no YFH
     * entry; neither list is cached.
     */
    companion object {
        /**
         * 获取订单状态信息
         */
        fun getOrderStatusDataList() = listOf(
            OrderStatusData(
                OrderStatusFilterEnum.ALL.code,
                OrderStatusFilterEnum.ALL.value,
                true
            ),
            OrderStatusData(
                OrderStatusFilterEnum.DZT.code,
                OrderStatusFilterEnum.DZT.value,
                false
            ),
            OrderStatusData(
                OrderStatusFilterEnum.DFH.code,
                OrderStatusFilterEnum.DFH.value,
                false
            ),
            OrderStatusData(
                OrderStatusFilterEnum.SHTK.code,
                OrderStatusFilterEnum.SHTK.value,
                false
            )
        )

        /**
         * Same as the list above but with YFH inserted between DFH and SHTK, giving five entries
         * with ALL first and checked.
         */
        fun getFreeDeliveryOrderStatusDataList() = listOf(
            OrderStatusData(
                OrderStatusFilterEnum.ALL.code,
                OrderStatusFilterEnum.ALL.value,
                true
            ),
            OrderStatusData(
                OrderStatusFilterEnum.DZT.code,
                OrderStatusFilterEnum.DZT.value,
                false
            ),
            OrderStatusData(
                OrderStatusFilterEnum.DFH.code,
                OrderStatusFilterEnum.DFH.value,
                false
            ),
            OrderStatusData(
                OrderStatusFilterEnum.YFH.code,
                OrderStatusFilterEnum.YFH.value,
                false
            ),
            OrderStatusData(
                OrderStatusFilterEnum.SHTK.code,
                OrderStatusFilterEnum.SHTK.value,
                false
            )
        )
    }
}
