// Stand-in for cn.wildfirechat.message.UnknownMessageContent (Wildfire IM client SDK).
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageContentType;

public class UnknownMessageContent extends MessageContent {
    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Unknown;
    }
}
