/*
 * Holds the followed-house list and calls the API for it. loadAttentionList and deleteAttention
 * run inside launch and publish through attentionList and deleteResult. A staff-event observer
 * publishes the current AuthMenuTree through refreshEvent.
 */
package com.pelmeza.housekeeper.main.communication.attention

import androidx.lifecycle.MutableLiveData
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.AttentionResponse
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import app.ui.showInfo
import app.ui.showToast

class AttentionViewModel : BaseViewModel() {

    val attentionList = MutableLiveData<List<AttentionResponse>>()

    val deleteResult = MutableLiveData<Boolean>()

    val refreshEvent = MutableLiveData<AuthMenuTree>()

    /**
     * Registers this view model as the event_staff observer for StaffEvent. The post override
     * below is its handler.
     */
    init {
        //职位变化
        EventBus.addObserver("event_staff", StaffEvent::class.java, this)
    }

    /**
     * 删除关注
     * @param houseCode String
     */
    fun deleteAttention(houseCode: String) {
        launch {
            val response = SaverProvider.instance.getApiService()
                .deleteSpecialFollowHouse(houseCode)
            // Success sets true before the toast, and failure shows the message then sets false,
            // so the fragment dismisses its dialog either way.
            if (response.result) {
                deleteResult.value = true
                showToast(response.message)
            } else {
                showInfo(response.message)
                deleteResult.value = false
            }
        }
    }

    fun loadAttentionList() {
        launch {
            val response = SaverProvider.instance.getApiService()
                .listSpecialFollowHouses(null)
            if (response.result) {
                attentionList.value = response.data
            } else {
                // On failure an empty list is posted, so the fragment clears its rows and ends the
                // refresh animation.
                attentionList.value = ArrayList()
                showInfo(response.message)
            }
        }
    }

    override fun post(data: Any) {
        // The event data is ignored, and only the shared AuthMenuTree is passed on.
        refreshEvent.value = AuthMenuTree.getInstance()
    }
}
