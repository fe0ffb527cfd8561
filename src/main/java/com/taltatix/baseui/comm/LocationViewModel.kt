/*
 * Turns a coordinate into an address. It converts the BD-09 input to GCJ-02, asks the API service
 * for the address, and publishes both the detail bean and its address string as LiveData.
 * getLocation calls getLocationWithCallBack with a callback that does nothing; the callback
 * receives the same address string, or an empty one on a failed response.
 */
package com.taltatix.baseui.comm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.upload.ApiServiceHolder
import app.base.viewmodel.BaseViewModel
import com.pelmeza.basecore.entity.response.LocationDetailBean
import com.pelmeza.basecore.utils.location.CoordTransform
import kotlinx.coroutines.launch

class LocationViewModel : BaseViewModel() {

    val locationDetailBean = MutableLiveData<LocationDetailBean>()
    val locationStr = MutableLiveData<String>()

    fun getLocation(longitude: Double, latitude: Double) {
        getLocationWithCallBack(longitude, latitude) { }
    }

    fun getLocationWithCallBack(
        longitude: Double, latitude: Double, onGetLocationDetail: (String) -> Unit = {},
    ) {
        viewModelScope.launch(handler) {
            try {
                // The transform takes latitude first, and its two result entries go to
                // getRegeoAddress in index order.
                val bd09ToGcj02 = CoordTransform.bd09ToGcj02(latitude, longitude)
                val locationResponse =
                    ApiServiceHolder.getService().getRegeoAddress(bd09ToGcj02[0], bd09ToGcj02[1])

                if (locationResponse.result) {
                    locationDetailBean.value = locationResponse.data
                    locationStr.value = locationResponse.data.getDetailAddress()
                    onGetLocationDetail(locationResponse.data.getDetailAddress())
                } else {
                    locationStr.value = ""
                    // A failed response clears both LiveData values so observers drop the previous
                    // address.
                    locationDetailBean.value = null
                    onGetLocationDetail("")
                }
            } catch (e: Exception) {
                // Exceptions are only logged; then neither LiveData nor the callback is updated.
                e.printStackTrace()
            }
        }
    }


}
