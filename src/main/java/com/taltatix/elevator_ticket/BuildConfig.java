package com.taltatix.elevator_ticket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.elevator_ticket";
  public static final String BUILD_TYPE = "release";
}
