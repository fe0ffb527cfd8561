package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 客源里的搜索字
 */
object ClientSearchLiveData : MutableLiveData<ClientSearchData>()
