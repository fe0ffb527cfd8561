/*
 * Groups task points under one address, with an expand flag and a display list filtered by
 * hasInspection().
 */
package com.taltatix.quality.entity.response

import java.io.Serializable
import java.util.ArrayList

class QualityTaskItemAddressGroupBean : Serializable {
    var address: String? = null
    var taskPoints: List<QualityTaskPointBeanV2>? = null
    var isOpen = false

    /**
     * 筛选展示的taskPoint
     *
     * @param isDone true 展示已完成或已点评的 false 展示未完成或未点评
     */
    var localFilterTaskPoints: List<QualityTaskPointBeanV2>? = null
    /**
     * A null isDone shows every point; otherwise only points whose hasInspection() equals isDone
     * are kept, and a null taskPoints gives null.
     */
    fun filter(isDone: Boolean?) {
        isDone?.let {
            localFilterTaskPoints = taskPoints?.filter { point ->
                return@filter it == point.hasInspection()
            } as ArrayList<QualityTaskPointBeanV2>?
        } ?: run {
            localFilterTaskPoints = taskPoints
        }
    }
}
