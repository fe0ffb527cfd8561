/*
 * Search filter for houses whose fields stay null until set; companion constants give the three
 * search types, also offered as name-value options.
 */
package com.taltatix.fee_called.entity.request

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean

class PayCalledHouseRequest{
    var selectType: String? = null
    var projectId: String? = null
    var period: String? = null
    var feeItemId: String? = null
    var ownerUserPhone: String? = null
    var ownerUserName: String? = null
    var houseName: String? = null
    var managementAreaId: String? = null
    var keyword: String? = null

    /**
     * True only when both keyword and fee item ID are null or empty; the other fields are ignored.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(keyword) && TextUtils.isEmpty(feeItemId)
    }

    companion object {
        const val SEARCH_TYPE_HOUSE = "1"
        const val SEARCH_TYPE_NAME = "2"
        const val SEARCH_TYPE_TEL = "3"
        /**
         * Builds a new list on each call, ordered house, name, phone, with each value matching a
         * constant above.
         */
        fun toNameAndValueDataList(): MutableList<NameAndValueBean> {
            return mutableListOf(
                NameAndValueBean("房间", SEARCH_TYPE_HOUSE),
                NameAndValueBean("姓名", SEARCH_TYPE_NAME),
                NameAndValueBean("电话", SEARCH_TYPE_TEL)
            )
        }
    }
}
