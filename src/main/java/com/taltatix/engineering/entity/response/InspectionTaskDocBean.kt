/*
 * Describes a downloadable document and maps its URL to a file in the app cache directory;
 * isDownloading is a mutable flag for callers.
 */
package com.taltatix.engineering.entity.response

import android.content.Context
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class InspectionTaskDocBean(
    val fileName: String,
    val fileUrl: String
) {
    var isDownloading = false

    fun getLocalCacheFile(context: Context): File {
        val fileFullName = FileUtils.getFileNameFromUrl(fileUrl)
        // The path depends only on fileUrl, so two docs with the same URL resolve to the same
        // cache file.
        return File(FileUtils.getCacheDir(context), FileUtils.getCacheFileName(fileFullName))
    }
}
