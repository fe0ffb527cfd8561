/*
 * Loads the staff business card into cardData and submits edits to it. If the load fails, cardData
 * gets an empty StaffBusinessCardBean and the server message is shown as a toast. When an edit
 * comes with a photo file, the file is uploaded first and the first returned path becomes
 * body.photo. If the upload returns no paths, the edit is never submitted. submitSuccess is set to
 * true only after the update call succeeds.
 */
package com.pelmeza.housekeeper.main.me.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.StaffBusinessCardBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class MyCardInfoViewModel : BaseViewModel() {

    /**
     * After every getStaffBusinessCard call that completes, observers get a value: either the
     * server data or an empty bean.
     */
    val cardData = MutableLiveData<StaffBusinessCardBean>()
    /**
     * This is only ever set to true; a failed update shows a toast instead of posting false.
     */
    val submitSuccess = MutableLiveData<Boolean>()

    fun getStaffBusinessCard() {
        launch {

            val response = SaverProvider.getApi().getBusinessCard()
            if (response.result) {
                cardData.value = response.data
            } else {
                cardData.value = StaffBusinessCardBean()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun editStaffBusinessCard(body: StaffBusinessCardBean, file: File? = null) {
        launch {
            file?.run {

                // The upload runs in viewModelScope on the main dispatcher with handler attached,
                // and the launch block suspends on await until the paths come back.
                val uploadImagePath = viewModelScope.async(context = Dispatchers.Main + handler) {
                    uploadWorkOrderImage(listOf(this@run), UploadBizType.BASE_PHOTO.toString())
                }

                val urlList = uploadImagePath.await()
                if (urlList.isNotEmpty()) {

                    uploadImagePath.await()?.apply {
                        if (isNotEmpty()) {
                            // Only one file is uploaded, so only the first returned path is used.
                            body.photo = this[0]
                        }
                    }
                } else {
                    // Upload returned no paths: skip submitting the card
                    return@launch
                }
            }


            // This is reached when no file was given, leaving body.photo as the caller set it, or
            // when the upload produced at least one path.
            submitStaffBusinessCard(body)
        }
    }

    /**
     * This sets LiveData through value, which must happen on the main thread.
     */
    private suspend fun submitStaffBusinessCard(body: StaffBusinessCardBean) {
        val response = SaverProvider.getApi().updateBusinessCard(body)
        if (response.result) {
            submitSuccess.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }
}
