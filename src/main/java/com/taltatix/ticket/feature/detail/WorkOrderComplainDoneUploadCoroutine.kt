/*
 * Uploads the local image paths of a complaint-done feedback body under the TICKET_ORDER business
 * type and returns whatever list the upload yields.
 */
package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import java.io.File

suspend fun uploadComplainDoneImages(body: WorkOrderComplainDoneFeedBackBody): List<String> {
    // A null localFile becomes an empty list instead of throwing.
    val files = body.localFile?.map { File(it) } ?: arrayListOf()
    return uploadWorkOrderImage(files, UploadBizType.TICKET_ORDER.toString())

}
