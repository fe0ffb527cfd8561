package com.taltatix.ticket.feature.list.filter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

/**
 * Description:工单列表状态筛选
 */
class OrderStatusViewModel : BaseViewModel() {
    //当前选择的状态
    val statusLiveData = MutableLiveData<String>()
    //结果
    val resultLiveData =MutableLiveData<String>()
}
