/*
 * Holds a task id and two string lists, noticeUrlList and localPicList.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskAddNoticeBody {
    var taskId: String? = null
    var noticeUrlList: List<String>? = null
    var localPicList: List<String>? = null
}
