/*
 * Message content holding one string, which is the only field toString prints.
 */
package com.pelmeza.im_uikit.bean.message.content

//群消息是是否是@自己以及@全体的数据格式
class KPromptMessageContent : KMessageContent() {

    var content: String = ""

    override fun toString(): String {
        return "KPromptMessageContent(content='$content')"
    }
}
