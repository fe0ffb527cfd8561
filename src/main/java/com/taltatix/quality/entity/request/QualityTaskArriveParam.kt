/*
 * Serializable check-in payload for a task point. It holds the arrival time and the photo, which
 * can be carried as a local path, an uploaded file list or a URL string.
 */
package com.taltatix.quality.entity.request

import com.pelmeza.basecore.entity.KQFileBean

import java.io.Serializable

class QualityTaskArriveParam : Serializable {
    var taskPointId: String? = null
    /**
     * 业务线分类值
     */
    var lineValue: String? = null

    /**
     * 巡检点分组id
     */
    var pointGroupId: String? = null

    /**
     * 本地图片地址
     */
    var localFile: String? = null

    /**
     * 签到时间
     */
    var arriveAt: String?= null

    /**
     * 远程图片路径
     */
    var files: MutableList<KQFileBean>?= null

    /**
     * 网络图片url字符
     */
    var arriveFile: String? = null
}
