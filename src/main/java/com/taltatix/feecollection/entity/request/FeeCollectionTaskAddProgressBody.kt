/*
 * Progress content with picture, voice and file string lists, structured FeeCollectionFileBody
 * entries and a result id.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskAddProgressBody {
    var taskId: String? = null
    var content: String? = null
    var picList: List<String>? = null
    var voiceList: List<String>? = null
    var fileList:List<String>? = null
    var collectionFileParams:List<FeeCollectionFileBody>? = null
    var progressResultId:String? = null
}
