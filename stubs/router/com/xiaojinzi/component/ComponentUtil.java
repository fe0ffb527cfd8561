// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component;

/** Naming of the generated classes and their reflective creation. */
public class ComponentUtil {

    private ComponentUtil() {
    }

    /** "elevator_ticket" -> "Elevator_ticket", "baseUI" -> "BaseUI": first letter upper case, other than letters/digits -> '_'. */
    public static String transformHostForClass(String host) {
        if (host == null || host.isEmpty()) throw new IllegalArgumentException("empty host");
        char[] chars = host.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isLetterOrDigit(chars[i])) chars[i] = '_';
        }
        chars[0] = Character.toUpperCase(chars[0]);
        return new String(chars);
    }

    /** A new instance of the named class through its no-arg constructor, or null when no such class exists. */
    public static Object newInstance(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + className, e);
        }
    }
}
