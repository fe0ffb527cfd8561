// Stand-in for AgentWeb's com.just.agentweb.IUrlLoader: loads pages and scripts into the WebView.
package com.just.agentweb;

import java.util.Map;

public interface IUrlLoader {
    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> headers);

    void reload();

    void stopLoading();

    void loadData(String data, String mimeType, String encoding);

    void postUrl(String url, byte[] params);
}
