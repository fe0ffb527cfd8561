/*
 * Loads the correction history for a task item into mListData, which the dialog observes. Every
 * outcome sets a value. Success gives the server data. A failed result gives an empty list and a
 * toast of the server message.
 */
package com.taltatix.quality_internal.feature.correct.track

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.response.QualityInternalTaskCorrectTrackListBean

class CorrectTrackViewModel : BaseViewModel() {

    val mListData = MutableLiveData<List<QualityInternalTaskCorrectTrackListBean>>()

    fun fetchOperation(taskItemId: String) {
        // A call that throws posts an empty list too, so the dialog's loading dialog is dismissed.
        launch(errorCallback = { mListData.value = ArrayList() }) {
            val result = ApiHolder.api.getCorrectTaskHistory(taskItemId)
            // result.data is posted unchanged; the failure branch clears the list so stale rows
            // are not shown.
            if (result.result) {
                mListData.value = result.data
            } else {
                mListData.value = ArrayList()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

}
