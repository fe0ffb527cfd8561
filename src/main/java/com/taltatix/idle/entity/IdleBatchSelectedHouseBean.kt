/*
 * Serializable holder of one selected house's ids, names and task id, all nullable.
 */
package com.taltatix.idle.entity

import java.io.Serializable

class IdleBatchSelectedHouseBean : Serializable {
    var houseId: String? = null
    var houseName: String? = null
    var houseSimpleName: String? = null
    var taskId: String? = null
    var parentsName: String? = null
}
