package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

/**
 *  description :工单筛选
 */
object OrderFilterLiveData : MutableLiveData<OrderFilterData>()
