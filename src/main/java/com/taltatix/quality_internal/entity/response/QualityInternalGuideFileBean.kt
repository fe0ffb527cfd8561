/*
 * Describes a guide file and maps its URL to a local cache file; it is Serializable, so instances
 * can go through Java serialization.
 */
package com.taltatix.quality_internal.entity.response

import android.content.Context
import com.pelmeza.basecore.util.FileUtils
import java.io.File
import java.io.Serializable

class QualityInternalGuideFileBean (
    val fileName: String?,
    val fileType: String?,
    val fileUrl: String?,
    val mediaType: String?): Serializable {

    /**
     * A mutable flag that starts as false; nothing in this class reads or sets it.
     */
    var isDownloading = false

    /**
     * Takes the file name from fileUrl, converts it with toCacheFileName and places it under the
     * FileUtils cache directory; it only builds the File and does not check that the file exists.
     */
    fun getLocalCacheFile(context: Context): File {
        val externalFileName = FileUtils.getFileNameFromUrl(fileUrl)
        val fileName = FileUtils.toCacheFileName(externalFileName)
        return File(FileUtils.getCacheDir(context), fileName)
    }
}
