/*
 * Serializable subject record with a level-filtering helper and display text that shows the name
 * followed by man-hours scaled by weight and formatted as minutes.
 */
package com.pelmeza.basecore.entity.response

import com.pelmeza.basecore.ui.format.DurationFormatter
import java.io.Serializable

data class SubjectBean(
    val createdName: String,
    var id: String,
    val level: Int,
    val lineName: String,
    val lineValue: String,
    val manHour: String,
    val name: String,
    var parentId: String,
    val remark: String,
    val subjectIndex: String,
    val updatedAt: Any,
    val weight: String?
) : Serializable {
    /**
     * Kept outside the constructor, so the data-class equals, hashCode and copy ignore this field
     * and localUserName.
     */
    var isChoose: Boolean = false
    var localUserName: String = ""

    companion object {
        fun getLevelList(list: List<SubjectBean>, level: Int): List<SubjectBean> {
            // Empty input returns a new empty list, not the input itself.
            if (list.isEmpty()) return arrayListOf()
            // only levels 1..3 are filtered; any other level returns the list unchanged
            if (level <= 0 || level > 3) {
                return list
            }
            // Keeps the input order: levels [1,2,1] filtered with level 1 give the two level-1
            // items.
            val newList = arrayListOf<SubjectBean>()
            for (subjectBean in list) {
                if (subjectBean.level == level) {
                    newList.add(subjectBean)
                }
            }
            return newList
        }
    }

    fun manHourShow(): String {
        return DurationFormatter.formatMinutes(
            DurationFormatter.scaleAmount(
                manHour,
                weight
            )
        )
    }

    fun showContent(): String {
        return name + " " + manHourShow()
    }
}
