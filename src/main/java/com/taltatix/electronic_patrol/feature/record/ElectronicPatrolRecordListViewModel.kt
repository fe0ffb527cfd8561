/*
 * Holds the point-record query for this screen and loads one page of records into the paging
 * base's mListData. getData is left empty, so any paging the base triggers does nothing. Loading
 * only happens when RecordListFragment calls getPointRecordPage with queryParam.
 */
package com.taltatix.electronic_patrol.feature.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointRecordBean

class ElectronicPatrolRecordListViewModel : PagingViewModel<ElectronicPatrolTaskPointRecordBean>() {

    override fun getData(page: Int) {
        //do nothing
    }

    /**
     * It starts with a default param object that the activity later changes in place, so the
     * LiveData value itself is never replaced.
     */
    val queryParam = MutableLiveData<ElectronicPatrolTaskRecordQueryParam>().apply {
        value = ElectronicPatrolTaskRecordQueryParam()
    }

    fun getPointRecordPage(param: ElectronicPatrolTaskRecordQueryParam, page: Int) {
        launch {
            val res = ElectronicPatrolApiHolder.getService().getPointRecordPage(param, page)
            // Both branches give mListData a non-null list: the rows or an empty list on success,
            // and an empty list plus the server message on failure.
            if (res.result) {
                mListData.value = res.data?.rows ?: ArrayList()
            } else {
                mListData.value = ArrayList()
                ToastUtils2.showInfo(res.message)
            }
        }
    }
}
