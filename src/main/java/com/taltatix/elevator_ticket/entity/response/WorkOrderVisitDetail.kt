/*
 * Holds a visit record's questions and formats the chosen answers into one text summary.
 */
package com.taltatix.elevator_ticket.entity.response

class WorkOrderVisitDetail(
    val recordId: String?,
    val orderId: String?,
    val questionList: List<QuestionDetailBean>?
) {
    /**
     * Writes "question: item" for the first chosen item of each question and skips questions with
     * no chosen item.
     */
    fun questionDesc(): String {
        var str = ""
        if (questionList != null && questionList.isNotEmpty()) {
            var questionItemBean: QuestionItemBean?
            for ((index, bean) in questionList.withIndex()) {
                val question = bean.question
                questionItemBean =
                    bean.questionItemList?.firstOrNull { choose -> choose.chooseFlag() == true }
                if (questionItemBean != null) {
                    // The separator follows list position, not output: for three questions with
                    // only the first two answered, the text ends with ";\n".
                    str += if (index != questionList.size - 1)
                        "$question: ${questionItemBean.itemName};\n"
                    else
                        "$question: ${questionItemBean.itemName}"
                }
            }
        }
        // Returns an empty string when the list is null or empty, or when no item is chosen.
        return str
    }
}
