/*
 * Uploads the local images of an elevator arrival body under the TICKET_ORDER business type and
 * returns the strings the upload produces.
 */
package com.taltatix.ticket.feature.detail

import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import java.io.File

/** [电梯工单到达] 上传图片：localFile → TICKET_ORDER → uploadWorkOrderImage */
internal class ElevatorWorkOrderArriveImageUpload(
    private val body: CompleteWorkOrderBody,
) {
    suspend operator fun invoke(): List<String> {
        // When localFile is null an empty list is passed, so the upload still runs.
        val files = body.localFile?.map { File(it) } ?: arrayListOf()
        return uploadWorkOrderImage(files, UploadBizType.TICKET_ORDER.toString())
    }
}
