package com.taltatix.quality;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.quality";
  public static final String BUILD_TYPE = "release";
}
