/*
 * Loads one page of follow-up records for a uuid and publishes it through trackList, which
 * TrackListActivity observes. A null value means the load failed.
 */
package com.pelmeza.housekeeper.main.service.rental

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.RentalFollowListResponse

class TrackListViewModel : BaseViewModel() {

    /**
     * This is nullable so a failure can be posted as null and kept apart from an empty page.
     */
    val trackList = MutableLiveData<BaseListMoreResponse.Data<RentalFollowListResponse>?>()

    fun fetchTrackList(uuid: String, type: String, page: Int) {
        // A failed request, on the server or the network, posts null.
        launch({ trackList.value = null }) {
            // Only "house" uses zsGetFollowList. Any other type, including an empty one, uses the
            // client follow-list call.
            val response = if(type != "house"){
                SaverProvider.getSaver().zsGetClientFollowList(uuid, page)
            }else{
                SaverProvider.getSaver().zsGetFollowList(uuid, page)
            }

            if (response.result) {
                trackList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                trackList.value = null
            }
        }
    }

}
