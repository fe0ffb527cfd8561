/*
 * Maps an add-person request's local file paths to Files and uploads them as ticket-order images,
 * returning whatever list the uploader produces.
 */
package com.taltatix.ticket.feature.detail

import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import java.io.File

class WorkOrderApplyAddPersonImageUpload(val person: WorkOrderApplyAddPerson) {

    suspend operator fun invoke(): List<String> {
        val list = person.localFile?.map {
            File(it)
        } ?: arrayListOf()
        return uploadWorkOrderImage(list, UploadBizType.TICKET_ORDER.toString())
    }
}
