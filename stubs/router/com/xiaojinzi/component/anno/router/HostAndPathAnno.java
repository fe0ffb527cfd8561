// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.anno.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** "host/path" route of a RouterApi method. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface HostAndPathAnno {
    String value();
}
