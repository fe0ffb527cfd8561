// Stand-in for cn.wildfirechat.remote.GetRemoteMessageCallback (Wildfire IM client SDK): a page of server-side history.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface GetRemoteMessageCallback {
    void onSuccess(List<Message> messages);

    void onFail(int errorCode);
}
