/*
 * Holds inspection-plan state and network calls for the plan list, the plan detail and the
 * create/edit flow. Each method starts a coroutine with launch and calls the API from
 * InspectionApiProvider. A successful result is published into one of the LiveData fields, and a
 * failed one shows the server message as a toast. createPlan and updatePlan both send whatever
 * addPlanBody currently holds, so callers fill that shared body before calling either. List pages
 * come from getPlanList, which takes the page number explicitly.
 */
package com.taltatix.engineering.feature.plan

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.entity.request.AddInspectionPlanBody
import com.taltatix.engineering.entity.request.GetInspectionPlanRequest
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse
import com.taltatix.engineering.entity.response.InspectionPlanTemplateResponse
import com.taltatix.engineering.inspection.InspectionApiProvider

class EngineeringManagePlanListViewModel : PagingViewModel<EngineeringManagePlanResponse>() {
    /**
     * Starts with an empty AddInspectionPlanBody so the form always has an object to fill before
     * createPlan or updatePlan reads it.
     */
    val addPlanBody: MutableLiveData<AddInspectionPlanBody> =
        MutableLiveData<AddInspectionPlanBody>().apply {
            value = AddInspectionPlanBody()
        }
    /**
     * Only ever set to true here and never reset, and LiveData keeps its last value, so an
     * observer attached later also receives true.
     */
    val createSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val planDetail: MutableLiveData<EngineeringManagePlanResponse> = MutableLiveData()
    val templateList: MutableLiveData<List<InspectionPlanTemplateResponse>> =
        MutableLiveData()




    /**
     * Returns the same object as planDetail, not a copy.
     */
    fun getPlanDetailLiveData() = planDetail

    fun getPlanDetail(planId: String) {
        launch {
            val response = InspectionApiProvider.getApi().getInspectionPlan(planId)
            // On failure planDetail keeps its previous value, and only the toast signals the
            // error.
            if (response.result) {
                planDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

    }


    fun getPlanList(body: GetInspectionPlanRequest, pageIndex: Int) {
        launch {
            val response = InspectionApiProvider.getApi().getInspectionPlanList(body, pageIndex)
            if (response.result) {
                // If data is null the list receives null rather than an empty list.
                mListData.value = response.data?.rows
            } else {
                // A failure posts an empty list instead of keeping the old rows, so list observers
                // still receive a result for the request.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 创建计划
     */
    fun createPlan() {
        launch {
            // With a null body no request is sent and createSuccess is not touched.
            addPlanBody.value?.let {
                val response = InspectionApiProvider.getApi().addInspectionPlan(it)
                if (response.result) {
                    createSuccess.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }

        }
    }

    /**
     * 获取巡检模板
     */
    fun getInspectionPlanTemplateList(communityId: String, templateType: String) {
        launch {
            val response = InspectionApiProvider.getApi()
                .getInspectionPlanTemplateList(communityId, templateType)
            if (response.result) {
                templateList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 更新计划
     */
    fun updatePlan(planId: String) {
        launch {
            addPlanBody.value?.let {
                // Sends the same shared body as createPlan, with planId naming the plan to change.
                val response = InspectionApiProvider.getApi().updateInspectionPlan(planId, it)
                if (response.result) {
                    updateSuccess.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }

        }
    }

    override fun getData(page: Int) {}


}
