/*
 * Uploads the images attached to a complete-work-order body under the TICKET_ORDER business type
 * and returns the strings the upload gives back.
 */
package com.taltatix.ticket.feature.detail

import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import java.io.File

/** [完成工单] 上传图片：localFile → TICKET_ORDER → uploadWorkOrderImage */
internal class CompleteWorkOrderImageUpload(
    private val body: CompleteWorkOrderBody,
) {
    suspend operator fun invoke(): List<String> {
        // A null localFile becomes an empty list rather than skipping the upload call.
        val files = body.localFile?.map { File(it) } ?: arrayListOf()
        return uploadWorkOrderImage(files, UploadBizType.TICKET_ORDER.toString())
    }
}
