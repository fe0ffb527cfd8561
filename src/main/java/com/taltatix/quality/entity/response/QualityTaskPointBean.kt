/*
 * Holds one inspection point of a quality task, whose arrival photos can come from uploaded files,
 * a single arriveFile value or comma-joined local paths. hasArrive and arriveFileUrls both read
 * these three sources, while hasInspection compares status with STATE_FINISH.
 */
package com.taltatix.quality.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.FileUtils
import java.io.Serializable

class QualityTaskPointBean (
    val taskPointId: String,
    val pointName: String?,
    val pointAddress: String?,
    var status: String?,
    var arriveFile: String?,
    var arriveAt: String?,
    var files: List<QualityTaskPicBean>?,
    var standardItemVos: List<QualityTaskStandardItemBean>?,
    val correctCount: Int?,
                           var pointGroupId: String? = null,
                           var pointGroupName: String? = null,
                           var arriveLocalFile: String? = null,
                           var arriveAtLocalTime: String? = null,
) : Serializable {

    fun hasArrive(): Boolean {
        val isEmpty = TextUtils.isEmpty(arriveFile)
        // Any one of the three sources is enough; the local path is checked through FileUtils.
        return !isEmpty || FileUtils.isNotEmpty(arriveLocalFile) || !files.isNullOrEmpty()
    }

    fun hasInspection(): Boolean = TextUtils.equals(status, STATE_FINISH)

    val arriveFileUrls: List<String>
        get() = if (!files.isNullOrEmpty()) {
            files?.map { it.url } ?: ArrayList()
        } else if (!arriveFile.isNullOrEmpty()){
            mutableListOf(arriveFile ?: "")
        } else if (!arriveLocalFile.isNullOrEmpty()) {
            arriveLocalFile?.split(",") ?: ArrayList()
        } else {
            ArrayList()
        }

    companion object {
        const val STATE_UN_DO = "0"
        const val STATE_FINISH = "1"
    }
}
