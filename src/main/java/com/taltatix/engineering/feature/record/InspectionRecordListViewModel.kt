/*
 * Holds the filter body for the record list and fetches one page of task records for an equipment
 * id. Results go into the paging list data inherited from PagingViewModel. Callers change fields
 * of the recordListParams body in place before calling getRecordList.
 */
package com.taltatix.engineering.feature.record

import androidx.lifecycle.MutableLiveData
import app.ui.showInfo
import app.base.viewmodel.PagingViewModel
import com.taltatix.engineering.entity.request.GetInspectionRecordListBody
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean
import com.taltatix.engineering.entity.response.InspectionTaskTurnUserBean
import com.taltatix.engineering.inspection.InspectionApiProvider

class InspectionRecordListViewModel: PagingViewModel<InspectionTaskRecordBean>() {
    var recordListParams = MutableLiveData<GetInspectionRecordListBody>().apply {
        value = GetInspectionRecordListBody()
    }

    var turnUsers = MutableLiveData<List<InspectionTaskTurnUserBean>>()

    override fun getData(page: Int) {
    }

    fun getRecordList(equipmentId: String, page: Int) {
        launch {
            // Callers edit this body object directly. If the LiveData holds null, no request is
            // made and the list keeps its current contents.
            val params = recordListParams.value ?: return@launch
            val response = InspectionApiProvider.getApi().getInspectionTaskList(
                equipmentId,
                params,
                page
            )
            if (response.result) {
                // The rows are posted as they are, so a null rows value reaches observers as null.
                mListData.value = response.data?.rows
            } else {
                // On failure the list is replaced with an empty one rather than kept, and the
                // server message is shown.
                mListData.value = arrayListOf()
                showInfo(response.message)
            }
        }
    }
}
