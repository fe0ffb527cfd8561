// Stand-in for cn.wildfirechat.remote.GetMessageCallback (Wildfire IM client SDK): a page of locally stored messages.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface GetMessageCallback {
    void onSuccess(List<Message> messages, boolean hasMore);

    void onFail(int errorCode);
}
