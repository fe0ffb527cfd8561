/*
 * Keeps the task and its id for the plan screen, and fetches plan data from the API inside launch
 * blocks. getData ignores page and sends one request per task, so each response carries the whole
 * list. A list success goes to mListData; a list failure clears it and shows the server message.
 * getDetail publishes one plan's detail on planDetailLiveData.
 */
package com.taltatix.feecollection.feature.company.plan

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanListBean

class FeeCollectionCompanyTaskPaymentPlanListViewModel : PagingViewModel<FeeCollectionCompanyTaskPlanListBean>() {

	var taskId: String? = null

	var taskBean: FeeCollectionCompanyTaskDetailBean? = null

	val planDetailLiveData = MutableLiveData<FeeCollectionCompanyTaskPlanDetailBean?>()

	/**
	 * On failure the LiveData keeps its previous value and only a toast appears.
	 */
	fun getDetail(planId: String) {
		launch {
			val response = FeeCollectionClient.apiService.getReturnedTaskPlanDetail(planId)
			if (response.result) {
				planDetailLiveData.value = response.data
			} else {
				ToastUtils2.showInfo(response.message)
			}
		}
	}

	override fun getData(page: Int) {
		// A null or empty taskId returns at once, so the list is left unchanged.
		if (TextUtils.isEmpty(taskId)) {
			return
		}
		launch {
			// The check above has already excluded null; the fallback only fills the non-null
			// parameter.
			val result = FeeCollectionClient.apiService.getReturnedTaskPlans(taskId ?: "")
			if (result.result) {
				mListData.value = result.data
			} else {
				// The empty list replaces any rows from an earlier load.
				mListData.value = arrayListOf()
				ToastUtils2.showInfo(result.message)
			}
		}
	}
}
