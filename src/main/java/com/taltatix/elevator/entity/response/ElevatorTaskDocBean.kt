/*
 * Holds a maintenance standard document's name and URL, and locates its cached local copy.
 */
package com.taltatix.elevator.entity.response

import android.content.Context
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class ElevatorTaskDocBean(
    val fileName: String, //保养标准文件名称
    val fileUrl: String         //保养标准文件地址
) {
    @get:JvmName("isDownloading")
    var isDownloading = false

    /*全路径*/
    fun getLocalCacheFile(context: Context):File{
        // The cache file name comes from the URL, not from fileName.
        return File(FileUtils.getDownloadCacheDir(context),FileUtils.getFileNameByUrl(fileUrl))
    }
}
