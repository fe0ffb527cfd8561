/*
 * Pairs a meter's recognized reading with its final value, plus task, project and local file path.
 * taskId and projectId are Long here, while other request bodies hold them as String.
 */
package com.pelmeza.housekeeper.entity.request

class MeterReadingUploadOcrRecordParam {

    var ocrRecValue: String? = null//识别结果值

    var realValue: String? = null //最终实际值

    var barMeasureNo: String? = null// 抄表编号

    var barMeasureAddress: String? = null // 地址

    var barMeasureName: String? = null // 名称

    var taskId: Long? = null

    var projectId: Long? = null

    var mLocalFilePath: String? = null

    var versionName:String? = null //版本号
}
