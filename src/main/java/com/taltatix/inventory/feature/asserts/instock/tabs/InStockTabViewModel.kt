package com.taltatix.inventory.feature.asserts.instock.tabs

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

open class InStockTabViewModel : BaseViewModel() {

    /**
     * 当前选中的页签下标
     */
    val tabIndex = MutableLiveData<Int>().apply { value = 0 }

    var selectedKeyword: String? = null

    /**
     * The record id under the names the in-stock pages read; null or empty means a new record.
     */
    val inStockId: String? get() = selectedKeyword
    val currentId: String? get() = selectedKeyword

    /**
     * The step the pages switch to (0 base info, 1 materials); the same LiveData as tabIndex.
     */
    val stepState: MutableLiveData<Int> get() = tabIndex
    val purchaseType: MutableLiveData<Int> get() = tabIndex
    val stepLiveData: MutableLiveData<Int> get() = tabIndex
    val nextStep: MutableLiveData<Int> get() = tabIndex
}
