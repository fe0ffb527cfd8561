package com.taltatix.quality_internal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.quality_internal";
  public static final String BUILD_TYPE = "release";
}
