/*
 * Holds one question, its multi-choice flag and its nullable list of items.
 */
package com.taltatix.ticket.entity.response

class QuestionDetailBean(
    var id: String?,
    var multiChoose: Boolean?,
    var question: String?,
    var questionItemList: List<QuestionItemBean>?
)
