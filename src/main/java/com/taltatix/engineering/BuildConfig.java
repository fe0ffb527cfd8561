package com.taltatix.engineering;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.engineering";
  public static final String BUILD_TYPE = "release";
}
