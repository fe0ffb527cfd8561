package com.pelmeza.baseui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelmeza.baseui";
  public static final String BUILD_TYPE = "release";
}
