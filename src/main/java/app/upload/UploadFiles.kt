package app.upload

import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException

/**
 * Multipart uploads of local pictures and videos. Each sends the files that exist as "files"
 * parts plus a "bizType" text part, and returns what the server stored; an empty file list
 * uploads nothing and returns an empty list. A refused upload throws IOException.
 */
private fun bizTypePart(bizType: String): HashMap<String, RequestBody> =
    hashMapOf("bizType" to bizType.toRequestBody("text/plain".toMediaTypeOrNull()))

private fun checked(result: Boolean, message: String?, data: List<TaskUploadImageResponse>?): List<TaskUploadImageResponse> {
    if (!result) throw IOException(message ?: "upload failed")
    return data.orEmpty()
}

/** Work-order style upload ("ticket/upload"). */
suspend fun commonUploadImage(files: List<File>, bizType: String): List<TaskUploadImageResponse> {
    val parts = files.toMultipartParts() ?: return emptyList()
    val resp = ApiServiceHolder.getService().uploadTicketImages(bizTypePart(bizType), parts)
    return checked(resp.result, resp.message, resp.data)
}

@JvmName("commonUploadImageOf")
suspend fun List<File>.commonUploadImage(bizType: String): List<TaskUploadImageResponse> = commonUploadImage(this, bizType)

/** Elevator ticket upload ("elevator/ticket/upload"). */
suspend fun commonUploadElevatorTicketImage(files: List<File>, bizType: String): List<TaskUploadImageResponse> {
    val parts = files.toMultipartParts() ?: return emptyList()
    val resp = ApiServiceHolder.getService().uploadElevatorTicketImages(bizTypePart(bizType), parts)
    return checked(resp.result, resp.message, resp.data)
}

@JvmName("commonUploadElevatorTicketImageOf")
suspend fun List<File>.commonUploadElevatorTicketImage(bizType: String): List<TaskUploadImageResponse> =
    commonUploadElevatorTicketImage(this, bizType)

/** The urls of the uploaded files, in upload order. */
suspend fun uploadWorkOrderImage(files: List<File>, bizType: String): List<String> =
    commonUploadImage(files, bizType).map { it.url }

@JvmName("uploadWorkOrderImageOf")
suspend fun List<File>.uploadWorkOrderImage(bizType: String): List<String> = uploadWorkOrderImage(this, bizType)

/** Local paths uploaded as work-order images. */
suspend fun List<String>.uploadFile(bizType: String): List<TaskUploadImageResponse> =
    commonUploadImage(map { File(it) }, bizType)

@JvmName("uploadFileOf")
suspend fun uploadFile(paths: List<String>, bizType: String): List<TaskUploadImageResponse> = paths.uploadFile(bizType)
