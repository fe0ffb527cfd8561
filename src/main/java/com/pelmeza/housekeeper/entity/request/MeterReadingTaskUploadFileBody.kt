/*
 * Serializable, so one meter's upload data can be passed as a single object.
 */
package com.pelmeza.housekeeper.entity.request

import java.io.Serializable

class MeterReadingTaskUploadFileBody : Serializable{
    var barMeasureNo : String?= null
    var uploadResultUrl : String? = null
    var projectId: String? =null
    var taskId: String? = null
    var file: String? = null
}
