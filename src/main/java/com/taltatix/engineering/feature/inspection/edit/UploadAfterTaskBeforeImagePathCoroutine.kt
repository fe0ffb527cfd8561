/*
 * Wraps each local path in a File and uploads them as engineering patrol images, returning the
 * upload's string list.
 */
package com.taltatix.engineering.feature.inspection.edit

import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import java.io.File

internal suspend fun uploadAfterTaskBeforeImagePathCoroutine(
    localPath: List<String>
): List<String> {
    return localPath.map { File(it) }.uploadWorkOrderImage(UploadBizType.ENGINEERING_PATROL.toString())
}
