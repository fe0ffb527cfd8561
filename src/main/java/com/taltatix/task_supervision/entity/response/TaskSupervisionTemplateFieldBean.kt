/*
 * Describes one field of a task template as a multi-item adapter entry and carries the value
 * entered for it. itemType follows fieldType, so the adapter can choose a layout for each type.
 * fieldValue and mLocalFileList are mutable and are set after construction, and checkValueData
 * reads both.
 */
package com.taltatix.task_supervision.entity.response

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class TaskSupervisionTemplateFieldBean(
    val enabled: Boolean?,
    val fieldId: String?,
    val fieldTitle: String?,
    val fieldType: Int?,
    val fileMaxCount: Int?,
    val must: Boolean?,
    val optionDefaultValue: String?,
    val optionValue: String?,
    val placeholder: String?,
    val sortNumber: Int?
) : MultiItemEntity,Serializable {
    /**
     * A null fieldType maps to -1, so the adapter always gets an int type.
     */
    override val itemType: Int
        get() = fieldType ?: -1

    val isMust: Boolean
        get() = must ?: false

    val isSingleChoose: Boolean
        get() = 3 == fieldType

    val isFileOrPic: Boolean
        get() = (5 == fieldType || 6 == fieldType)

    /**
     * File and picture types (5 and 6) show no text, and every other type shows fieldValue or "".
     */
    fun fieldValueShow():String{
       return if (isFileOrPic) "" else (fieldValue?:"")
    }

    var fieldValue: String? = null
    /**
     * Local file entries for a type 5 or 6 field, which count as a value even while fieldValue is
     * empty.
     */
    var mLocalFileList: List<String>? = null

    /**
     * Types 1, 2, 3, 4 and 7 need a non-empty fieldValue. Types 5 and 6 pass with either
     * fieldValue or local files. Any other type, null included, passes. The must flag is not read
     * here.
     */
    fun checkValueData(): Boolean {
        if (fieldType == 1 || fieldType == 2 || fieldType == 3 || fieldType == 7 || fieldType == 4) {
            return !TextUtils.isEmpty(fieldValue)
        } else if (fieldType == 6 || fieldType == 5) {
            return TextUtils.isEmpty(fieldValue).not() || (mLocalFileList.isNullOrEmpty()).not()
        } else {
            return true
        }
    }
}
