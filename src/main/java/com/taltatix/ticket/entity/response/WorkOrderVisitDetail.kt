/*
 * Holds a visit record's questions and builds a text summary of the answers chosen in them.
 */
package com.taltatix.ticket.entity.response

/**
 * <p>
 * 描述: 回访-填选/提交 获取回访详情
 * <p>
 * <p>
 */
class WorkOrderVisitDetail(
    val recordId: String?,
    val orderId: String?,
    val questionList: List<QuestionDetailBean>?
) {
    fun questionDesc(): String {
        if (questionList.isNullOrEmpty()) return ""
        var desc = ""
        // Each question adds "question: item" for its first chosen item, and questions without one
        // are skipped. A semicolon and newline follow every entry except the one at the list's
        // last index.
        questionList.forEachIndexed { index, questionDetailBean ->
            val question = questionDetailBean.question
            //选中的才需要显示
            var chooseItem = questionDetailBean.questionItemList?.find {
                it.chooseFlag()
            }
            if (chooseItem != null) {
                if (index == questionList.size - 1) {
                    desc += "$question: ${chooseItem.itemName}"
                } else {
                    desc += "$question: ${chooseItem.itemName};\n"
                }
            }
        }
        return desc
    }
}
