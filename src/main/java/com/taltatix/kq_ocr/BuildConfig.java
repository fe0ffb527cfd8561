package com.taltatix.kq_ocr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltatix.kq_ocr";
  public static final String BUILD_TYPE = "release";
}
