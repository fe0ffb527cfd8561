package com.taltatix.inventory.feature.asserts.instock.tabs

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

open class InStockTabViewModel : BaseViewModel() {

    /**
     * 当前选中的页签下标
     */
    val tabIndex = MutableLiveData<Int>().apply { value = 0 }

    var selectedKeyword: String? = null
}
