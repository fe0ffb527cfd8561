package com.taltatix.fee_called;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.taltatix.fee_called";

  public static final String BUILD_TYPE = "release";
}
