// Stand-in for cn.wildfirechat.remote.OnSendMessageListener (Wildfire IM client SDK).
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnSendMessageListener {
    void onProgress(Message message, int percent);

    void onMediaUpload(Message message, long size);

    void onSendSuccess(Message message);
}
