/*
 * Runs the correction-audit screen's network calls in coroutines started by the base class's
 * launch. Every method except getData gets QualityApiHolder.instance and calls one QualityApi
 * endpoint. On success it posts a value to a LiveData field for the view to observe; when
 * response.result is false it shows response.message as a toast and posts nothing. The list itself
 * goes through loadTaskList into the inherited mListData. The calls share no state beyond these
 * LiveData outputs.
 */
package com.taltatix.quality.feature.correct.audit

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.api.QualityApi
import com.taltatix.quality.entity.request.QualityCorrectTaskOperateParam
import com.taltatix.quality.entity.request.QualityCorrectTaskParam
import com.taltatix.quality.entity.response.QualityAuditAiCountBean
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.pelmeza.basecore.config.Settings

class QualityCorrectAuditListViewModel : PagingViewModel<QualityCorrectAuditListBean>() {

    /**
     * Holds the single task bean from fetchDetailBean. It is a var, so reassigning it would leave
     * observers attached to the old instance.
     */
    var auditList = MutableLiveData<QualityCorrectAuditListBean>()

    val passResult = MutableLiveData<Boolean>()

    val rejectResult = MutableLiveData<Boolean>()

    val aiAuditCount = MutableLiveData<QualityAuditAiCountBean>()

    val batchPassResult = MutableLiveData<Boolean>()

    val batchRejectResult = MutableLiveData<Boolean>()

    fun batchAiAuditPass(ids: List<String>) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.passAiBatch(ids)
            if (response.result) {
                // Posts the server's Boolean, so observers may get false even when result is true,
                // unlike passTask, which always posts true.
                batchPassResult.value = response.data!!
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun batchAiAuditReject(ids: List<String>) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.rejectAiBatch(ids)
            if (response.result) {
                batchRejectResult.value = response.data!!
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun fetchAiAuditCount(params: QualityCorrectTaskParam) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.queryAiAuditCount(params)
            if (response.result) {
                // The payload is posted as is, so observers may receive null.
                aiAuditCount.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun fetchDetailBean(taskItemId: String) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.getCorrectTask(taskItemId)
            if (response.result) {
                auditList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun passTask(id: String, param: QualityCorrectTaskOperateParam) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.passCorrectTask(id, param)
            if (response.result) {
                // Only success is posted, so an observer never sees false here.
                passResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Paging calls from the base class do nothing; rows load only through loadTaskList.
     */
    public override fun getData(page: Int) {
    }

    fun loadTaskList(params: QualityCorrectTaskParam, page: Int) {
        launch {
            // audit lists are restricted to the signed-in staff member
            if (params.isAudit) {
                // This writes into the caller's params object, so auditBy stays set on it for any
                // later call that reuses the same object.
                params.auditBy = Settings.Account.staffId
            }
            val api: QualityApi = QualityApiHolder.instance
            val response = api.qualityCorrectTaskList(params, page)
            if (response.result) {
                // Replaces mListData with this page's rows rather than appending, and sets null
                // when data is missing.
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectTask(id: String, param: QualityCorrectTaskOperateParam) {
        launch {
            val api: QualityApi = QualityApiHolder.instance
            val response = api.rejectCorrectTask(id, param)
            if (response.result) {
                rejectResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
