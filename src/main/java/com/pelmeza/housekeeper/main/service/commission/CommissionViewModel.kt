/*
 * Loads commission data from SaverProvider.saver and hands it to the UI through LiveData. The
 * commission list, commission detail and hot goods list are observable fields that their load
 * methods fill, while shareItem returns a new LiveData on each call. Every failed result shows its
 * message as a toast.
 */
package com.pelmeza.housekeeper.main.service.commission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.CommissionDetailHotGoodsListResponse
import com.pelmeza.housekeeper.entity.response.CommissionDetailListResponse
import com.pelmeza.housekeeper.entity.response.CommissionDetailResponse
import com.pelmeza.housekeeper.entity.response.MiniProgrammerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommissionViewModel : BaseViewModel() {

    var commissionList = MediatorLiveData<List<CommissionDetailListResponse>>()
    var commissionDetail = MutableLiveData<CommissionDetailResponse>()
    var hotGoodsList = MutableLiveData<List<CommissionDetailHotGoodsListResponse>>()

    fun loadCommissionList(state: String, page: Int) {
        // The request runs off the main thread with the base class's handler, so results go out
        // through postValue; on failure commissionList keeps its previous value.
        viewModelScope.launch(Dispatchers.Default + handler) {
            val commissinDetailList =
                SaverProvider.saver.commissionList(state, page)
            if (commissinDetailList.result) {
                commissionList.postValue(commissinDetailList.data)
            } else {
                // The toast must be shown on the main thread, and withContext suspends this
                // coroutine until it has been shown.
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(commissinDetailList.message)
                }
            }
        }
    }

    fun loadCommission() {
        viewModelScope.launch(Dispatchers.Default + handler) {
            val commissionDetailResult =
                SaverProvider.saver.getCommissionDetail()

            if (commissionDetailResult.result) {
                commissionDetail.postValue(commissionDetailResult.data)
            } else {
                // Unlike loadCommissionList, the toast runs in a child coroutine on Main, so this
                // coroutine does not wait for it.
                launch(Dispatchers.Main) {
                    ToastUtils2.showInfo(commissionDetailResult.message)
                }
            }
        }
    }

    fun loadHotGoodsList(page: Int) {
        launch {
            val commisionDetailHotgoods =
                SaverProvider.saver.commissionDetailGoodsList(page)
            if (commisionDetailHotgoods.result) {
                val data = commisionDetailHotgoods.data
                // Assigning value is only allowed on the main thread, so this depends on launch
                // running the block there.
                hotGoodsList.value = data
            } else {
                ToastUtils2.showInfo(commisionDetailHotgoods.message)
                // On failure an empty list is still published, so observers get an update either
                // way.
                hotGoodsList.value = listOf()
            }
        }
    }

    /**
     * The block's last expression becomes the LiveData value: the share data on success, or null
     * after the toast on failure.
     */
    fun shareItem(itemId: String): LiveData<MiniProgrammerResponse.Data?> {
        return emit {
            val miniProgrammerResult =
                SaverProvider.saver.getCommissionShare(itemId)
            if (miniProgrammerResult.result) {
                miniProgrammerResult.data
            } else {
                ToastUtils2.showInfo(miniProgrammerResult.message)
                null
            }
        }
    }

}
