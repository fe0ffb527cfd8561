/*
 * Fetches a page of houses for batch fee reminders, fetches the SMS template and sends batch SMS,
 * publishing each outcome through LiveData that the screen observes. getHouseList chooses one of
 * two endpoints by limitArea, pre-checks owner members, then writes the rows to the inherited
 * mListData and the server count to total. On failure it clears both and shows the server message.
 * The template fetch posts an empty string when it fails, while sendResult is only ever set to
 * true, so a failed send shows up only as a toast.
 */
package com.taltatix.fee_called.feature.multicall

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.BatchCalledSendSmsMessageRequest
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.entity.response.BatchCalledHouseListBean

class PropertyFeeMultiCallViewModel : PagingViewModel<BatchCalledHouseListBean>() {
    /**
     *  是否获取有权限+已认证的房屋列表
     */
    var mLimitArea = false

    /**
     * Holds the server's total count rather than the size of the current page; it becomes 0 on
     * failure or when data is missing.
     */
    val total = MutableLiveData<Int>()

    val template = MutableLiveData<String>()

    val sendResult = MutableLiveData<Boolean>()

    /**
     * page and pageSize pass straight to the API. Each call sets mListData to only that page's
     * rows, so loading page 2 replaces page 1's rows rather than adding to them.
     */
    fun getHouseList(
        state: String,
        limitArea: Boolean,
        body: PayCalledHouseRequest,
        page: Int = 1,
        pageSize: Int = 10,
    ) {
        launch {
            val result = if (limitArea) {
                //获取有权限+验证过的房屋列表
                ApiHolder.api.getPayV2BatchCalledLimitPermissionHouseList(
                    state,
                    body,
                    page,
                    pageSize
                )
            } else {
                ApiHolder.api.getPayV2BatchCalledHouseList(
                    state,
                    body,
                    page,
                    pageSize
                )
            }
            if (result.result) {
                // A null data or rows field becomes an empty list, so observers still receive a
                // value.
                val rows = result.data?.rows ?: arrayListOf()
                for (row in rows) {
                    row.houseUserList?.forEach {
                        // Only owners are switched on here; other members keep the checkFlag the
                        // response gave them.
                        if (it.isOwner()) {
                            it.checkFlag = true //房主默认选中
                        }
                    }
                }
                mListData.value = rows
                total.value = result.data?.total ?: 0
            } else {
                // Clearing before the toast keeps rows and totals from an earlier call from
                // remaining on screen after a failure.
                mListData.value = arrayListOf()
                total.value = 0
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    override fun getData(page: Int) {

    }

    fun getPayV2BatchCalledSmsMessageTemplate() {
        launch {
            val result = ApiHolder.api.getBatchSmsMessageTemplate()
            if (result.result) {
                template.value = result.data ?: ""
            } else {
                template.value = ""
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun sendPayV2BatchCalledSmsMessage(body: BatchCalledSendSmsMessageRequest) {
        launch {
            val result = ApiHolder.api.sendBatchSmsMessage(body)
            if (result.result) {
                sendResult.value = true
            } else {
                // sendResult is left unchanged here.
                ToastUtils2.showInfo(result.message)
            }
        }
    }
}
