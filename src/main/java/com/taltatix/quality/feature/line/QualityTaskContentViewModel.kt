/*
 * Fetches a quality task from the remote API into taskData and, when the task is in progress, also
 * writes it to the local cache; it also sends handler updates and signals success through
 * updateSuccess. A failed call shows the server message as a toast and leaves the LiveData
 * unchanged.
 */
package com.taltatix.quality.feature.line

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.bootstrap.ProviderHolder
import com.taltatix.quality.db.repo.QualityV2TaskAddressItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskAddressPointItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskItemRepo
import com.taltatix.quality.entity.request.QualityTaskUpdateHandlerBody
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskContentViewModel : BaseViewModel() {
    val taskData = MutableLiveData<QualityTaskListBean?>()
    val updateSuccess = MutableLiveData<Boolean>()
    val taskIds = MutableLiveData<List<String>?>()

    /**
     * Stays null when ProviderHolder has no provider at construction, and saveTaskCache then does
     * nothing because of the safe call.
     */
    private var repository: QualityTaskCacheUserCase? = null

    init {
        val provider = ProviderHolder.getProvider()
        if (provider != null) {
            repository = QualityTaskCacheUserCase(
                QualityV2TaskItemRepo(provider.getTaskRepository()),
                QualityV2TaskAddressItemRepo(provider.getDeviceRepository()),
                QualityV2TaskAddressPointItemRepo(provider.getUserRepository())
            )
        }
    }

    fun qualityTaskDetailV2(taskId: String) {
        launch {
            val result = QualityApiHolder.api.getTaskV2(taskId)
            if (result.result) {
                val data = result.data
                // A successful response whose data is null changes nothing and shows no message.
                if (data != null) {
                    taskData.value = data
                    // 缓存处理
                    if (data.isTaskIng()) saveTaskCache(data)
                }
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun qualityTaskUpdateHandler(taskId: String, body: QualityTaskUpdateHandlerBody) {
        launch {
            val result = QualityApiHolder.api.updateTaskHandler(taskId, body)
            if (result.result) {
                // Only true is ever set here; a failure leaves updateSuccess as it was.
                updateSuccess.value = true
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 保存数据
     */
    private fun saveTaskCache(value: QualityTaskListBean) {
        launch(showState = false) {
            // taskData is already set before this runs, so the database write on Dispatchers.IO
            // does not hold up the screen.
            withContext(Dispatchers.IO) {
                repository?.saveTaskDetailCache(value)
            }
        }
    }
}
