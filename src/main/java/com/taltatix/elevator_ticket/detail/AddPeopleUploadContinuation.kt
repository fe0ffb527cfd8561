/*
 * Converts the request's local image paths to File objects and uploads them in one batch under the
 * elevator upload type, returning the upload responses.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import java.io.File

private suspend fun uploadAddPeopleImages(params: ElevatorTicketApplyAddPerson): List<TaskUploadImageResponse> {
    // Null or empty paths still reach the upload call, as an empty list.
    val uploadFileList: ArrayList<File> = if (params.localFile.isNullOrEmpty()) {
        arrayListOf()
    } else {
        params.localFile!!.map { File(it) }.toCollection(ArrayList())
    }
    val taskType = UploadBizType.ELEVATOR.toString()
    return commonUploadElevatorTicketImage(uploadFileList, taskType)
}
