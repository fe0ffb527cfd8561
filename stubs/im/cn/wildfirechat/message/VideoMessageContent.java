// Stand-in for cn.wildfirechat.message.VideoMessageContent (Wildfire IM client SDK).
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageContentType;

/**
 * Adds no fields beyond the media ones.
 */
public class VideoMessageContent extends MediaMessageContent {

    public VideoMessageContent() {
    }

    public VideoMessageContent(String localPath) {
        super(localPath);
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Video;
    }
}
