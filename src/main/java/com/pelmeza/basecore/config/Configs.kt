package com.pelmeza.basecore.config

/**
 * Values the app reads at run time. Each getter picks the debug or release value of KQConfigs, so
 * it always follows the latest KQConfigs assignment.
 *
 * A run can point the app at another backend without a code change: when the Java system property
 * `kq.baseUrl`, `kq.h5Url`, `kq.aesKey` or `kq.imHost` is set (and not empty) it wins over the
 * KQConfigs value. Without them the values set in code stand.
 */
object Configs {

    private fun override(name: String): String? = System.getProperty(name)?.takeIf { it.isNotEmpty() }

    /** API base URL; must end with "/" for Retrofit. */
    val BASE_URL: String
        get() = override("kq.baseUrl")
            ?: if (KQConfigs.IS_DEBUG) KQConfigs.BASE_URL_DEV else KQConfigs.BASE_URL_RELEASE

    /** H5 base URL; page paths are appended to it with no separator. */
    val BASE_H5_URL: String
        get() = override("kq.h5Url")
            ?: if (KQConfigs.IS_DEBUG) KQConfigs.BASE_H5_URL_DEV else KQConfigs.BASE_H5_URL_RELEASE

    /** Key used by the request/response AES interceptors and the NFC tag payloads. */
    val AES_KEY_VALUE: String
        get() = override("kq.aesKey")
            ?: if (KQConfigs.IS_DEBUG) KQConfigs.AES_KEY_DEBUG else KQConfigs.AES_KEY_RELEASE

    /** IM server host handed to the chat client. */
    val IM_URL: String
        get() = override("kq.imHost")
            ?: if (KQConfigs.IS_DEBUG) KQConfigs.IM_SERVER_HOST_DEBUG else KQConfigs.IM_SERVER_HOST_RELEASE

    /** DingTalk app id of the organisation chosen on the login screen. */
    var DD_APP_ID: String = ""

    // H5 pages opened from the service grid and detail screens, all under BASE_H5_URL.
    /** Meeting share page; the record id is appended. */
    val MEETING_SHARE_URL: String get() = BASE_H5_URL + "meeting/share/"
    /** 核销说明 */
    val VERIFICATION_DESCRIPTION: String get() = BASE_H5_URL + "verification-description"
    /** 项目地图 */
    val PROJECT_MAP: String get() = BASE_H5_URL + "project-map"
    /** 资金看板 */
    val ZJKB: String get() = BASE_H5_URL + "fund-board"
    val ZJKB_V2: String get() = BASE_H5_URL + "fund-board-v2"
    /** 集团驾驶舱 */
    val JTJSC: String get() = BASE_H5_URL + "group-cockpit"
    val JTJSC_V2: String get() = BASE_H5_URL + "group-cockpit-v2"
    /** 项目驾驶舱 */
    val XMJSC: String get() = BASE_H5_URL + "project-cockpit"
    val XMJSC_V2: String get() = BASE_H5_URL + "project-cockpit-v2"
    /** 片区驾驶舱 */
    val PQJSC: String get() = BASE_H5_URL + "area-cockpit"
    val PQJSC_V2: String get() = BASE_H5_URL + "area-cockpit-v2"
    /** 现金流量表 */
    val XJLLB: String get() = BASE_H5_URL + "cash-flow-statement"
    val XJLLB_V2: String get() = BASE_H5_URL + "cash-flow-statement-v2"
    /** 总经理日报表 */
    val ZJRBB: String get() = BASE_H5_URL + "daily-report"
}
