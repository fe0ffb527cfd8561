/*
 * Loads and holds an owner's contact details, tags and other houses, and publishes each result
 * through its own LiveData. getOwnerInfo stores userId and phone in fields that later calls reuse.
 * post() reloads the details with those stored values when a house-info event with from 2 arrives,
 * and dialPhone tags its analytics event with the stored userId. Tag edits go through updateTags,
 * which returns a LiveData result and also sets tagUpdated.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.common.util.callPhone
import app.ui.showInfo
import app.ui.showToast
import com.taltatix.house.entity.HouseInfoEvent
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.UserTagParam
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean
import com.pelmeza.housekeeper.entity.response.UserOtherHouseV2Bean
import com.pelmeza.housekeeper.entity.response.UserTagBean
import kotlinx.coroutines.launch

class OwnerInfoDetailViewModel : BaseViewModel() {


    val memberDetail = MutableLiveData<HouseMemberDetailV2Bean>()

    val userTags = MutableLiveData<List<UserTagBean>>()

    val memberTags = MutableLiveData<List<UserTagBean>>()

    val tagUpdated = MutableLiveData<Boolean>()

    val otherHouses = MutableLiveData<List<UserOtherHouseV2Bean>>()

    var userId: String = ""
    /**
     * getOwnerInfo only overwrites this when it is given a non-null phone, so a reload that passes
     * just userId reuses the last phone.
     */
    var phone: String = ""

    init {
        // Registers this instance for house-info events, which are delivered through the post
        // override below.
        EventBus.subscribe("event_house_info", HouseInfoEvent::class.java, this)
    }

    fun getHouseByUserId(userId: String) {
        viewModelScope.launch(handler) {
            val resp = SaverProvider.saver.listUserOtherHouses(userId)
            if (resp.result) {
                otherHouses.value = resp.data
            } else {
                showInfo(resp.message)
            }
        }
    }

    fun getOwnerInfo(userId: String, phone: String? = null) {
        this.userId = userId
        if (phone != null)
            this.phone = phone
        viewModelScope.launch(handler) {
            val resp = SaverProvider.saver.getContactUserDetail(userId, this@OwnerInfoDetailViewModel.phone)
            if (resp.result) {
                memberDetail.value = resp.data
                // A detail without tags gives observers an empty list rather than null.
                memberTags.value = resp.data.userTags ?: arrayListOf()
            } else {
                memberTags.value = arrayListOf()

                showInfo(resp.message)
            }
        }
    }

    fun getTags() {
        launch {
            val resp = SaverProvider.saver.listUserTagsV2()
            if (resp.result) {
                userTags.value = resp.data
            } else {
                showInfo(resp.message)
            }
        }
    }

    /**
     * Sends only the tagId of each chosen tag. The emitted Boolean tells the caller whether the
     * update succeeded, and tagUpdated is set only on success.
     */
    fun updateTags(userId: String, ids: List<UserTagBean>): LiveData<Boolean> = emit {
        val resp = SaverProvider.saver.updateUserTags(userId, UserTagParam(ids.map { it.tagId }))
        if (resp.result) {
            tagUpdated.value = true
            showToast(resp.message)
            true
        } else {
            showInfo(resp.message)
            false
        }
    }

    /**
     * 拨打电话
     * @param phone : 电话号码
     * **/
    fun dialPhone(view: View, phone: String?) {
        // isEmpty treats both null and an empty string as missing, so the !! below is only reached
        // with a non-empty phone.
        if (!TextUtils.isEmpty(phone)) {
            view.context.callPhone(phone!!)
            EventTracker.onEvent(
                "house_contact_member",
                hashMapOf(
                    "member_id" to userId,
                    "operator_type" to "电话"
                )
            )
        } else {
            showInfo("未获取到手机号")
        }
    }

    override fun post(data: Any) {
        when (data) {
            is HouseInfoEvent -> {
                // Only from == 2 triggers a reload, and other sources are ignored.
                when (data.from) {
                    2 -> {
                        getOwnerInfo(userId)
                    }
                }
            }
        }
    }
}
