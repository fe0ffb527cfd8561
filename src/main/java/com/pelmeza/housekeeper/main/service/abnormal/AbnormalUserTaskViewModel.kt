/*
 * Runs the owner abnormal-task screens by calling the saver from SaverProvider inside launch
 * blocks and handing each reply to the UI. The task list goes into the inherited mListData and a
 * task's detail into taskLiveData. The deal, phone-change and bind submissions set Boolean
 * LiveData flags, while the house check goes back through a callback supplied by the caller. Each
 * call checks the reply's result flag first, and on failure shows the reply message as a toast
 * instead of posting data.
 */
package com.pelmeza.housekeeper.main.service.abnormal

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.AbnormalBindUserBody
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalChangePhoneBody
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalDealBody
import com.pelmeza.housekeeper.entity.response.AbnormalHouseCheckResultBean
import com.pelmeza.housekeeper.entity.response.AbnormalHouseMemberBean
import com.pelmeza.housekeeper.entity.response.HouseUserAbnormalTaskListBean

/**
 * 业主异常任务列表
 */
class AbnormalUserTaskViewModel : PagingViewModel<HouseUserAbnormalTaskListBean>() {

    /**
     * Left empty, so a page request from the paging base class loads nothing; pages are fetched
     * only through getOwnerAbnormalUserList with an explicit state.
     */
    override fun getData(page: Int) {}

    val taskLiveData = MutableLiveData<HouseUserAbnormalTaskListBean>()
    /**
     * This flag and the next two are only ever set to true, on success; a failure shows a toast
     * and leaves the value unchanged, so observers should treat any emission as success.
     */
    val dealResult = MutableLiveData<Boolean>()
    val changePhoneResult = MutableLiveData<Boolean>()
    val bindResult = MutableLiveData<Boolean>()
    val memberList = MutableLiveData<List<AbnormalHouseMemberBean>>()

    fun getOwnerAbnormalUserList(state: String, page: Int) {
        launch {
            SaverProvider
                    .getSaver()
                    .getOwnerAbnormalUserList(state, page).also {
                        if (it.result) {
                            // Both branches post a list, so a successful reply with no data or no
                            // rows, or a failed reply, still leaves the list empty rather than
                            // stale.
                            mListData.value = it.data?.rows ?: arrayListOf()
                        } else {
                            ToastUtils2.showInfo(it.message)
                            mListData.value = arrayListOf()
                        }
                    }
        }
    }

    fun getOwnerAbnormalUserDetail(taskId: String) {
        launch {
            SaverProvider
                    .getSaver()
                    .getAbnormalTaskDetail(taskId).also {
                        if (it.result) {
                            taskLiveData.value = it.data
                        } else {
                            ToastUtils2.showInfo(it.message)
                        }
                    }

        }
    }

    fun submitOwnerAbnormalDeal(body: HouseUserAbnormalDealBody) {
        launch {
            SaverProvider
                    .getSaver()
                    .submitOwnerAbnormalDeal(body)
                    .also {
                        // Success needs both a true result and a true data flag; a successful
                        // reply whose data is false goes to the toast branch.
                        if (it.result && it.data) {
                            dealResult.value = true
                        } else {
                            ToastUtils2.showInfo(it.message)
                        }
                    }
        }
    }


    fun submitOwnerAbnormalChangePhone(body: HouseUserAbnormalChangePhoneBody) {
        launch {
            SaverProvider
                    .getSaver()
                    .changeOwnerAbnormalPhone(body)
                    .also {
                        if (it.result && it.data) {
                            changePhoneResult.value = true
                        } else {
                            ToastUtils2.showInfo(it.message)
                        }
                    }
        }
    }

    fun getOwnerAbnormalCheck(taskId: String, onCheckResultAction: ((AbnormalHouseCheckResultBean?) -> Unit)) {
        launch {
            SaverProvider
                    .getSaver()
                    .checkAbnormalHouse(taskId).also {
                        if (it.result) {
                            // The data may be null even when result is true, so the callback must
                            // handle null.
                            onCheckResultAction(it.data)
                        } else {
                            ToastUtils2.showInfo(it.message)
                        }
                    }
        }

    }

    fun abnormalBindOwner(body: AbnormalBindUserBody, onSuccessAction: () -> Unit) {
        launch {
            SaverProvider
                    .getSaver()
                    .bindAbnormalOwner(body).also {
                        // Unlike deal and phone change, only the result flag is checked here, and
                        // bindResult is set before the callback runs.
                        if (it.result) {
                            bindResult.value = true
                            onSuccessAction.invoke()
                        } else {
                            ToastUtils2.showInfo(it.message)
                        }
                    }
        }

    }
}
