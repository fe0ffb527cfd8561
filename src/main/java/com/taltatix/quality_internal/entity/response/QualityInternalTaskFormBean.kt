/*
 * Holds one line's task form entries and builds localFilterTaskPoints from them with filter, which
 * has to run again after formEntries changes for that list to follow.
 */
package com.taltatix.quality_internal.entity.response

import java.io.Serializable

class QualityInternalTaskFormBean : Serializable {
    var formEntries: List<QualityInternalTaskLineFormBean>? = null
    var lineName: String? = null
    var lineValue: String? = null

    var localFilterTaskPoints: MutableList<QualityInternalTaskLineFormBean>? = null

    var isOpen: Boolean = false

    /**
     * Null keeps every entry in a new list, which is empty when formEntries is null. True keeps
     * only the checked entries and false keeps the rest. When formEntries is null, both of those
     * leave null.
     */
    fun filter(isDone: Boolean?) {
        if (isDone == null) {
            //全部
            localFilterTaskPoints = ArrayList<QualityInternalTaskLineFormBean>().apply {
                this.addAll(formEntries ?: arrayListOf())
            }
            return
        }
        localFilterTaskPoints =
            formEntries?.filter {
                val finishCondition = it.hasInspection()
                if (isDone) finishCondition else !finishCondition
            }?.toMutableList()
    }
}
