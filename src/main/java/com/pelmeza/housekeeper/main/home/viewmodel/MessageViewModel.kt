/*
 * Keeps the message screens' state in LiveData fields that the UI observes. Each load or mark
 * method starts a coroutine, calls the API object returned by SaverProvider.getSaver(), and writes
 * to its field only when response.result is true. When a load fails, the method shows
 * response.message as a toast instead. Both mark-all-read variants report success through the same
 * allReadStatus field.
 */
package com.pelmeza.housekeeper.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse
import com.pelmeza.housekeeper.entity.response.MessageCenterBean
import com.pelmeza.housekeeper.entity.response.MessageDetailBean
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {
    /**
     * Each successful loadMessageList call replaces this value with the page it fetched; pages are
     * not appended here.
     */
    val messages = MutableLiveData<BaseListMoreResponse.Data<HomeMessageResponse>>()
    /**
     * Only ever set to true, by markAllRead or markAllReadV2; a failed call leaves it unchanged
     * and shows no toast.
     */
    val allReadStatus = MutableLiveData<Boolean>()
    val messageDetail = MutableLiveData<MessageDetailBean>()
    val messageCenterList = MutableLiveData<List<MessageCenterBean>>()

    //全部已读
    fun markAllRead() {
        launch {
            val response = SaverProvider.getSaver().markMessagesReadLegacy()
            if (response.result) {
                allReadStatus.value = true
            }
        }
    }

    //消息详情
    fun loadMessageDetail(id: String) {
        launch {
            val response =
                SaverProvider.getSaver().getMessageDetail(Settings.Account.userId, dataId = id)
            if (response.result) {
                messageDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    //消息列表

    fun loadMessageList(page: Int = 1) {
        launch {
            val response = SaverProvider.getSaver().homeMessage(page)
            if (response.result) {
                messages.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * V2版本消息中心全部已读
     */
    fun markAllReadV2(siteMessageType: String) {
        launch {
            val response = SaverProvider.getSaver().markSiteMessagesRead(siteMessageType)
            if (response.result) {
                allReadStatus.value = true
            }
        }
    }

    /**
     * 消息中心统计
     */
    fun loadMessageCenterStatistic() {
        launch {
            val response = SaverProvider.getSaver().listMessageUnreadStatistics()
            if (response.result) {
                messageCenterList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                // On failure, the field gets an empty list after the toast, so observers still
                // receive a value.
                messageCenterList.value = mutableListOf()
            }
        }
    }

    /**
     * 标记消息已读
     */
    fun markMessageRead(messageId: String) {
        // Unlike the other methods, the response is never read, so neither success nor failure
        // reaches any LiveData or toast.
        viewModelScope.launch(handler) {
            SaverProvider.getSaver().markMessageRead(messageId)
        }
    }


}
