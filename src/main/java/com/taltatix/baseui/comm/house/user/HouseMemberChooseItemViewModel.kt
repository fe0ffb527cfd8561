/*
 * Fetches the users of a house by its code and posts them to userInHouse. When the response
 * reports failure, it posts an empty list and shows the server message.
 */
package com.taltatix.baseui.comm.house.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.ApiServiceHolder
import com.pelmeza.basecore.entity.response.User

class HouseMemberChooseItemViewModel : BaseViewModel(){
    val userInHouse = MutableLiveData<List<User>>()

    fun getHouseMember(houseCode: String) {
        // An empty code returns without posting anything, so observers get no update.
        if (TextUtils.isEmpty(houseCode)) {
            return
        }
        launch {
            val response =
                ApiServiceHolder.getService().getHouseUsers(
                    houseCode
                )
            if (response.result) {
                // data may be null here; the activity's isNullOrEmpty check handles that the same
                // as an empty list.
                userInHouse.value = response.data
            } else {
                userInHouse.value = emptyList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
