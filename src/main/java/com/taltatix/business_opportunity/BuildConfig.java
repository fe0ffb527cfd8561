package com.taltatix.business_opportunity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.business_opportunity";
  public static final String BUILD_TYPE = "release";
}
