/*
 * Holds one message-center category with its message count and title, and converts the count to an
 * integer and the type code to a Chinese display label.
 */
package com.pelmeza.housekeeper.entity.response

class MessageCenterBean(
    val messageType: String?, //消息的类型
    var messageCount: String?, //消息列表消息数量
    var title: String?
) {

    fun messageCountInt(): Int {
        //转为整数
        return if (messageCount == null) {
            // A null count gives 0. A non-numeric string makes parseInt throw
            // NumberFormatException, and nothing here catches it.
            0
        } else Integer.parseInt(messageCount)
    }

    fun messageTypeStr(): String {
        messageType?.let {
            // Matching is exact and case-sensitive, so "service" or any unknown code falls through
            // to the empty label, as does a null type.
            when (it) {
                "SERVICE"-> {
                    return "服务消息"
                }
                "NOTICE"-> {
                    return "通知公告"
                }
                "WARNING"-> {
                    return "预警消息"
                }
                "AUDIT"-> {
                    return "审批消息"
                }
                else -> {
                    return ""
                }
            }
        }
        return ""
    }

}
