package com.taltatix.inventory;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.taltatix.inventory";

  public static final String BUILD_TYPE = "release";
}
