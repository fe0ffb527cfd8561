/*
 * Holds one scored item of a question; chooseFlag() treats a null choosed as not chosen.
 */
package com.taltatix.ticket.entity.response

class QuestionItemBean(
    var choosed: Boolean?,
    var id: String?,
    var itemName: String?,
    var itemScore: String?,
    var questionId: String?
)   {
    fun chooseFlag(): Boolean {
        return choosed ?: false
    }
}
