/*
 * Describes one attached file and derives display and cache data from it: fileSizeShow formats the
 * size through toMBSize, and getLocalCacheFile builds a cache file name from the URL's extension
 * using FileUtils.
 */
package com.taltatix.business_opportunity.entity.response

import android.content.Context

import com.pelmeza.basecore.util.FileUtils

import java.io.File
import java.util.Locale

class BusinessOpportunityFileBean(
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val fileId: String?,
    val fileName: String?,
    val fileSize: Double?,
    val fileType: String?,
    val fileUrl: String?,
    val remark: String?
) {


    private fun toMBSize(size: Double):String {
        // Divides by 1048576 and keeps two decimals, so 3145728.0 gives "3.00"; Locale.US fixes
        // the dot as separator.
        return String.format(Locale.US, "%.2f", size / (1024 * 1024))

    }



    fun fileSizeShow():String {
        // A null size is treated as 0.0 and shows as "0.00".
        return  toMBSize(this.fileSize ?: 0.0)
    }

    fun getLocalCacheFile(context: Context): File {
        val extensionName = FileUtils.getExtensionName(this.fileUrl)
        return File(FileUtils.getCacheDirPath(context), FileUtils.getFileName(extensionName))
    }
}
