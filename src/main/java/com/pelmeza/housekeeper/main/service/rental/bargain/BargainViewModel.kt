/*
 * Loads a paged track list and a single track detail from the saver service and publishes both
 * through LiveData. Before a detail is published, its distributableAmount is set to the total
 * commission of agencies whose type is listed in the rental config's assignFeeType. That config is
 * read from the JSON stored in Settings.DICTIONARY. When nothing is stored yet, processDetail
 * fetches it in a second request, stores it, and then does the same sum. Failed detail or config
 * requests show a toast and leave trackDetailData unchanged.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.TrackListRequest
import com.pelmeza.housekeeper.entity.response.RentalConfig
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse
import com.pelmeza.housekeeper.entity.response.TrackListResponse

class BargainViewModel : BaseViewModel() {

    /**
     * Holds the data from the latest list request, or null after any failure, so observers must
     * treat null as a failed load.
     */
    val trackListData = MutableLiveData<TrackListResponse.Data?>()

    val trackDetailData = MutableLiveData<TrackDetailResponse>()



    fun getTrackList(keyword: String? = null, page: Int = 1) {

        // A failed request, on the server or the network, posts null.
        launch({ trackListData.value = null }) {
            val request = TrackListRequest()
            val result = SaverProvider.getSaver().submitTrackList(request, page)
            if (result.result) {
                trackListData.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
                trackListData.value = null
            }
        }
    }

    fun getTrackDetail(id: String) {
        launch {
            val result = SaverProvider.getSaver().getTrackDetail(id)
            // Here the success flag and message sit inside result.data, unlike the list call,
            // which uses result.result.
            if (result.data.success) {
                if (Settings.DICTIONARY.config.isEmpty()) {
                    processDetail(result.data.data)
                } else {
                    // The stored JSON string is parsed again on every detail request.
                    val config = Gson().fromJson(Settings.DICTIONARY.config, RentalConfig::class.java)
                    val trackDetail = result.data.data

                    // Example: agencies of type A with commission 100 and type B with 50, and
                    // assignFeeType containing only A, give 100; when no agency matches, the sum
                    // is 0.
                    trackDetail.distributableAmount =
                        trackDetail.agencies.filter { config.assignFeeType.contains(it.type) }.map { it.commission }
                            .sum()


                    trackDetailData.value = trackDetail
                }
            } else {
                // A failure with a null message shows nothing.
                result.data.message?.let { ToastUtils2.showInfo(it) }
            }
        }
    }

    // Loads the commission config first (and caches it) when none is stored yet
    private fun processDetail(detail: TrackDetailResponse) {
        launch {
            val result = SaverProvider.getSaver().getRentalBargainConfig()
            if (result.result) {
                // Once the config is stored, later detail loads use the stored copy instead of
                // calling this method.
                Settings.DICTIONARY.setConfig(Gson().toJson(result.data))
                val trackDetail = detail

                trackDetail.distributableAmount =
                    trackDetail.agencies.filter { result.data.assignFeeType.contains(it.type) }.map { it.commission }
                        .sum()
                trackDetailData.value = trackDetail
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

}
