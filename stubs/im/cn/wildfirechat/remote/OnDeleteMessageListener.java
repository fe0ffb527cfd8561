// Stand-in for cn.wildfirechat.remote.OnDeleteMessageListener (Wildfire IM client SDK).
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnDeleteMessageListener {
    void onDeleteMessage(Message message);
}
