/*
 * Holds a house list together with a total count and its project id.
 */
package com.taltatix.fee_called.entity.local

import com.taltatix.house.entity.response.PayCalledHouseListBean

class PayCalledHouseListCacheBean {

    var totalCount: Int = 0

    var houseList: List<PayCalledHouseListBean>? = null

    var projectId: String? = null
}
