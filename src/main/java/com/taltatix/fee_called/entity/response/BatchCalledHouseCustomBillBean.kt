/*
 * Holds a house's main user info, the billing range list and the fee rule list; each starts null
 * and only this class can set it.
 */
package com.taltatix.fee_called.entity.response

/**
 * 根据房屋ID批量获应收计算相关
 */
class BatchCalledHouseCustomBillBean {

    /**
     * 房屋主信息
     */
    var xscHouseUser: XscHouseUserBean? = null
        private set

    /**
     * 计算范围
     */
    var billYearList: List<PayCallBillYearBean>? = null
        private set

    /**
     * 计算规则
     */
    var billItemList: List<PropertyFeeReceivableBean>? = null
        private set


}
