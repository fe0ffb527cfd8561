/*
 * Serializable carrier of a task, project, file path and house records; serializing an instance
 * also serializes each record in the list.
 */
package com.pelmeza.housekeeper.entity.local

import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import java.io.Serializable

class MeterReadingOcrMultiCountLocalParam : Serializable {
    var taskId: String? = null
    var projectId: String? = null
    var filePath: String? = null
    var records: MutableList<MeterReadingHouseBean>? = null
}
