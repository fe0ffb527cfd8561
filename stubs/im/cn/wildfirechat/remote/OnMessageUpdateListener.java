// Stand-in for cn.wildfirechat.remote.OnMessageUpdateListener (Wildfire IM client SDK).
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnMessageUpdateListener {
    void onMessageUpdate(Message message);
}
