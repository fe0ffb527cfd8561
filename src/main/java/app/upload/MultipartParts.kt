package app.upload

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The files that exist, each as a "files" form-data part for a @Multipart upload; null when none of
 * them exists, so callers can skip the upload.
 */
fun List<File>.toMultipartParts(): List<MultipartBody.Part>? {
    val parts = filter { it.exists() }.map { file ->
        MultipartBody.Part.createFormData(
            "files",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    }
    return parts.ifEmpty { null }
}

/** This file as a "file" form-data part; null when it does not exist. */
fun File.toFilePart(): MultipartBody.Part? {
    if (!exists()) return null
    return MultipartBody.Part.createFormData("file", name, asRequestBody("multipart/form-data".toMediaTypeOrNull()))
}
