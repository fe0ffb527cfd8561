/*
 * Pairs a house and remark with file, point and local picture lists; the point and local lists
 * allow null elements.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.quality.entity.response.QualityTaskPicBean

class IdleTaskSubmitBody {
    var files: MutableList<QualityTaskPicBean>? = null
    var houseId: String? = null
    var remark: String? = null
    var taskPointList: MutableList<IdleTaskPointBean?>? = null

    var localPicList: MutableList<WorkOrderPicVideoData?>? = null
}
