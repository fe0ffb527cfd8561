// Stand-in for cn.wildfirechat.remote.IMServiceStatusListener (Wildfire IM client SDK): whether the IM service is bound.
package cn.wildfirechat.remote;

public interface IMServiceStatusListener {
    void onServiceConnected();

    void onServiceDisconnected();
}
