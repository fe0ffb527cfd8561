/*
 * Holds one survey question with its answer options; every field may be null.
 */
package com.taltatix.elevator_ticket.entity.response

class QuestionDetailBean(
    var id: String?,
    var multiChoose: Boolean?, //是否为多选，true代表多选，false代表单选
    var question: String?,
    var questionItemList: List<QuestionItemBean>?
)
