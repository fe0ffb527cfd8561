/*
 * Mutable upload payload whose fields are all nullable and null until set, plus a list of Record
 * entries pairing each meter's identifiers with realValue and ocrRecValue.
 */
package com.pelmeza.housekeeper.entity.request

class MeterReadingUploadOcrRecordParamV2 {

    var ocrFileName: String? = null
    var projectId: String? = null
    var taskId: String? = null
    var versionName: String? = null
    var uploadResultUrl: String? = null
    var localOcrPicUrl: String? = null

    var records: List<Record>? = null
    var mLocalFilePath: String? = null


    /**
     * Both readings are kept as strings, not numbers.
     */
    class Record {
        var barMeasureName: String? = null
        var barMeasureNo: String? = null
        var barMeasureAddress: String? = null
        var realValue: String? = null
        var ocrRecValue: String? = null
    }


}
