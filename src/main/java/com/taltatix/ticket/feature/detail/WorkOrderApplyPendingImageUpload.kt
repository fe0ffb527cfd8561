/*
 * Uploads the local images attached to a pending application under the TICKET_ORDER business type
 * and returns the resulting strings.
 */
package com.taltatix.ticket.feature.detail

import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import java.io.File

/** [工单申请挂起] 上传图片：localFile → TICKET_ORDER → uploadWorkOrderImage */
internal class WorkOrderApplyPendingImageUpload(
    private val person: WorkOrderApplyAddPerson,
) {
    suspend operator fun invoke(): List<String> {
        // A null localFile is turned into an empty list rather than skipping the upload call.
        val files = person.localFile?.map { File(it) } ?: arrayListOf()
        return uploadWorkOrderImage(files, UploadBizType.TICKET_ORDER.toString())
    }
}
