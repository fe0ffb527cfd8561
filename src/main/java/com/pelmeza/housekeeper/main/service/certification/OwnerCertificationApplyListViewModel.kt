/*
 * Loads owner certification applications and the detail of a single application, and submits
 * audits through SaverProvider. Each request runs inside launch and publishes its result to
 * LiveData. getPageData fills the paging list and totalCountLiveData, which the list fragment
 * reads. detailLiveData and auditResultLiveData carry the detail and audit outcomes. A failed
 * request shows the response message as a toast.
 */
package com.pelmeza.housekeeper.main.service.certification

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.AuditOwnerVerifyApplyBody
import com.pelmeza.housekeeper.entity.request.GetOwnerCertificationApplyParams
import com.pelmeza.housekeeper.entity.response.OwnerCertificationApplyBean

class OwnerCertificationApplyListViewModel :
    PagingViewModel<OwnerCertificationApplyBean>() {
    val detailLiveData = MutableLiveData<OwnerCertificationApplyBean>()

    /**
     * Left empty because paging goes through getPageData, which needs request params this
     * signature cannot carry.
     */
    override fun getData(pageIndex: Int) {

    }

    fun getPageData(params: GetOwnerCertificationApplyParams, page: Int) {
        launch {
            val ret = SaverProvider.instance.mdHouseVerifyHouseApplyList(params, page)
            if (ret.result) {
                mListData.value = ret.data?.rows
                // A successful response with null data gives a null list and a total of 0.
                totalCountLiveData.value = ret.data?.total ?: 0
            } else {
                // On failure the list is emptied and the total set to 0, so old rows and counts
                // are not left on screen.
                mListData.value = arrayListOf()
                totalCountLiveData.value = 0
                ToastUtils2.showInfo(ret.message)
            }
        }
    }

    fun getVerifyDetail(applyId: String) {
        launch {
            val ret = SaverProvider.instance.getOwnerCertificationApply(applyId)
            if (ret.result) {
                detailLiveData.value = ret.data
            } else {
                ToastUtils2.showInfo(ret.message)
            }
        }
    }

    /**
     * Only ever set to true, on success; a failure leaves the old value and shows a toast instead.
     */
    val auditResultLiveData = MutableLiveData<Boolean>()

    fun mdAuditHouseVerifyHouseApply(body: AuditOwnerVerifyApplyBody) {
        // An empty applyIds list is rejected with a prompt before any request is sent.
        if (body.applyIds.isEmpty()) {
            ToastUtils2.showInfo("请选择审批数据")
            return
        }
        launch {
            val ret = SaverProvider.instance.auditOwnerVerifyApplies(body)
            if (ret.result) {
                auditResultLiveData.value = true
            } else {
                ToastUtils2.showInfo(ret.message)
            }
        }
    }

    /**
     * Set on every page load, success or failure, so observers receive a count each time.
     */
    val totalCountLiveData = MutableLiveData<Int>()
}
