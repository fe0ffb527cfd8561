/*
 * Loads the list of cancel reasons and submits a cancel request for one task, both through the
 * birthday wish API inside the base view model's launch. Results reach the screen only through the
 * two LiveData fields. Failed calls show the server message as a toast.
 */
package com.taltatix.birthday_wish.feature.cancel.apply

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.birthday_wish.api.BirthdayWishApiHolder
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskCancelParam
import com.pelmeza.basecore.entity.NameAndValueBean

class BirthdayWishCancelApplyViewModel : BaseViewModel() {

    /**
     * Each reason arrives as a name/value pair, so one list adapter can show it and the chosen
     * value can be passed back to submit.
     */
    val cancelReasons = MutableLiveData<List<NameAndValueBean>>()
    val submitSuccess = MutableLiveData<Boolean>()

    fun loadCancelReasons() {
        launch(showState = false) {
            val response = BirthdayWishApiHolder.getApi().getCancelReasonList()
            if (response != null && response.result) {
                // A null reasonId becomes an empty value, and submit later reads that as a missing
                // choice.
                cancelReasons.value = response.data.orEmpty().map {
                    NameAndValueBean(
                        name = it.cancelReason,
                        value = it.reasonId?.toString().orEmpty()
                    )
                }
            } else {
                ToastUtils2.showInfo(response?.message)
                // An empty list is still posted on failure, so observers always receive a value.
                cancelReasons.value = emptyList()
            }
        }
    }

    fun submit(reasonId: String?, taskId: String?, remark: String?) {
        launch {
            val reasonIdLong = reasonId?.toLongOrNull()
            val taskIdLong = taskId?.toLongOrNull()
            // Without both ids as numbers, no request is sent and the user is asked to pick a
            // reason.
            if (reasonIdLong == null || taskIdLong == null) {
                ToastUtils2.showInfo("请选择取消原因")
                return@launch
            }
            val param = BirthdayWishTaskCancelParam(
                cancelApplyDesc = remark?.takeIf { it.isNotBlank() },
                taskId = taskIdLong,
                reasonId = reasonIdLong
            )
            val response = BirthdayWishApiHolder.getApi().cancelTask(param)
            if (response != null && response.result) {
                // Only success is posted. A failure leaves the value unchanged and shows a toast.
                submitSuccess.value = true
            } else {
                ToastUtils2.showInfo(response?.message)
            }
        }
    }
}
