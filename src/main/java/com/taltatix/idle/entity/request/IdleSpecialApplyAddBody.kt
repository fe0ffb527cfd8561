/*
 * Special application body: one house, or a house list with a local group id for multi-select,
 * plus remark, validity, attachments and local picture paths.
 */
package com.taltatix.idle.entity.request

class IdleSpecialApplyAddBody {
    var taskId: String? = null
    var houseId: String? = null
    var remark: String? = null
    var validMonth: String? = null
    var attachments: List<String>? = null

    /** 本地选图路径 */
    var localPicList: List<String>? = null

    /** 多选申请时使用：申请的房屋列表 */
    var houses: List<IdleSpecialApplyHouseParam>? = null

    /** 多选申请时使用：本地申请组ID */
    var localApplyId: String? = null
}
