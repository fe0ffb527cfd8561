// Stand-in for cn.wildfirechat.remote.OnConnectionStatusChangeListener (Wildfire IM client SDK).
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
