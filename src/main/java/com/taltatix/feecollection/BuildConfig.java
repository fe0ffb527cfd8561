package com.taltatix.feecollection;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.feecollection";
  public static final String BUILD_TYPE = "release";
}
