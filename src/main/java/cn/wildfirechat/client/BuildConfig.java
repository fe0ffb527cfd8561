package cn.wildfirechat.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.wildfirechat.client";
  public static final String BUILD_TYPE = "release";
}
