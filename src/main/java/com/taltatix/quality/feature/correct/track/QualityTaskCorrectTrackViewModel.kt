/*
 * Loads the correction history for one task item and publishes it through mListData. When the call
 * reports failure, it shows the server message as a toast instead.
 */
package com.taltatix.quality.feature.correct.track

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.entity.response.QualityTaskCorrectTrackListBean

class QualityTaskCorrectTrackViewModel : BaseViewModel() {

    val mListData = MutableLiveData<List<QualityTaskCorrectTrackListBean>>()

    fun getTaskItemOperation(taskItemId: String) {
        launch {
            val bean = QualityApiHolder.instance.getCorrectTaskHistory(taskItemId)
            // On failure mListData keeps its previous value, so observers still show the old list.
            if (bean.result) {
                mListData.value = bean.data
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }
}
