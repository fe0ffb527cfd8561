// Stand-in for the push aggregator's com.zenrodor.core.RegisterType: which kinds of push to
// register for.
package com.zenrodor.core;

public enum RegisterType {
    all,
    notification,
    passThrough
}
