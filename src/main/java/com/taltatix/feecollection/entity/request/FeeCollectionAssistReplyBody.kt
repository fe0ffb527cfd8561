package com.taltatix.feecollection.entity.request

/**
 * Both fields default to null, and nothing here checks that they are set before sending.
 */
class FeeCollectionAssistReplyBody {

    // assistId 评论ID
    var assistId: String? = null

    // reply  回复内容
    var reply: String? = null
}
