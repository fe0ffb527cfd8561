/*
 * Holds a reason category id and a level id, both nullable.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskReasonRequest {
    var reasonCategoryId: String? = null
    var levelId: String? = null
}
