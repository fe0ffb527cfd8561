/*
 * Submits a work order for an inspection item and uploads its local attachments first. When
 * locaFile is null or empty, the item's existing file URLs go straight to submitTicket. Otherwise
 * the paths are split into local and remote. Local ones are uploaded on the IO dispatcher with the
 * view model's handler, and the combined list replaces item.itemFiles before submitting.
 */
package com.taltatix.elevator.task.detail

import androidx.lifecycle.viewModelScope
import com.taltatix.elevator.entity.request.ElevatorTaskFileBody
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.pelmeza.basecore.util.UrlListFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal object AddWorkOrderContinuation {
    suspend fun run(item: InspectionTaskItem, vm: ElevatorTaskDetailViewModel, s: String) {

        val locaFile = item.locaFile

        if (locaFile.isNullOrEmpty()) {
            // A file whose url is null is sent as an empty string, so the list keeps one entry per
            // file.
            val files = item.itemFiles?.map { it.url ?: "" }
            vm.submitTicket(s, item, files, item.questionTypeId, item.questionTypeName, item.value)
        } else {
            // false selects local files that still need uploading, true selects paths that are already remote
            val locaFiles = UrlListFilter.filterUrls(locaFile, false)
            val netFile = UrlListFilter.filterUrls(locaFile, true)
            val imgList = ArrayList<String>()
            if (locaFiles.isNotEmpty()) {
                // Calling async and then await at once suspends until the upload finishes; the
                // only change is the dispatcher and error handler.
                val data = vm.viewModelScope.async(Dispatchers.IO + vm.handler) {
                    
                    AddWorkOrderUploadImagesContinuation.run(locaFiles)
                }.await()
                if (data.isNotEmpty()) {
                    imgList.addAll(data.map { it.url })
                }
            }
            val newList = ArrayList<String>()
            newList.addAll(netFile)
            newList.addAll(imgList)

            // Indexes follow newList order, so with one remote path and two uploads the remote
            // path gets index 0 and the uploads get 1 and 2.
            item.itemFiles = newList.mapIndexed { index, url -> ElevatorTaskFileBody.newFileBody(url, index, "1") }.toMutableList()

            vm.submitTicket(s, item, newList, item.questionTypeId, item.questionTypeName, item.value)
        }

    }

}
