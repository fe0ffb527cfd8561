/*
 * Describes one attachment by id, name, url and order, and maps the url to a file in the cache
 * directory.
 */
package com.taltatix.task_supervision.entity.response

import android.content.Context

import com.pelmeza.basecore.util.FileUtils

import java.io.File

class TaskSupervisionFileBean() {
    /**
     * 文件id
     */
    var fileId: Long? = null

    /**
     * 文件名称
     */
    var fileName: String? = null

    /**
     * 文件路径
     */
    var url: String? = null

    /**
     * 序号
     */
    var sortNumber: Int? = null

    //是否在下载中
    var isDownloading = false

    // 由url得出的本地缓存文件
    fun getLocalCacheFile(context: Context): File {
        // The url's file name, passed through formatFileName, becomes the name of the file under
        // the cache directory.
        val format = FileUtils.formatFileName(
            FileUtils.getUrlFileName(
                url
            )
        )
        return File(FileUtils.getCacheDir(context), format)
    }

    fun isPic(): Boolean {
        return FileUtils.isImageUrl(url)
    }


}
