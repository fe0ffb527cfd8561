/*
 * Fetches the full user tag list in a coroutine and publishes it through tagsLiveData, or shows
 * the server message as a toast.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.dialog

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.UserTagBean

class AddTagViewModel: BaseViewModel() {

    val tagsLiveData = MutableLiveData<List<UserTagBean>>()

    fun getTags(userId: String?) {
        launch {
            val response =
                SaverProvider.saver.listUserTagsV2()
            // On failure, tagsLiveData keeps its previous value.
            if (response.result) {
                tagsLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

    }

}
