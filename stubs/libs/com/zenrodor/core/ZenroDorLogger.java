// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorLogger.
package com.zenrodor.core;

public interface ZenroDorLogger {
    void log(String tag, String content, Throwable throwable);

    default void log(String tag, String content) {
        log(tag, content, null);
    }
}
