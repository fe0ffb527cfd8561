package com.taltatix.task_supervision;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.task_supervision";
  public static final String BUILD_TYPE = "release";
}
