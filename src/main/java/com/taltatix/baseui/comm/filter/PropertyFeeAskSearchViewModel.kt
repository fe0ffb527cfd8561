/*
 * Holds search filter state; each LiveData starts empty and reads null until set, and mLimitArea
 * is a plain flag that defaults to false.
 */
package com.taltatix.baseui.comm.filter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class PropertyFeeAskSearchViewModel : BaseViewModel() {
    val searchKey = MutableLiveData<String>()  //搜索关键字
    val searchType = MutableLiveData<String>()
    val selectProjectId = MutableLiveData<String>()
    var mLimitArea = false
    val selectFeeITemId = MutableLiveData<String>()
}
