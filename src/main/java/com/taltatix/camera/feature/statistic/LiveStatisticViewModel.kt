/*
 * Fetches camera histogram data through CameraApiProvider and publishes the result in
 * histogramLiveData, which the statistics activity observes.
 */
package com.taltatix.camera.feature.statistic

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.camera.api.CameraApiProvider
import com.taltatix.camera.entity.request.GetLiveCameraHistogramParam
import com.taltatix.camera.entity.response.CameraHistogramBeanWrapper

class LiveStatisticViewModel : BaseViewModel() {
    val histogramLiveData = MutableLiveData<CameraHistogramBeanWrapper?>()

    fun getCameraHistogram(param: GetLiveCameraHistogramParam) {
        launch {
            val response = CameraApiProvider.getApi().getCameraHistogram(param)
            // On failure the server message is shown as a toast and null is posted, so observers
            // still receive a value. Assigning value directly requires launch to run this block on
            // the main thread.
            if (response.result) {
                histogramLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                histogramLiveData.value = null
            }
        }
    }
}
