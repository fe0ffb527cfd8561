// Stand-in for cn.wildfirechat.remote.GeneralCallback (Wildfire IM client SDK): a result without data.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
