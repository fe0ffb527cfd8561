/*
 * Supplies the member list of the house in houseCode to a paging list screen and reloads it
 * whenever a HouseInfoEvent arrives.
 */
package com.taltatix.house.contacts2

import android.text.TextUtils
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.ApiServiceHolder
import com.taltatix.house.entity.HouseInfoEvent
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.event.EventBus

class HouseMemberListViewModel : PagingViewModel<User>() {

    init {
        EventBus.subscribe(
            "event_house_info",
            HouseInfoEvent::class.java,
            this
        )
    }

    var houseCode = ""

    /**
     * page is ignored, so every call loads the full member list; an empty houseCode skips loading
     * and leaves mListData unchanged.
     */
    override fun getData(page: Int) {
        if (TextUtils.isEmpty(houseCode)) return
        launch {
            val res = ApiServiceHolder.getService().getHouseUsers(houseCode)
            if (res.result) {
                mListData.value = res.data
            } else {
                mListData.value = ArrayList()
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    override fun post(data: Any) {
        if (data is HouseInfoEvent) {
            // Any HouseInfoEvent reloads from page 1, whatever its from value.
            getData(1)
        }
    }
}
