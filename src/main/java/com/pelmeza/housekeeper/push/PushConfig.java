/*
 * Holds push messaging constants only: service keys and secrets, an app id and key, notification
 * channel ids, a default importance value and numbered message type codes. It has no methods or
 * state, so every value is fixed at compile time and callers read the fields directly.
 */
package com.pelmeza.housekeeper.push;

public class PushConfig {

    public static final String PUSH_KEY_1 = "YOUR_PUSH_KEY_1";
    public static final String PUSH_KEY_2 = "YOUR_PUSH_KEY_2";
    public static final String PUSH_KEY_3 = "YOUR_PUSH_KEY_3";

    public static final String YUEQU_CHANNEL = "YueQu";

    public static final String KYGJ_CHANNEL = "kygj";

    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";


    public static final String HIGH_CUSTOM_CHANNEL_1 = "high_custom_1";
    public static final String PUSH_SECRET_1 = "YOUR_PUSH_SECRET_1";
    public static final String HIGH_CUSTOM_CHANNEL_2 = "high_custom_2";
    public static final String PUSH_SECRET_2 = "YOUR_PUSH_SECRET_2";
    public static final String HIGH_CUSTOM_CHANNEL_3 = "high_custom_3";

    /**
     * Type codes are decimal strings, not ints, and each constant's suffix equals its value, so
     * incoming codes must be compared with equals; 17 has no constant.
     */
    public static final String PUSH_TYPE_1 = "1";
    public static final String HIGH_SYSTEM_CHANNEL = "high_system";
    public static final String PUSH_TYPE_2 = "2";
    /**
     * This is the only int constant in the class; every other field is a String.
     */
    public static final int DEFAULT_IMPORTANCE = 2;
    public static final String PUSH_TYPE_3 = "3";
    /**
     * Channel id string for download notifications, defined among the type codes.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL = "downloadNotification";

    public static final String PUSH_TYPE_4 = "4";
    public static final String PUSH_TYPE_5 = "5";
    public static final String PUSH_TYPE_6 = "6";

    public static final String PUSH_TYPE_7 = "7";

    public static final String PUSH_TYPE_8 = "8";

    public static final String PUSH_TYPE_9 = "9";
    public static final String PUSH_TYPE_10 = "10";
    public static final String PUSH_TYPE_11 = "11";
    public static final String PUSH_TYPE_12 = "12";
    public static final String PUSH_TYPE_13 = "13";
    public static final String PUSH_TYPE_14 = "14";

    public static final String PUSH_TYPE_15 = "15";
    public static final String PUSH_TYPE_16 = "16";
    public static final String PUSH_TYPE_18 = "18";


    /**
     * From 19 upward the codes use the CODE_ prefix but keep the same rule, value equals suffix as
     * a string; 26, 37 to 39, 43, 48 and 53 to 56 have no constant.
     */
    public static final String CODE_19 = "19";
    public static final String CODE_20 = "20";
    public static final String CODE_21 = "21";
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
    public static final String CODE_24 = "24";
    public static final String CODE_25 = "25";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    public static final String CODE_31 = "31";
    public static final String CODE_32 = "32";
    public static final String CODE_33 = "33";
    public static final String CODE_34 = "34";
    public static final String CODE_35 = "35";
    public static final String CODE_36 = "36";
    public static final String CODE_40 = "40";
    public static final String CODE_41 = "41";
    public static final String CODE_42 = "42";
    public static final String CODE_44 = "44";
    public static final String CODE_45 = "45";
    public static final String CODE_46 = "46";
    public static final String CODE_47 = "47";
    public static final String CODE_49 = "49";
    public static final String CODE_50 = "50";
    public static final String CODE_51 = "51";
    public static final String CODE_52 = "52";
    public static final String CODE_57 = "57";
    public static final String CODE_58 = "58";
    public static final String CODE_59 = "59";
    public static final String CODE_60 = "60";

}
