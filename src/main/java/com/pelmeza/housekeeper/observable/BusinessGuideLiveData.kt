package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

/**
 *  description :业务指南的筛选数据
 */
object BusinessGuideLiveData : MutableLiveData<BusinessGuideData>()
