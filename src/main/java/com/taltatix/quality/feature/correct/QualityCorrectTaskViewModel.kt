/*
 * Holds the shared task filter param as LiveData, seeded at construction with a default
 * QualityCorrectTaskParam so its value is non-null before anyone writes it.
 */
package com.taltatix.quality.feature.correct

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.quality.entity.request.QualityCorrectTaskParam

class QualityCorrectTaskViewModel : BaseViewModel() {
    // 创建一个LiveData对象，用于存储任务参数
    val taskParamData = MutableLiveData<QualityCorrectTaskParam>()

    // 在初始化时设置默认的任务参数
    init {
        taskParamData.value = QualityCorrectTaskParam()
    }
}
