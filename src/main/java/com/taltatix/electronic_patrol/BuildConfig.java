package com.taltatix.electronic_patrol;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.taltatix.electronic_patrol";

  public static final String BUILD_TYPE = "release";
}
