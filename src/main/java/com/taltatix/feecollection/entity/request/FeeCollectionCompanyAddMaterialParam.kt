/*
 * Mutable request for returning materials on a task, carrying local picture, voice and file paths
 * alongside FeeCollectionFileBody entries in fileParams.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionCompanyAddMaterialParam {

    // 任务id
    var taskId: String? = null

    var returnFee: String? = null

    // 资料回传文本描述
    var remark: String? = null

    var fileList: List<String>? = null  //本地文件路径列表（上传图片至平台）
    var picList: List<String>? = null  //本地文件路径列表（上传图片至平台）
    var voiceList: List<String>? = null  //voice
    var fileParams: List<FeeCollectionFileBody>? = null

}
