/*
 * Loads pages of birthday-wish task audit records filtered by approval status, and lets the
 * applicant revoke a task. Each call launches a coroutine that queries BirthdayWishApiHolder. List
 * results go to the inherited mListData. Revoke outcomes go to revokeResult, which observers get
 * through getRevokeResult. On failure, both paths show the server message as a toast.
 */
package com.taltatix.birthday_wish.feature.cancel.list

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.taltatix.birthday_wish.api.BirthdayWishApiHolder
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskQueryParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.util.BirthdayWishFormatter
import com.pelmeza.basecore.config.Settings

/**
 * 祝福语记录列表
 */
class BirthdayWishCancelRecordListViewModel :PagingViewModel<BirthdayWishTaskBean>(){

    private val revokeResult = MutableLiveData<Boolean>()

    fun getRevokeResult(): MutableLiveData<Boolean> = revokeResult


    /**
     * 获取
     */
    fun loadList(status: String?,page: Int) {
        launch {
            val param = BirthdayWishTaskQueryParam().apply {
                // The incoming status text goes through BirthdayWishFormatter.parseApprovalStatus,
                // and the query carries the string form of whatever that returns.
                approvalStatus = BirthdayWishFormatter.parseApprovalStatus(status).toString()
            }
            val response =  BirthdayWishApiHolder.getApi().getTaskAuditPageList(
                param = param,
                page = page
            )
            if(response.result){
                // If data or rows is null, an empty list is posted, so observers always get a
                // non-null list.
                mListData.value = response.data?.rows ?: ArrayList()
            }else{
                app.ui.ToastUtils2.showInfo(response.message)
                // An empty list is still posted after the toast, so the page observer gets a value
                // on failure.
                mListData.value = ArrayList()
            }
        }
    }

    override fun getData(page: Int) {

    }


    /**
     * 撤回申请（申请人主动撤回）
     */
    fun revokeApply(taskId: String) {
        launch {
            val response = BirthdayWishApiHolder.getApi().revokeTask(
                staffId = Settings.Account.staffId,
                taskId = taskId
            )

            if (response.result) {
                // Only a successful response updates revokeResult. A failure leaves the last value
                // unchanged.
                revokeResult.value = response.data
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }



}
