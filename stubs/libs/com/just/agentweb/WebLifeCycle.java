// Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle: passes the host's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
