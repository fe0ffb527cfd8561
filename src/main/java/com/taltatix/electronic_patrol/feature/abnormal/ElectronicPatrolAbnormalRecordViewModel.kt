/*
 * Holds the query param for the abnormal record screen and loads project abnormal records in one
 * call, not page by page. The result is written into mListData. On success it holds the returned
 * rows, or an empty list if none came back. On failure the list is cleared and the server message
 * is shown as a toast.
 */
package com.taltatix.electronic_patrol.feature.abnormal

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolProjectAbnormalRecordQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolProjectAbnormalRecordBean

class ElectronicPatrolAbnormalRecordViewModel :
    PagingViewModel<ElectronicPatrolProjectAbnormalRecordBean>() {

    override fun getData(page: Int) {

    }

    /**
     * Set to a fresh param in init, so the activity's safe-call writes to startAt and endAt always
     * have an object to land on.
     */
    val queryParamLiveData = MutableLiveData<ElectronicPatrolProjectAbnormalRecordQueryParam>()

    init {
        queryParamLiveData.value = ElectronicPatrolProjectAbnormalRecordQueryParam()
    }

    /**
     * 查询项目异常记录
     */
    fun getProjectAbnormalRecordList(body: ElectronicPatrolProjectAbnormalRecordQueryParam) {
        launch {
            val result = ElectronicPatrolApiHolder.getService().getProjectAbnormalRecordGroup(
                body
            )
            if (result.result) {
                // Null data or rows become an empty list, so the old rows are cleared instead of
                // left on screen.
                mListData.value = result.data?.rows ?: arrayListOf()
            }else{
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

}
