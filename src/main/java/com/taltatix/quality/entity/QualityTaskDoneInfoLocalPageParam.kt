/*
 * A Serializable carrier for a list of task ids plus a staff phone and name.
 */
package com.taltatix.quality.entity

import java.io.Serializable

class QualityTaskDoneInfoLocalPageParam : Serializable {
    var taskIds: List<String>? = null
    var staffPhone: String? = null
    var staffName: String? = null
}
