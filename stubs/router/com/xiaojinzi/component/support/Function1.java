// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.support;

/** One-argument function (fragment factories, SingletonFunction1). */
public interface Function1<T, R> {
    R apply(T t);
}
