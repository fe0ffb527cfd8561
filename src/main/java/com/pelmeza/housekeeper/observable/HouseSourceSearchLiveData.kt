package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

/**
 *  description :房源搜索
 */
object HouseSourceSearchLiveData : MutableLiveData<SearchData>()
