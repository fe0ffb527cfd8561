/*
 * Loads an example bulletin from the bulletin API and publishes it through LiveData, emitting the
 * response data on success and null when the result flag is false.
 */
package com.taltatix.bulletin.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.bulletin.api.BulletinApiHolder
import com.taltatix.bulletin.entity.response.InformationBulletinSampleBean

class InformationBulletinViewModel : BaseViewModel() {
    val sampleLiveData = MutableLiveData<InformationBulletinSampleBean?>()

    fun loadInformationBulletinExample() {
        launch {
            val response = BulletinApiHolder.getApi().getExample()
            if (response.result) {
                sampleLiveData.value = response.data
            } else {
                // Null stands for failure, so observers cannot tell a failed call apart from a
                // successful one whose data is null.
                sampleLiveData.value = null
            }
        }
    }
}
