package com.taltatix.camera;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.camera";
  public static final String BUILD_TYPE = "release";
}
