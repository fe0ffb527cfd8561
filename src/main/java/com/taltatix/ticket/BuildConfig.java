package com.taltatix.ticket;

public final class BuildConfig {

    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.taltatix.ticket";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

}
