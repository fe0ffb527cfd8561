// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Extra key of a RouterApi method parameter. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface ParameterAnno {
    String value() default "";
}
