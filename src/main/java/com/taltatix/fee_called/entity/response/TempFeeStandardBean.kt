package com.taltatix.fee_called.entity.response

/**
 *  desc :标准费项选择
 */
class TempFeeStandardBean(
    ChargeItemId: String?,
    val ChargeItemName: String?,//费项名
    val Price: String?,//费项单价
    val RealPrice: String?,// 当前默认计算标准
    val StandardId: String?,//标准id
    val StandardName: String?// 标准名称
) {

     /**
      * Unlike the other fields, ChargeItemId can be reassigned after construction.
      */
     var ChargeItemId = ChargeItemId
}
