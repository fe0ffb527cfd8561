package com.taltatix.quality.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.FileUtils
import java.io.Serializable

class QualityTaskPointBeanV2 : Serializable {

    companion object {
        const val STATE_UN_DO = "0"
        const val STATE_FINISH = "1"
    }

    /**
     * 地址
     */
    var address: String? = null

    /**
     * 上传到云端的签到时间
     */
    var arriveAt: String? = null

    /**
     * 上传到云端的签到时间变为本地时间
     */
    var arriveAtLocalTime: String? = null

    /**
     * 本地保存的签到图片,多张以逗号分隔
     */
    var arriveLocalFile: String? = null

    /**
     * 总计不合格项数量
     */
    var correctCount: Int? = null
        private set

    /**
     * 上传到服务器的签到照片
     * url 文件下载地址  fileId
     *
     */
    var files: List<QualityTaskPicBean>? = null

    /**
     * 点位所在楼层
     */
    var floorId: String? = null
        private set

    /**
     * 是否u分角标 是-true 否-false
     */
    var isFj = false

    /**
     * 巡检线
     */
    var lineItemVos: List<QualityTaskLineItemBean>? = null

    /**
     * 点位提示点评
     */
    var pointAddress: String? = null
        private set

    /**
     * 点位分组Id
     */
    var pointGroupId: String? = null

    /**
     * 点位分组名称
     */
    var pointGroupName: String? = null

    /**
     * 点位名称
     */
    var pointName: String? = null
        private set

    /**
     * 点位巡检状态 0-未巡检 1-已巡检
     */
    var status: String? = null

    /**
     * 点位任务id
     */
    var taskPointId: String? = null
        private set

    /**
     *  点位所属单位ID
     */
    var unitId: String? = null
        private set

    /**
     * Uploaded file URLs win over local paths, and the two are never merged. Local paths split on
     * commas, so "a.jpg,b.jpg" gives two entries.
     */
    val arriveFile: List<String>
        get() = if (!files.isNullOrEmpty()) {
            files?.map { it.url } ?: ArrayList()
        } else if (!arriveLocalFile.isNullOrEmpty()){
            arriveLocalFile?.split(",") ?: ArrayList()
        } else {
            ArrayList()
        }

    /**
     * Unlike arriveFile, a non-empty arriveAt alone counts as arrived, even with no photo on
     * record. Local paths are comma-joined, so each one is checked on its own.
     */
    fun hasArrive(): Boolean =
        arriveLocalFile.orEmpty().split(",").any { FileUtils.isNotEmpty(it) } || !TextUtils.isEmpty(arriveAt) || files.isNullOrEmpty().not()

    fun hasInspection(): Boolean = TextUtils.equals(status, STATE_FINISH)

    /**
     * Marks every unanswered standard item as passed and gives it the full score. Items that
     * already have a result keep it and keep their winScore.
     */
    fun defaultChooseYes() {
        lineItemVos?.forEach { lineBean ->
            lineBean.standardItemVos?.forEach { stanardBean ->
                if (stanardBean.result == null) {
                    stanardBean.result = true
                    // The score string is copied as is, so winScore is null whenever score is
                    // null.
                    stanardBean.winScore = stanardBean.score
                }
            }
        }
    }
}
