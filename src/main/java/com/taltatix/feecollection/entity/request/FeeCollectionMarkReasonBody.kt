/*
 * Mutable holder of a task id, a reason category, reason ids and a free-text description.
 */
package com.taltatix.feecollection.entity.request

/**
 * 标记原因的 body 对象
 */
class FeeCollectionMarkReasonBody {
    var taskId: String? = null
    var reasonCategoryId: String? = null
    var reasonIds: List<String>? = null
    var reasonDescribe: String? = null
}
