/*
 * Backs a screen that checks, loads, adds, edits and transfers house members: each method starts
 * work through the base class's launch, calls the API service from SaverProvider, and reports back
 * through a LiveData field, a callback or a toast. memberDetail, filled by getCustomerInfo, is
 * read later by updateCustomerInfo to tell whether the phone changed, so the detail should be
 * loaded before an edit is saved. Pre-checks, saves and owner transfers each publish to their own
 * LiveData.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.EditHouseMemberV2Param
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditOwnerInfoViewModel : BaseViewModel() {

    val memberDetail = MutableLiveData<HouseMemberDetailV2Bean>()
    val updateResult = MutableLiveData<Boolean>()
    /**
     * Triple of (check passed, second flag, server message); the second flag is false only when
     * the server returns code 1992, e.g. a failed check with code 1992 gives (false, false,
     * message).
     */
    val checkResult = MutableLiveData<Triple<Boolean, Boolean, String>>()
    val changeOwnerResult = MutableLiveData<Boolean>()

    fun contractsUserPreUpdate(param: EditHouseMemberV2Param) {
        launch {
            val response = SaverProvider.getApiService().preUpdateUser(param.transferName2Code())
            if (response.result) {
                checkResult.value = Triple(true, true, "")
            } else {
                // Code 1992 is the only failure code handled separately; every other failure keeps
                // the second flag true.
                if (response.code == 1992) {
                    checkResult.value = Triple(false, false, response.message)
                } else {
                    checkResult.value = Triple(false, true, response.message)
                }
            }
        }
    }

    fun getCustomerInfo(userId: String?, houseCode: String? = "") {
        launch {
            // A null userId ends the coroutine quietly, with no request, toast or LiveData update.
            val valueUserId = userId ?: return@launch
            val response = SaverProvider.getApiService().getContactUserDetail(valueUserId, houseCode ?: "")
            if (response.result) {
                // A successful response with null data leaves memberDetail unchanged.
                response.data?.let { memberDetail.postValue(it) }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    fun getHouseDefaultUser(houseId: String) {
        launch {

        }
    }

    /**
     * type 1 edits an existing member, any other value adds a new one to the house.
     */
    fun updateCustomerInfo(type: Int,userId: String?, param: EditHouseMemberV2Param, houseCode: String) {
        launch {
            // Any type other than 1 adds a user to houseCode and returns early, so userId is
            // ignored on that path.
            if (type != 1){
                val response = SaverProvider.getApiService().addHouseUser(houseCode, param)
                if (response.result) {
                    updateResult.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                    updateResult.value = false
                }
                return@launch
            }
            val valueUserId = userId ?: return@launch
            val response = SaverProvider.getApiService().updateContactHouseMember(valueUserId, param)

            if (response.result) {
                // The phone-change event fires only when a non-empty new phone differs from the
                // loaded detail; if memberDetail was never loaded, any non-empty phone counts as
                // changed.
                if (!TextUtils.isEmpty(param.phone) && !TextUtils.equals(
                        param.phone,
                        memberDetail.value?.phone
                    )
                ) {
                    // Listeners on this channel receive the pair (userId, new phone) from the
                    // request parameter.
                    LiveEventBus.get("channel_abnormal_user_change_phone_result", Pair::class.java)
                        .post(Pair(param.userId, param.phone))
                }
                updateResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
                updateResult.value = false
            }
        }
    }





    @SuppressLint("NullSafeMutableLiveData")
    fun getUserDetailByPhone(phone:String,onGetAction:(HouseMemberDetailV2Bean?)->Unit){
        launch(showState = false) {
            val response = SaverProvider.getApiService().getMemberDetailByPhone(phone)
            if (response.result){
                // Success with null data also reaches the callback as null, so callers cannot tell
                // it apart from a failure.
                onGetAction(response.data)
            }else{
                onGetAction(null)
            }
        }
    }

    fun mdChangeHouseOwner(userId:String,body: EditHouseMemberV2Param) {
        launch {
            val response =  SaverProvider.getApiService().transferHouseMember(userId,body)
            if (response.result){
                // Failure shows only a toast and leaves changeOwnerResult unchanged, so observers
                // receive true and nothing else.
                changeOwnerResult.value = true
            }else{
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
