/*
 * Holds the correction-task query param in LiveData, seeded with a default instance so the value
 * is non-null from construction.
 */
package com.taltatix.quality_internal.feature.correct

import androidx.lifecycle.MutableLiveData
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import app.base.viewmodel.BaseViewModel

class CorrectTaskViewModel: BaseViewModel() {

    val taskParamLiveData = MutableLiveData<QualityInternalCorrectTaskParam>()

    init {
        taskParamLiveData.value = QualityInternalCorrectTaskParam()
    }
}
