/*
 * Has no members, and its private constructor stops any instance from being made.
 */
package com.zenrodor.vivo;

public final class Utils {
    private Utils() {
    }

}
