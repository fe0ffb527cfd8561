/*
 * Fetches house overview statistics for the request body held in userOverviewInfo and turns the
 * response into an ordered list of display groups, published through groupList. The body is
 * created once in init, and the screen then mutates it in place before each loadPageData call.
 * Each group pairs a label with a typeKey that the screen reuses as a list-filter parameter name.
 */
package com.pelmeza.housekeeper.main.service.houseoverview

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.GetUserOverviewInfoBody
import com.pelmeza.housekeeper.entity.response.NameValueCountBean
import com.pelmeza.housekeeper.entity.response.UserOverviewGroupBean

class HouseOverviewViewModel : BaseViewModel() {
    /**
     * Holds a single request body whose fields the screen edits directly; it is never replaced
     * after init.
     */
    val userOverviewInfo = MutableLiveData<GetUserOverviewInfoBody>()
    val groupList = MutableLiveData<List<UserOverviewGroupBean>>()


    init {
        // A non-null initial value is needed, because the screen's `?.` writes are silently
        // dropped while the value is null.
        userOverviewInfo.value = GetUserOverviewInfoBody()
    }


    fun loadPageData() {
        launch {
            // With no body, the coroutine ends without touching groupList.
            val bean = userOverviewInfo.value ?: return@launch
            val model = SaverProvider.instance.getHouseOverview(bean)
            val list = ArrayList<UserOverviewGroupBean>()
            if (model.result) {
                model.data?.let {
                    // The total group always comes first. Its typeKey and value are "", and its
                    // count falls back to "0" when totalCount is null.
                    list.add(
                        UserOverviewGroupBean(
                            groupName = "房产总数",
                            typeKey = "",
                            mutableListOf(NameValueCountBean(name = "总数", value = "", count = it.totalCount ?: "0"))
                        )
                    )
                    // Each category is added only when non-empty and always in this order, so
                    // group positions shift when earlier categories are missing.
                    if (!it.houseCompleteRateVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "信息完善度", typeKey = "completeRateStatus", it.houseCompleteRateVo))
                    }
                    if (!it.houseFormatVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "房产业态", typeKey = "format", it.houseFormatVo))
                    }
                    if (!it.houseTypeVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "房产类型", typeKey = "usage", it.houseTypeVo))
                    }
                    if (!it.saleStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "销售状态", typeKey = "saleStatus", it.saleStatusVo))
                    }
                    if (!it.deliveryStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "交付状态", typeKey = "deliveryStatus", it.deliveryStatusVo))
                    }
                    if (!it.checkInStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "入住状态", typeKey = "checkInStatus", it.checkInStatusVo))
                    }
                    if (!it.fitmentStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "装修状态", typeKey = "fitmentStatus", it.fitmentStatusVo))
                    }
                    if (!it.fitmentTypeVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "装修类型", typeKey = "fitmentType", it.fitmentTypeVo))
                    }
                    if (!it.rentStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "租赁状态", typeKey = "rentStatus", it.rentStatusVo))
                    }
                    if (!it.mortgageStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "抵押状态", typeKey = "mortgageStatus", it.mortgageStatusVo))
                    }
                    if (!it.foreclosureStatusVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "查封状态", typeKey = "foreclosureStatus", it.foreclosureStatusVo))
                    }
                    if (!it.virtualHouseVo.isNullOrEmpty()) {
                        val bean = UserOverviewGroupBean(groupName = "虚拟房产", typeKey = "virtualProperty", it.virtualHouseVo)
                        // Marks the group so that the screen sends its row values as booleans ("1"
                        // becomes true) rather than as strings.
                        bean.isBooleanFlag = true
                        list.add(bean)
                    }
                    if (!it.secondHandVo.isNullOrEmpty()) {
                        val bean = UserOverviewGroupBean(groupName = "二手房", typeKey = "secondHandHouse", it.secondHandVo)
                        bean.isBooleanFlag = true
                        list.add(bean)
                    }
                    if (!it.errorHouseVo.isNullOrEmpty()) {
                        list.add(UserOverviewGroupBean(groupName = "异常房产", typeKey = "errorHouseType", it.errorHouseVo))
                    }
                }
            } else {
                // After a failure, the list stays empty.
                ToastUtils.showInfo(model.message)
            }
            // It is published on failure or with null data too, so the screen shows an empty list
            // instead of stale groups.
            groupList.value = list
        }
    }


}
