package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

/**
 * 房源信息
 */
object HouseInfoLiveData : MutableLiveData<String>()
