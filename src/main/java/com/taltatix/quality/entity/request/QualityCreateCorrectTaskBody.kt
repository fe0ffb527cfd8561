package com.taltatix.quality.entity.request

import android.text.TextUtils

import com.taltatix.quality.entity.response.QualityTaskPicBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData

class QualityCreateCorrectTaskBody {
    //计划任务项id
    var taskItemId: String? = null

    //整改人id
    var correctBy: String? = null

    //整改人
    var correctName: String? = null

    //整改人电话
    var correctPhone: String? = null

    //业务分类
    var questionLineName: String? = null

    //业务分类值
    var questionLineValue: String? = null

    //整改要求
    var correctRequired: String? = null

    //结束时间
    var endAt:String? = null

    //扣分
    var winScore: String? = null

    //远程图片
    var files: MutableList<QualityTaskPicBean>? = null

    //本地图片
    var localPicList: MutableList<WorkOrderPicVideoData>? = null

    var result: Boolean? = null

    // true when the task is created from the page-wide result, false for a single item's task
    @set:JvmName("isResultValue") var isResult: Boolean? = null

    /**
     * index only goes into the message; 2 gives "第2项". Checks correctBy, then correctRequired,
     * then endAt, and endAt is only null-checked, so an empty string passes.
     */
    fun checkParams(index :Int): Pair<Boolean, String> {
        if (TextUtils.isEmpty(correctBy)) {
            return Pair(false, "请选择第${index}项整改人")
        }
        if (TextUtils.isEmpty(correctRequired)) {
            return Pair(false, "请选择第${index}项整改要求")
        }
        if (endAt == null) {
            return Pair(false, "请选择第${index}项整改期限")
        }
        return Pair(true, "")
    }
}
