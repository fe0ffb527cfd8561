/*
 * Mutable holder whose fields all start null; typeIds, attachments and localPicList are separate
 * string lists, and whiteListMonth is the only number.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionSpecialApplyAddBody {
    var taskId: String? = null
    var localApplyId: String? = null
    var type: String? = null
    var typeIds:List<String>? = null
    var remark: String? = null
    var attachments: List<String>? = null
    var localPicList: List<String>? = null
    var whiteListMonth: Int? = null
    var lawType:String? = null
    var validDays: String? = null
}
