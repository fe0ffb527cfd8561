// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.anno.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an interface whose <Name>RouterApiGenerated implementation Router.withApi returns. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterApiAnno {
}
