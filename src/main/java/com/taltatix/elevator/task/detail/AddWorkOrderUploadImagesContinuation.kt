/*
 * Uploads the given local paths as files under the ELEVATOR business type and returns one response
 * list for the upload.
 */
package com.taltatix.elevator.task.detail

import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import java.io.File

internal object AddWorkOrderUploadImagesContinuation {
    suspend fun run(list: List<String>): List<TaskUploadImageResponse> {
        return commonUploadElevatorTicketImage(list.map { File(it) }, UploadBizType.ELEVATOR.toString())
    }
}
