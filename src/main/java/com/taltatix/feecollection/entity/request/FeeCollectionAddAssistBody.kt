/*
 * Mutable request body for a task comment, with every field nullable and attachments given both as
 * local paths and as FeeCollectionFileBody entries.
 */
package com.taltatix.feecollection.entity.request

/**
 * taskId 任务id
 * remark 评论内容
 */
class FeeCollectionAddAssistBody {
    var taskId: String? = null
    var remark: String? = null
    var replyStaffId: String? = null
    var localFileList: List<String>? = null  //本地文件路径列表
    var collectionFileParams: List<FeeCollectionFileBody>? = null
}
