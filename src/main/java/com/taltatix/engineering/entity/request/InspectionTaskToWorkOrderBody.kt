/*
 * Request body that turns an inspection task item into a work order, with the item and defect ids,
 * description, remark, equipment id, OCR value and image files.
 */
package com.taltatix.engineering.entity.request

class InspectionTaskToWorkOrderBody {
    /**
     * 任务项Id
     */
    var taskItemId:String? = null

    /**
     * 缺陷项Id
     */
    var questionId:String? = null

    /**
     * 缺陷描述
     */
    var questionName:String? = null

    /**
     * 备注
     */
    var remark:String? = null

    /**
     * 设备id
     */
    var equipmentId:String? = null

    /** 项Ocr录值*/
    var value:String? = null

    /** 图片文件list*/
    var files: MutableList<InspectionTaskFileBody>? = null
}
