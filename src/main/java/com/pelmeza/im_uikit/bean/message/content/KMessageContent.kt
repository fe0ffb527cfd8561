/*
 * Abstract base for message contents, giving each an extra string.
 */
package com.pelmeza.im_uikit.bean.message.content

abstract class KMessageContent {
    var extra = ""
    override fun toString(): String {
        return "KMessageContent(extra='$extra')"
    }


}
