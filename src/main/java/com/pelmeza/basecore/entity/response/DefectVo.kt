/*
 * Serializable defect record linking a question, record, equipment and ticket order, with helpers
 * for its source and display name.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import java.io.Serializable

class DefectVo : Serializable {

    var defectName: String? = null
    var defectValue: String? = null
    var questionId: String? = null
    var questionName: String? = null
    var recordId: String? = null
    var remark: String? = null
    var source: String? = null
    var equipmentNo: String? = null
    var ticketOrderId: String? = null
    var equipmentId: String? = null
    /**
     * True only when source is exactly "1"; null or any other value gives false.
     */
    val isFromInspection: Boolean
        get() = TextUtils.equals(source, "1")

    /**
     * 缺陷名称展示
     */
    fun defectNameShow(): String =
        if (!TextUtils.isEmpty(defectName)) defectName ?: "" else "无"
}
