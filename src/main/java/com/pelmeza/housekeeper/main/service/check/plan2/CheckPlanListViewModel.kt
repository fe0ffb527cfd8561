/*
 * Loads a page of check plans and publishes its rows to mListData; a failed result publishes an
 * empty list and toasts the response message.
 */
package com.pelmeza.housekeeper.main.service.check.plan2

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse

class CheckPlanListViewModel: PagingViewModel<CheckPlanResponse>() {

    fun getPlanList(request: CheckPlanRequest, page: Int) {
        launch {
            val response = SaverProvider.instance.getCheckPlanList(request, page)
            if (response.result) {
                // A null data body sets the value to null, not an empty list.
                mListData.value = response.data?.rows
            }else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }
}
