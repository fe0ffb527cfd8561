/*
 * Holds a task id and a litigate state string, both null at first.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskAddLitigateBody {
    var taskId: String? = null
    var litigateState:String? = null
}
