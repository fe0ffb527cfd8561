/*
 * Backs a form-apply screen by holding the form body and audit-list query as LiveData, submitting
 * applications, loading one application's detail and filling the paged list. Each request runs
 * inside launch; on failure it shows the server message as a toast, and on success it publishes to
 * applySuccess, detailData or mListData.
 */
package com.taltatix.quality_internal.feature.form.apply

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyAuditListParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyBody
import com.taltatix.quality_internal.entity.response.QualityInternalFormApplyAuditListBean

class QualityInternalFormApplyViewModel : PagingViewModel<QualityInternalFormApplyAuditListBean>() {

    /**
     * Seeded with an empty body so the first observed value is non-null.
     */
    val formBody = MutableLiveData<QualityInternalFormApplyBody>().apply { value = QualityInternalFormApplyBody() }

    val applySuccess = MutableLiveData<Boolean>()
    val auditListParam = MutableLiveData<QualityInternalFormApplyAuditListParam>().apply { value = QualityInternalFormApplyAuditListParam() }
    val detailData = MutableLiveData<QualityInternalFormApplyAuditListBean?>()


    override fun getData(page: Int) {

    }

    fun submitApply(param: QualityInternalFormApplyBody) {
        launch {
            ApiHolder.api.addFormApply(param).apply {
                if (result) {
                    // Only true is ever posted; a failed submit leaves the flag unchanged.
                    applySuccess.value = true
                } else {
                    ToastUtils2.showInfo(message)
                }
            }
        }
    }

    fun loadFullDetail(applyId: String) {
        launch {
            ApiHolder.api.getFormApplyDetail(applyId).apply {
                if (result) {
                    // Data may still be null on success and is passed on as is.
                    detailData.value = data
                } else {
                    ToastUtils2.showInfo(message)
                }
            }
        }
    }

    fun loadQueryPage(param: QualityInternalFormApplyAuditListParam, page: Int) {
        launch {
            // the page size keeps the API's default value
            ApiHolder.api.getFromApplyQueryPage(param, page).apply {
                if (result) {
                    // Missing rows become an empty list, so observers get a non-null list.
                    mListData.value = data?.rows ?: arrayListOf()
                } else {
                    ToastUtils2.showInfo(message)
                    // On failure an empty list is still posted, so observers see an empty page.
                    mListData.value = arrayListOf()
                }
            }
        }
    }
}
