/*
 * Gathers what is submitted for one house of an idle task: problem points, result files, area
 * photos, a remark and local picture or video entries.
 */
package com.taltatix.idle.entity.request

import com.taltatix.idle.entity.IdleTaskAreaPicBean
import com.taltatix.idle.entity.IdleTaskPicBean
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData

import java.io.Serializable

/**
 * It is Serializable, so writing it out also needs every list element type to be serializable.
 */
class IdleTaskSubmitBody : Serializable{
    /**
     * 问题点
     */
    var taskPointList: List<IdleTaskPointBean>? = null

    /**
     * 房屋id
     */
    var houseId: String? = null

    /**
     * 实际结果照片或视频
     */
    var files: List<IdleTaskPicBean>? = null

    /**
     * 保持房屋照片
     */
    var areaFileList: List<IdleTaskAreaPicBean>? = null

    // 整改备注
    var remark: String? = null

    /**
     * 照片或视频
     */
    var localPicList: List<WorkOrderPicVideoData>? = null
}
