/*
 * Voice content with a duration and a read status; any nonzero readStatus counts as read, so only
 * 0 means unread.
 */
package com.pelmeza.im_uikit.bean.message.content

class KVoiceMessageContent(voiceFilePath: String = "", var duration: Int = 0) : KMediaMessageContent(voiceFilePath) {
    var readStatus = 0
    val isRead: Boolean
        get() = readStatus != 0

    override fun toString(): String {
        return "KVoiceMessageContent(duration=$duration, readStatus=$readStatus) localPath=$localPath, remoteUrl=$remoteUrl"
    }


}
