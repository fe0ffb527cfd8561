/*
 * Describes one house in a batch billing list by its ID, name, owner, member list and fee items,
 * all nullable and read-only from outside, plus a checkFlag marker.
 */
package com.taltatix.fee_called.entity.response

import com.taltatix.house.entity.response.PayCalledHouseListBean

class BatchCalledHouseListBean {
    /**
     * 房屋ID
     */
    var houseId:String?=null
        private set
    /**
     * 房屋名称
     */
    var houseName:String?=null
        private set
    /**
     * 房屋所有人
     */
    var owner: PayCalledHouseListBean.PayCalledHouseMemberBean? = null
        private set
    /**
     * 房屋的成员列表(包括所有人和业主)
     */
    var houseUserList: List<PayCalledHouseListBean.PayCalledHouseMemberBean>? = null
        private set
    /**
     * 用于标示，是否被修改，自定义无效
     */
    var checkFlag:Boolean=false
    /**
     * Holds the fee items for this house; like the fields above, it starts null and has a private
     * setter.
     */
    var billItemList: List<PropertyFeeReceivableBean>? = null
        private set
}
