/*
 * Holds an item's OCR value, its file URL and the version name.
 */
package com.taltatix.engineering.entity.request

class TaskItemOcrParam {
    /** 项Ocr录值*/
    var ocrRecValue:String? = null
    /** 项Ocr录Url*/
    var itemOcrFile:String? = null
    /** 项录值类型版本Name*/
    var versionName:String? = null
}
