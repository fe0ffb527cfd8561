/*
 * Loads and caches one task's equipment list for the signed-in user. Each public method launches
 * on viewModelScope with Dispatchers.IO plus `handler` and returns at once; results arrive later
 * through the callback or mListData. Cache rows are looked up by Settings.Account.userId and
 * taskId. updateEquipmentTime stamps that user ID before inserting, and updateEquipmentRecordId
 * edits a row already stored that way.
 */
package app.elevator.equipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.pelmeza.basecore.config.Settings
import elevator.api.ElevatorApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设备列表 ViewModel。
 *
 * 提供三个操作：
 *
 * 1. [getTaskEquipmentList]：可选地先读本地缓存，缓存为空再走网络
 * 2. [updateEquipmentRecordId]：把 recordId 回写到本地缓存的设备记录里
 * 3. [updateEquipmentTime]：把设备记录存入本地缓存
 */
class EquipmentListViewModel(
    private val repo: ElevatorManageEquipmentRepo,
) : BaseViewModel() {

    /** 观察用的设备列表数据。 */
    val mListData = MutableLiveData<List<ElevatorManageEquipmentBean>>()

    /** 从本地缓存拿当前用户在该任务下的设备列表。 */
    private suspend fun loadEquipmentCache(taskId: String): List<ElevatorManageEquipmentBean>? {
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@withContext repo.getList(Settings.Account.userId, taskId)
        }
    }

    /**
     * 拿设备列表。`useCache` 为 true 时先读本地缓存，缓存为空再走网络。
     * 拿到后刷新 [mListData] 并回调给调用方。
     */
    fun getTaskEquipmentList(
        taskId: String,
        useCache: Boolean,
        onGetEquipmentListAction: (data: List<ElevatorManageEquipmentBean>) -> Unit = {},
    ) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            // The list starts empty, so when useCache is false the emptiness check below always
            // sends the request to the network.
            var list: List<ElevatorManageEquipmentBean>? = mutableListOf()
            if (useCache) {
                list = loadEquipmentCache(taskId)
            }
            if (list.isNullOrEmpty()) {
                // 缓存为空 -> 必须走网络
                list = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val res = ElevatorApiHolder.api.getTaskEquipmentList(taskId)
                    // On a failed result, the server message is shown and an empty list takes the
                    // place of the data.
                    return@withContext if (res.result) res.data else {
                        ToastUtils2.showInfo(res.message)
                        mutableListOf()
                    }
                }
            }
            // The callback runs on the IO coroutine before the list is posted; postValue delivers
            // it to observers on the main thread.
            onGetEquipmentListAction.invoke(list)
            mListData.postValue(list)
        }
    }

    /**
     * 把 recordId 回写到本地缓存的对应设备记录里；找不到记录时什么也不做。
     */
    fun updateEquipmentRecordId(taskId: String, equipmentId: String, recordId: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            val equipmentData =
                repo.getSingleItem(Settings.Account.userId, taskId, equipmentId)
            if (equipmentData != null) {
                equipmentData.recordId = recordId
                repo.insert(equipmentData)
            }
        }
    }

    /** 给设备记录填上当前用户 ID 后存入本地缓存。 */
    fun updateEquipmentTime(equipmentBean: ElevatorManageEquipmentBean) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            // The user ID must match Settings.Account.userId for the record to be found again by
            // the userId-scoped cache lookups.
            equipmentBean.userId = Settings.Account.userId
            repo.insert(equipmentBean)
        }
    }
}
