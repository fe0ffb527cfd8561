/*
 * Holds one answer option of a question and whether it was chosen.
 */
package com.taltatix.elevator_ticket.entity.response

class QuestionItemBean(
    var choosed: Boolean?,
    var id: String?,
    var itemName: String?,
    var itemScore: String?,
    var questionId: String?
) {
    /**
     * Treats a null choosed value as not chosen.
     */
    fun chooseFlag() = choosed ?: false
}
