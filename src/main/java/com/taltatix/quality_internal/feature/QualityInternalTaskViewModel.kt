/*
 * Holds the query state shared with the task list screen; taskParam is seeded with a fresh
 * QualityInternalTaskParam so callers can set its fields in place.
 */
package com.taltatix.quality_internal.feature

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.quality_internal.entity.request.QualityInternalTaskParam

/**
 * 内控任务列表ViewModel
 */
class QualityInternalTaskViewModel : BaseViewModel() {
    var taskType: String? = null
    val taskParam: MutableLiveData<QualityInternalTaskParam?>
    var flyingCheck: Boolean = false

    init {
        taskParam = MutableLiveData<QualityInternalTaskParam?>()
        taskParam.value = QualityInternalTaskParam()
    }
}
