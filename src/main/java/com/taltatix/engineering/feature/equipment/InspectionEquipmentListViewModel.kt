/*
 * Loads one inspection task's equipment list for the current account and publishes it through
 * mListData. The local repo is read first, and the inspection API is called only when the cache is
 * null or empty. A recordId can be saved back onto one cached row, found by user, task and
 * equipment.
 */
package com.taltatix.engineering.feature.equipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.db.repo.EquipmentRepo
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionEquipmentListViewModel(
    private val repo: EquipmentRepo
) : BaseViewModel() {

    val mListData: MutableLiveData<List<EngineerManageEquipmentBean>> = MutableLiveData()

    private suspend fun getEquipmentCache(taskId: String): List<EngineerManageEquipmentBean>? {
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            repo.getList(Settings.Account.userId, taskId)
        }
    }

    fun getTaskEquipmentList(taskId: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            // 数据库有数据时直接取数据库的，没有的话从网络拿
            var list = getEquipmentCache(taskId)
            if (list.isNullOrEmpty()) {
                list = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val response = InspectionApiProvider.getApi().getTaskEquipmentList(taskId)
                    // On a failed response the message is shown and an empty list is posted, so
                    // observers still receive a value.
                    if (response.result) {
                        response.data
                    } else {
                        ToastUtils2.showInfo(response.message)
                        ArrayList()
                    }
                }
            }
            // postValue is used because this runs on an IO thread, not the main thread.
            mListData.postValue(list)
        }
    }

    fun updateEquipmentRecordId(taskId: String, equipmentId: String, recordId: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            // If no cached row matches, nothing is written; a matching row is re-inserted with the
            // new recordId.
            repo.getSingleItem(Settings.Account.userId, taskId, equipmentId)?.apply {
                this.recordId = recordId
                repo.insert(this)
            }
        }
    }
}
