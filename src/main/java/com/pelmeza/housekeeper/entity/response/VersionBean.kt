package com.pelmeza.housekeeper.entity.response

import com.blankj.utilcode.util.AppUtils

data class VersionBean(
    val applicationId: String?,
    var froceUpgrade: Boolean?,
    val latestVersionCode: String?,
    val latestVersionName: String?,
    val platformCode: String?,
    val platformName: String?,
    val upgradeFeature: String?,
    val upgradeUrl: String?,
    val agreementVersion: String? = ""
) {
    // true when the server reports a newer version code than this build
    fun needUpdate(): Boolean {
        // A null code becomes -1, so no update. A non-numeric code makes toInt throw.
        return latestVersionCode?.toInt() ?: -1 > AppUtils.getAppVersionCode()
    }
}
