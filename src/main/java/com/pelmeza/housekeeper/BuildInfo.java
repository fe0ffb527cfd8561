/*
 * Compile-time constants for a release build with logging off; DEBUG is false because
 * Boolean.parseBoolean(null) returns false.
 */
package com.pelmeza.housekeeper;

public final class BuildInfo {

    public final static boolean DEBUG = Boolean.parseBoolean(null);
    public final static String APPLICATION_ID = "com.taltatix.guanjia";
    public final static String BUILD_TYPE = "release";
    public final static int VERSION_CODE = 32301;
    public final static String VERSION_NAME = "3.23.1";
    public final static boolean LOG_ENABLED = false;
}
