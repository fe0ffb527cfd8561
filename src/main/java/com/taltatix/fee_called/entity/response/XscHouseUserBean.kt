package com.taltatix.fee_called.entity.response

/**
 *  desc :
 *
 *  customerID 联系人id
 */
class XscHouseUserBean(
    val customerID: String?,
    val customerName: String?,
    val customerPhone: String?,
)
