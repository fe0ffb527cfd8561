/*
 * Mutable request for marking reasons on a task: reason ids, their category id and a free-text
 * description.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionCompanyMarkReasonParam {

     // 任务id
     var taskId: String? = null

     // 原因id
     var reasonIds: List<String>? = null

    var reasonCategoryId: String? = null

    // 原因描述
    var reasonDescribe: String? = null
}
