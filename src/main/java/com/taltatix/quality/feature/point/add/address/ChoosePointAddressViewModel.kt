/*
 * Loads one community's floor tree from QualityApiHolder.api and publishes it in floorTree. A page
 * observes floorTree and then calls getCommunityFloorTree. The success and failure paths both set
 * a value.
 */
package com.taltatix.quality.feature.point.add.address

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean

class ChoosePointAddressViewModel : BaseViewModel() {

    // 向页面暴露门楼树
    val floorTree: MutableLiveData<List<CommunityFloorTreeBean>> = MutableLiveData()

    /**
     * 获取门楼树
     */
    fun getCommunityFloorTree(communityId: String) {
        launch {
            val response = QualityApiHolder.api.getFloorTree(communityId)
            if (response.result) {
                floorTree.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                // An empty list is still posted, so observers get an update instead of keeping the
                // previous tree.
                floorTree.value = ArrayList()
            }
        }
    }

}
