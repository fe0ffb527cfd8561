/*
 * Loads idle-house lists inside launch, choosing the staff or project endpoint by a flag, and
 * publishes them through LiveData that fragments observe. loadIdleHouseList writes to
 * idleHouseList or recommendHouseList depending on isForRecommend, and loadRecommendHouseList
 * writes to idleHouseList. When a result reports failure, the target gets an empty list and the
 * server message is shown as a toast.
 */
package com.taltatix.idle.feature.house

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleHouseRequest

class HouseListViewModel : BaseViewModel() {

    // 是否为项目模式
    var projectMode = false
    /**
     * Fragments read this in project mode and skip loading while it holds no value.
     */
    var projectId: MutableLiveData<String> = MutableLiveData()

    /**
     * 闲置房屋列表数据
     */
    val idleHouseList: MutableLiveData<List<HouseBeanV2>> = MutableLiveData()
    val recommendHouseList: MutableLiveData<List<HouseBeanV2>> = MutableLiveData()

    /**
     * The projectMode parameter shadows the property, so the argument chooses the endpoint and the
     * field does not.
     */
    fun loadIdleHouseList(body: IdleHouseRequest, projectMode: Boolean, isForRecommend: Boolean = false) {
        launch(block = {
            val res = when (projectMode) {
                false -> IdleApiProvider.api.getHousePage(body)
                true -> IdleApiProvider.api.getProjectHousePage(body)
            }
            if (res.result) {
                val data = res.data
                if (!data.isNullOrEmpty()) {
                    // This flag is set on the returned list itself before it is published.
                    data[0].isExpend = true // 首次默认第一个展开
                }
                if (isForRecommend) {
                    // 推荐的闲置房屋
                    recommendHouseList.value = data
                } else {
                    // 普通的房屋列表
                    idleHouseList.value = data
                }
            } else {
                if (isForRecommend) {
                    // An empty list, not null, lets observers show their empty state.
                    recommendHouseList.value = ArrayList()
                } else {
                    idleHouseList.value = ArrayList()
                }
                ToastUtils2.showInfo(res.message)
            }
        })
    }

    /**
     * 请求推荐的闲置房屋列表
     */
    fun loadRecommendHouseList(body: IdleHouseRequest, projectMode: Boolean) {
        launch(block = {
            val res = when(projectMode) {
                false -> IdleApiProvider.api.getStaffRecommendIdleHouseList(body)
                true -> IdleApiProvider.api.getProjectRecommendIdleHouseList(body)
            }
            if (res.result) {
                idleHouseList.value = res.data
            } else {
                idleHouseList.value = ArrayList()
                ToastUtils2.showInfo(res.message)
            }
        })
    }

}
