// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor: asked before the file chooser
// needs camera or storage permissions; return true to stop AgentWeb from going on.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
