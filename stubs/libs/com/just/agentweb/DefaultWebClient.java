// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient: holds how links that leave the web
// (other apps' schemes) are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Open the other app directly. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never open other apps. */
        DISALLOW
    }
}
