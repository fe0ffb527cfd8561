package com.taltatix.fee_called.entity.response

import com.google.gson.annotations.SerializedName

/**
 *  desc :标准费项选择
 */
class TempFeeStandardBean(
    chargeItemId: String?,
    @SerializedName("ChargeItemName") val chargeItemName: String?,//费项名
    @SerializedName("Price") val price: String?,//费项单价
    @SerializedName("RealPrice") val realPrice: String?,// 当前默认计算标准
    @SerializedName("StandardId") val standardId: String?,//标准id
    @SerializedName("StandardName") val standardName: String?// 标准名称
) {

     /**
      * Unlike the other fields, chargeItemId can be reassigned after construction.
      */
     @SerializedName("ChargeItemId")
     var chargeItemId = chargeItemId
}
