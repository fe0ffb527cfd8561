/*
 * Plain text content; the text defaults to an empty string.
 */
package com.pelmeza.im_uikit.bean.message.content

class KTextMessageContent(var content: String = "") : KMessageContent() {
    override fun toString(): String {
        return "KTextMessageContent(content='$content')"
    }

}
