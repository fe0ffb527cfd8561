package com.taltatix.idle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.taltatix.idle";
  public static final String BUILD_TYPE = "release";
}
