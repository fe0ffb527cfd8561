/*
 * Mutable query filter for notices whose fields all start null except platformValue, which starts
 * as "2". reset and isEmpty look only at the date range.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils

class NoticeListParam {

    /**
     * 发布
     */
    var publish: String? = null

    /**
     * 标签
     */
    var categoryIds: List<String>? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 起始时间
     */
    var startAt: String? = null

    /**
     * 结束时间
     */
    var endAt: String? = null

    /**
     * 是否已读
     */
    var read: Boolean? = null

    /**
     * 应用平台
     */
    var platformValue: String? = "2"

    /**
     * 通告类型
     */
    var typeValue: String? = null

    /**
     * 部门id
     */
    var deptId: String? = null

    /**
     * 创建人
     */
    var createdBy: String? = null

    /**
     * 状态
     */
    var status: String? = null

    /**
     * Leaves categories, title, read flag and the other filters untouched.
     */
    fun reset() {
        startAt = null
        endAt = null
    }

    /**
     * TextUtils treats null and "" alike, so startAt "" with endAt null counts as empty.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(startAt) && TextUtils.isEmpty(endAt)
    }
}
