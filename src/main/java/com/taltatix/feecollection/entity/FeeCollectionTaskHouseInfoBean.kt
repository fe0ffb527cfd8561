/*
 * Serializable holder of a task's house, project and level fields plus its detail bean, all
 * nullable; serialization fails at runtime if a detail bean is set and is not itself Serializable.
 */
package com.taltatix.feecollection.entity

import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean

import java.io.Serializable

class FeeCollectionTaskHouseInfoBean:Serializable {
    var taskId: String? = null
    var houseId: String? = null
    var projectId: String? = null
    var houseName: String? = null
    var levelName: String? = null
    var levelColor: String? = null
    var taskDetailBean: FeeCollectionTaskDetailBean? = null
}
