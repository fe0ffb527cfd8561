/*
 * Mutable request for a special application on a task, with reason ids, a remark and attachments
 * as local paths plus FeeCollectionFileBody entries.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionCompanySpecialApplyParam {
    var litigateType: String? = null

    var days: String? = null

    var reasonIds: List<String>? = null  //原因id
    var picList: List<String>? = null  //本地路径图片
    var voiceList: List<String>? = null  //语音
    var fileList: List<String>? = null
    var attachments: List<FeeCollectionFileBody>? = null // 附件

    var remark: String? = null
    var taskId: String? = null
}
