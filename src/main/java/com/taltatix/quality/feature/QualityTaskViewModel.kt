/*
 * Holds the shared task filter state, seeded with a fresh QualityTaskParam so the value starts
 * non-null.
 */
package com.taltatix.quality.feature

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.quality.entity.request.QualityTaskParam

class QualityTaskViewModel
: BaseViewModel()
{

    val filterParam = MutableLiveData<QualityTaskParam>()

    init {
        // 初始化筛选数据
        filterParam.value = QualityTaskParam()
    }

}
