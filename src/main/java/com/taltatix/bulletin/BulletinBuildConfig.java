/*
 * Fixed build constants: a release build, debug off, and a set application ID.
 */
package com.taltatix.bulletin;

public final class BulletinBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.bulletin";
  public static final String BUILD_TYPE = "release";
}
