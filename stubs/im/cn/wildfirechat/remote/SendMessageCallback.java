// Stand-in for cn.wildfirechat.remote.SendMessageCallback (Wildfire IM client SDK): the progress of one send.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);
}
