/*
 * Mutable request for adding a follow-up entry to a task, combining content, contact status and
 * attitude reason ids with attachments.
 */
package com.taltatix.feecollection.entity.request

// 推进

class FeeCollectionCompanyAddProgressParam {

     // 评论内容（填写：跟进内容）
     var content: String? = null

     // 任务id
     var taskId: String? = null

     // 人员接触情况
     var contractStatus: String? = null

     // 客户对收费态度-原因id
     var reasonIds: List<String>? = null

     // 客户对收费态度-原因分类id
     var reasonCategoryId : String? = null

     /**
      * Local picture, voice and file paths are kept apart from the FeeCollectionFileBody entries
      * in fileParams.
      */
     var picList: List<String>? = null  //本地文件路径列表（上传图片至平台）
     var voiceList: List<String>? = null  //voice
     var fileList: List<String>? = null  //本地文件路径列表（上传图片至平台）
     var fileParams: List<FeeCollectionFileBody>? = null
}
