/*
 * Mutable holder for a house, task, month, remark and two string lists; every field starts null
 * until a caller assigns it.
 */
package com.pelmeza.housekeeper.entity.request

class IdleSpecialApplyAddBody {
    var houseId: String? = null
    var localApplyId: String? = null
    var taskId: String? = null
    var validMonth: String? = null
    var remark: String? = null

    var attachments: MutableList<String>? = null

    var localPicList: List<String>? = null
}
