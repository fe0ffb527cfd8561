// Stand-in for cn.wildfirechat.message.notification.RecallMessageContent (Wildfire IM client SDK):
// what a recalled message's content becomes.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageContentType;

public class RecallMessageContent extends MessageContent {
    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Recall;
    }
}
