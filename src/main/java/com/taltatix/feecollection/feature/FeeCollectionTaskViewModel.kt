/*
 * Holds the screen state for fee-collection task management: the statistic request and result, the
 * task-level filter list, task levels and a cached fee item list, all as LiveData. Each loader
 * starts a request through launch on FeeCollectionClient.apiService. On success it writes the
 * matching LiveData. On failure it shows the server message through ToastUtils2. The three fee
 * item loaders share one feeItemList cache, so whichever loads first serves all three until the
 * list is replaced.
 */
package com.taltatix.feecollection.feature

import androidx.lifecycle.MutableLiveData
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionManageStatisticRequest
import com.taltatix.feecollection.entity.response.FeeCollectionFeeItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionManageStaticBean
import com.taltatix.feecollection.entity.response.FeeCollectionManageStaticTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLevelBean
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class FeeCollectionTaskViewModel : BaseViewModel() {
    // 统计参数
    val statisticRequest = MutableLiveData<FeeCollectionManageStatisticRequest>().apply {
        // Starts with a default request, so readers of statisticRequest.value never get null
        // before the first assignment.
        value = FeeCollectionManageStatisticRequest()
    }
    // 统计数据
    val manageStatistic = MutableLiveData<FeeCollectionManageStaticBean>()

    /**防欠费等级过滤列表
     */
    val manageStaticTaskLevels = MutableLiveData<List<FeeCollectionManageStaticTaskLevelBean>>()

    // 催费任务等级
    val taskLevelList = MutableLiveData<List<FeeCollectionTaskLevelBean>>()

    // 费用项列表
    val feeItemList = MutableLiveData<List<FeeCollectionFeeItemBean>>()

    /**
     * 获取所有费用项
     */
    fun loadFeeItems(onGetFeeItemAction: (List<FeeCollectionFeeItemBean>) -> Unit) {
        // A null or empty cache falls through to a fetch; with three items cached, the callback
        // gets them at once and no request is made.
        if (feeItemList.value?.isNotEmpty() == true) {
            onGetFeeItemAction(feeItemList.value ?: emptyList())
            return
        }
        launch(showState = false, block = {
            try {
                val response = FeeCollectionClient.apiService.getHouseFeeItems()
                if (response.result) {
                    // The stored list is also what loadCommunityFeeItems and loadScopeFeeItems
                    // return from their cache checks.
                    feeItemList.value = response.data
                    onGetFeeItemAction(response.data)
                } else {
                    ToastUtils2.showInfo(response.message)
                    // On a server-side failure the cache stays unchanged, so the next call fetches
                    // again, while this caller gets an empty list.
                    onGetFeeItemAction(arrayListOf())
                }
            } catch (e: Exception) {
                // On an exception the cache is left as it was, and the caller gets an empty list.
                e.printStackTrace()
                onGetFeeItemAction(arrayListOf())
            }
        })
    }

    /**
     * 加载社区绑定的费用项
     */
    fun loadCommunityFeeItems(
        projectId: String,
        communityId: String,
        onGetFeeItemAction: (List<FeeCollectionFeeItemBean>) -> Unit
    ) {
        // projectId and communityId play no part in the cache check, so a list cached by any
        // loader or for another community is returned as it is.
        if (feeItemList.value?.isNotEmpty() == true) {
            onGetFeeItemAction(feeItemList.value ?: emptyList())
            return
        }
        launch(showState = false, block = {
            try {
                val response =
                    FeeCollectionClient.apiService.getCommunityFeeItems(projectId, communityId)
                if (response.result) {
                    feeItemList.value = response.data
                    onGetFeeItemAction(response.data)
                } else {
                    ToastUtils2.showInfo(response.message)
                    onGetFeeItemAction(arrayListOf())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onGetFeeItemAction(arrayListOf())
            }
        })
    }

    /**
     * 获取待催管理统计
     */
    fun loadStatistic(body: FeeCollectionManageStatisticRequest) {
        // Unlike the fee item loaders, this passes no showState argument, so launch's default
        // applies.
        launch(block = {
            val response = FeeCollectionClient.apiService.getManageStatistic(body)
            if (response.result) {
                manageStatistic.value = response.data
                //根据不同级别的任务
                if (body.isEmpty()) {
                    manageStaticTaskLevels.value = manageStatistic.value?.taskLevels
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        })
    }

    /**
     * 获取社区催管理统计
     */
    fun loadStatisticCommunity(body: FeeCollectionManageStatisticRequest) {
        // Follows the same flow as loadStatistic against the community endpoint, and writes the
        // same two LiveData, so the later response wins.
        launch(block = {
            val response = FeeCollectionClient.apiService.getCommunityManageStatistic(body)
            if (response.result) {
                manageStatistic.value = response.data
                //根据不同级别的任务
                if (body.isEmpty()) {
                    manageStaticTaskLevels.value = manageStatistic.value?.taskLevels
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        })
    }

    /**
     * 获取可选范围费用项
     */
    fun loadScopeFeeItems(onGetFeeItemAction: (List<FeeCollectionFeeItemBean>) -> Unit) {
        if (feeItemList.value?.isNotEmpty() == true) {
            onGetFeeItemAction(feeItemList.value ?: emptyList())
            return
        }
        // Shares the feeItemList cache check, but it uses launch with default arguments and has no
        // exception handling of its own.
        launch(block = {
            val response = FeeCollectionClient.apiService.getScopeList()
            if (response.result) {
                feeItemList.value = response.data
                onGetFeeItemAction(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
                onGetFeeItemAction(arrayListOf())
            }
        })
    }

    /**
     * 获取催费任务等级
     */
    fun loadTaskLevels(onGetAction: (List<FeeCollectionTaskLevelBean>) -> Unit) {
        // There is no cache check here, so every call requests task levels again.
        launch(block = {
            val response = FeeCollectionClient.apiService.getTaskLevels()
            if (response.result) {
                taskLevelList.value = response.data
                onGetAction(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
                // On failure the level list is cleared to empty, whereas the fee item loaders
                // leave their cache as it was.
                taskLevelList.value = arrayListOf()
                onGetAction(arrayListOf())
            }
        })
    }
}
