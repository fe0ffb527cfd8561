// Stand-in for AgentWeb's com.just.agentweb.WebCreator: hands out the WebView that AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
