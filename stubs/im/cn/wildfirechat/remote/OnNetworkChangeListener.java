// Stand-in for cn.wildfirechat.remote.OnNetworkChangeListener (Wildfire IM client SDK): reports whether the client can reach its server.
package cn.wildfirechat.remote;

public interface OnNetworkChangeListener {
    void onNetworkChanged(boolean available);
}
