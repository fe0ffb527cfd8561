// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: the base class callers extend; AgentWeb
// calls it before its own handling (error page, links to other apps).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
