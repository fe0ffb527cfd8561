/*
 * Deprecated grouping of QualityTaskPointBean points by address, with an expand flag and a
 * filtered display list.
 */
package com.taltatix.quality.entity.response

import java.io.Serializable
import java.util.ArrayList

@Deprecated("弃用")
class QualityTaskItemBean : Serializable{
    var address:String? = null
    var taskPoints:MutableList<QualityTaskPointBean>? = null
    var isOpen = false
    /**
     * 筛选展示的taskPoint
     *
     * @param isDone true 展示已完成或已点评的 false 展示未完成或未点评
     */
    var localFilterTaskPoints: MutableList<QualityTaskPointBean>? =null
    /**
     * With isDone null, the display list is the same mutable taskPoints object, so edits through
     * either show in both; otherwise a new filtered list is built.
     */
    fun filter(isDone: Boolean?) {
        isDone?.let {
            localFilterTaskPoints = taskPoints?.filter { point ->
                return@filter it == point.hasInspection()
            } as ArrayList<QualityTaskPointBean>?
        } ?: run {
            localFilterTaskPoints = taskPoints
        }
    }
}
