/*
 * Requests the user overview statistics with the query held in infoBody and turns the response
 * into an ordered list of titled groups, which it publishes through groupList. When data is
 * present, the total group always comes first. Every other group is added only if its list is
 * non-empty, in the fixed order below. On a failed result the message is shown and an empty list
 * is published.
 */
package com.pelmeza.housekeeper.main.service.useroverview

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.GetUserOverviewInfoBody
import com.pelmeza.housekeeper.entity.response.NameValueCountBean
import com.pelmeza.housekeeper.entity.response.UserOverviewGroupBean

class UserOverviewViewModel : BaseViewModel() {

    /**
     * The initial value is a default request body, so getPageData has parameters without any setup
     * by the caller.
     */
    val infoBody = MutableLiveData<GetUserOverviewInfoBody>().apply {
        this.value = GetUserOverviewInfoBody()
    }
    /**
     * Each group holds a title, a key string and its entries.
     */
    val groupList = MutableLiveData<List<UserOverviewGroupBean>>()


    fun getPageData() {
        launch {
            // If infoBody has been set to null, the load stops without publishing anything.
            val param = infoBody.value ?: return@launch
            val response = SaverProvider.instance.getUserOverview(param)
            // The list is built fresh on each call and replaces the previous value, so repeated
            // loads do not pile up groups.
            val groups = mutableListOf<UserOverviewGroupBean>()
            if (response.result) {
                //构建数据
                val data = response.data
                // A successful result with null data still publishes, but as an empty list.
                if (data != null) {
                    //总数
                    groups.add(
                        UserOverviewGroupBean(
                            "业户总数", "", mutableListOf(
                                NameValueCountBean("总数", "", data.totalCount ?: "0")
                            )
                        )
                    )
                    //信息完善度
                    if (!data.customerCompleteRateVo.isNullOrEmpty()) {
                        // Only this group carries extraMap, with relationType set to "1".
                        val rateGroup = UserOverviewGroupBean("信息完善度(仅业主)", "completeRateStatus", data.customerCompleteRateVo)
                        rateGroup.extraMap = mapOf("relationType" to "1")
                        groups.add(rateGroup)
                    }
                    //主体
                    if (!data.customerVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("主体", "userSubject", data.customerVo))
                    }
                    //认证有效期
                    if (!data.soonCustomerVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("认证有效期", "validMonths", data.soonCustomerVo))

                    }
                    //业户类型
                    if (!data.customerTypeVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("业户类型", "relationType", data.customerTypeVo))
                    }
                    //红名单类型
                    if (!data.redListTypeVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("红名单", "redListType", data.redListTypeVo))
                    }
                    //黑名单类型
                    if (!data.blackListTypeVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("黑名单", "blackListType", data.blackListTypeVo))
                    }
                    //年龄
                    if (!data.ageRangeVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("年龄分布", "ageRange", data.ageRangeVo))
                    }
                    //性别
                    if (!data.genderVo.isNullOrEmpty()) {
                        // If genderVo is null here, the elvis returns from the launch block, and
                        // groupList is not updated for this load.
                        val genderVo = data.genderVo ?: return@launch
                        val genders = mutableListOf<NameValueCountBean>()
                        genderVo.forEach {
                            // The gender entries are rebuilt with an empty value. As a result,
                            // OverviewTypeAdapter shows no arrow on these rows.
                            genders.add(NameValueCountBean(it.name, "", it.count))
                        }
                        groups.add(UserOverviewGroupBean("性别", "gender", genders))
                    }
                    if (!data.errorCustomerVo.isNullOrEmpty()) {
                        groups.add(UserOverviewGroupBean("异常业户", "errorUserType", data.errorCustomerVo))
                    }
                }
            } else {
                showInfo(response.message)
            }
            // This line is reached on both success and failure, so observers always get a list
            // after each completed request.
            groupList.value = groups
        }
    }
}
