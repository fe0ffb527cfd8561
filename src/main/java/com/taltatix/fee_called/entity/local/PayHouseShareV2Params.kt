/*
 * Serializable carrier of houses, bill selections, amounts and user details; nullable fields start
 * as null, user and amount strings start empty, and showDownloadPic starts true.
 */
package com.taltatix.fee_called.entity.local

import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class PayHouseShareV2Params : Serializable {

    /**
     * 房屋集合
     */
    var houseNames: List<String>? = null

    var billAmount: String? = null

    /**
     * Java serialization of this object also requires every element in this list to be
     * serializable.
     */
    var billCheckedList: MutableList<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean>? = null

    var period: String? = null

    var feeTypeList: MutableList<NameAndValueBean>? = null

    var h5BillUrl: String? = null

    var useDiscount: Boolean? = null

    var userId: String = ""
    var userName: String = ""
    var userPhone: String = ""
    var desensitizePhone: String = ""
    var feeAmount: String = ""
    var paidAmount: String = ""
    var reduceAmount: String = ""
    var showDownloadPic: Boolean = true

    var tempFee: Boolean = false
}
