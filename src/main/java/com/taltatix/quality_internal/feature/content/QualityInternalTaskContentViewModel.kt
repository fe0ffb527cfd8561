/*
 * Holds the loaded task detail, the reassignment result and the current filter for the task
 * content screen, all as live data the activity observes. Each request runs inside launch, writes
 * to live data only when result is true, and shows the server message otherwise.
 */
package com.taltatix.quality_internal.feature.content

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalTaskAssignParam
import com.taltatix.quality_internal.entity.request.QualityInternalTaskContentFilterParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean

class QualityInternalTaskContentViewModel : PagingViewModel<QualityInternalTaskFormBean>() {
    val transferSuccess = MutableLiveData<Boolean>()
    val taskLiveData = MutableLiveData<QualityInternalTaskListBean>()

    /**
     * Starts with a default filter object, so readers see a non-null value before any filter has
     * been applied.
     */
    val filterLiveData = MutableLiveData<QualityInternalTaskContentFilterParam>().apply {
        value = QualityInternalTaskContentFilterParam()
    }

    fun getTaskDetail(taskId: String) {
        launch {
			val map = ApiHolder.api.getTaskDetail(taskId)
			// On failure taskLiveData keeps its previous value, so the screen goes on showing the
			// last loaded task.
			if (map.result) {
				taskLiveData.value = map.data
			} else {
				ToastUtils2.showInfo(map.message)
			}
        }
    }

    fun updateTaskHandler(taskId: String, param: QualityInternalTaskAssignParam) {
        launch {
			val res = ApiHolder.api.updateTaskHandler(taskId, param)
			if (res.result) {
				// The server's Boolean is passed on as is; a failed request leaves transferSuccess
				// untouched and only shows a toast.
				transferSuccess.value = res.data
			} else {
				ToastUtils2.showInfo(res.message)
			}
        }
    }

    override fun getData(page: Int) {
    }
}
