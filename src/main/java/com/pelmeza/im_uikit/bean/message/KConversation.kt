/*
 * Identifies a chat by its target and a type code, where the nested constants give 0 for a single
 * chat and 1 for a group.
 */
package com.pelmeza.im_uikit.bean.message

class KConversation(
    var target: String,
    var conversationType: Int = KConversationType.Single
) {
    class KConversationType {
        companion object {
            const val Single = 0
            const val Group = 1
        }
    }

    override fun toString(): String {
        return "KConversation(target='$target', conversationType=$conversationType)"
    }
}
