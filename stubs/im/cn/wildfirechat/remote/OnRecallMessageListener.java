// Stand-in for cn.wildfirechat.remote.OnRecallMessageListener (Wildfire IM client SDK).
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}
