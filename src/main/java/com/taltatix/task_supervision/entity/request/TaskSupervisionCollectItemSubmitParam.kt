package com.taltatix.task_supervision.entity.request

/**
 * 采集空间Item提交到服务器的参数
 */
class TaskSupervisionCollectItemSubmitParam {

    /**  字段id（必填）  */
    var fieldId: String? = null
    /**  字段值（必填）  */
    var fieldValue: String? = null   //多个值的处理为逗号相隔，如   12,13,14  代表12,13,14
    /**  文件名称（选填）  */
    var fileName: String? = null
    /**  本地筛选出来的原始文件  */
    var mLocalFileList: MutableList<String>? = null
}
