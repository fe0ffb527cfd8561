/*
 * A view model that loads elevator task counts, defect lists and ticket question types into
 * LiveData fields for the screen to observe, and hands a task's equipment over to another staff
 * member. Every call goes to ElevatorApiHolder.api and branches on result.result. On failure most
 * paths show result.message as a toast. Defects are read from a per-user local repo first and
 * fetched from the server only when that cache is empty. A handover to someone else also removes
 * the task and equipment from this user's local repos.
 */
package elevator.task.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageDefectBean
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.response.ElevatorTaskCountResponse
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import elevator.api.ElevatorApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElevatorManageViewModel(
    private val repo: ElevatorManageDefectRepo,
    private val engineerManageTaskRepo: ElevatorManageTaskRepo,
    private val equipmentRepo: ElevatorManageEquipmentRepo,
) : BaseViewModel() {

    val taskList = MutableLiveData<List<ElevatorTaskResponse>?>()
    val message = MutableLiveData<String?>()
    val transferSuccess = MutableLiveData<Boolean>()
    val defectList: MutableLiveData<List<ElevatorManageDefectBean>?> =
        MutableLiveData<List<ElevatorManageDefectBean>?>()
    val questionTypes = MutableLiveData<List<ElevatorManageQuestionTypeBean>?>()
    val statusMessage = MutableLiveData<String?>()
    val taskCount = MutableLiveData<ElevatorTaskCountResponse?>()

    fun loadElevatorTaskCount(category: String) {
        launch {
            val result = ElevatorApiHolder.api.getTaskCount(category)
            if (result.result) {
                // On failure the count is cleared to null rather than left at its last value.
                taskCount.value = result.data
            } else {
                taskCount.value = null
            }
        }
    }

    // Uses the locally cached defects when present, otherwise loads them from the server
    fun loadTaskDefectList() {
        // Runs on the IO dispatcher, so LiveData is updated with postValue and the toast switches
        // to Main. The handler comes from BaseViewModel.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val defects = repo.getList(Settings.Account.userId)
            // A null or empty cache both lead to a server fetch, so a user whose server list is
            // empty reaches the network on every call.
            if (defects.isNullOrEmpty()) {
                val result = ElevatorApiHolder.api.getTaskDefectList()
                if (result.result) {
                    if (result.data.isNullOrEmpty()) {
                        // An empty server result posts an empty list rather than null, and nothing
                        // is cached.
                        defectList.postValue(ArrayList<ElevatorManageDefectBean>())
                    } else {
                        defectList.postValue(result.data)
                        // Each fetched defect is stamped with the current user and the fetch time,
                        // then cached so later loads read it from the repo.
                        result.data!!.forEach {
                            it.userId = Settings.Account.userId
                            it.saveTime = System.currentTimeMillis()
                        }
                        repo.insert(result.data!!)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(result.message)
                    }
                }
            } else {
                defectList.postValue(defects)
            }
        }
    }

    fun loadTicketQuestionList() {
        launch {
            val result = ElevatorApiHolder.api.getTicketQuestionList()
            if (result.result) {
                questionTypes.value = result.data
            } else {
                // On failure observers get an empty list, not null, alongside the toast.
                questionTypes.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    // 其他巡查任务移交
    fun transferTaskOther(taskId: String, equipmentId: String, body: InspectionTransferOtherBody) {
        launch {
            val result = ElevatorApiHolder.api.transferTaskEquipment(taskId, equipmentId, body)
            if (result.result) {
                // When the receiver is the current account, the task stays this user's, so the
                // local task and equipment caches are kept and only success is signalled.
                if (TextUtils.equals(body.staffId, Settings.Account.staffId)) {
                    transferSuccess.value = true
                    return@launch
                }
                // For any other receiver, both cached entries for this user, task and equipment
                // are deleted before success is reported.
                engineerManageTaskRepo.deleteTask(Settings.Account.userId, taskId, equipmentId)
                equipmentRepo.deleteEquipmentCache(Settings.Account.userId, taskId, equipmentId)
                transferSuccess.value = true
            } else {
                // On failure transferSuccess is left unchanged, so observers only ever receive
                // true.
                ToastUtils2.showInfo(result.message)
            }
        }
    }
}
