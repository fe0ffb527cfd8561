package com.pelmeza.housekeeper.observable

/**
 *  description :工单筛选共享数据
 */
data class OrderFilterData(var type: String?, var status: String?)
