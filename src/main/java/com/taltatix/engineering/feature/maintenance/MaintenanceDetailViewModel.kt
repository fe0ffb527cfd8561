/*
 * Uploads the two picture lists of a maintenance submission as engineering patrol images: submit
 * starts both uploads as async jobs on viewModelScope, using the main dispatcher plus handler,
 * then waits for both inside launch.
 */
package com.taltatix.engineering.feature.maintenance

import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MaintenanceDetailViewModel : BaseViewModel() {

    fun submit(pictureList: List<String>?, inspectionRecordPicList: List<String>?) {
        launch {
            // Both uploads run concurrently; a missing list is uploaded as empty.
            val uploadImagePath1 = viewModelScope.async(Dispatchers.Main + handler) {
                // Each path string becomes a File without a check that it exists, and both uploads
                // send the same business type string.
                uploadWorkOrderImage(pictureList?.map { File(it) } ?: ArrayList(), UploadBizType.ENGINEERING_PATROL.toString())
            }
            val uploadImagePath2 = viewModelScope.async(Dispatchers.Main + handler) {
                uploadWorkOrderImage(inspectionRecordPicList?.map { File(it) } ?: ArrayList(), UploadBizType.ENGINEERING_PATROL.toString())
            }
            // Both jobs are already running at this point, so awaiting the first does not delay
            // the second.
            uploadImagePath1.await()
            uploadImagePath2.await()
        }
    }
}
