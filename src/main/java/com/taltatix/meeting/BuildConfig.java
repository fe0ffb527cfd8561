package com.taltatix.meeting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.meeting";
  public static final String BUILD_TYPE = "release";
}
