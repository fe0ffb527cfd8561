// Stand-in for cn.wildfirechat.message.core.MessageContentType (Wildfire IM client SDK): type codes.
package cn.wildfirechat.message.core;

/**
 * Integer codes that MessageContent.read switches on to rebuild contents.
 */
public final class MessageContentType {
    public static final int ContentType_Unknown = 0;
    public static final int ContentType_Text = 1;
    public static final int ContentType_Voice = 2;
    public static final int ContentType_Image = 3;
    public static final int ContentType_Video = 6;
    public static final int ContentType_P_Text = 9;
    public static final int ContentType_Recall = 80;
    public static final int ContentType_Custom = 1001;

    private MessageContentType() {
    }
}
