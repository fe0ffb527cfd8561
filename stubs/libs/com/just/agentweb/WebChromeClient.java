// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: the base class callers extend; AgentWeb
// calls it after updating its own progress bar.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
