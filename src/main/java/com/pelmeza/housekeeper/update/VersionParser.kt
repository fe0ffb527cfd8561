package com.pelmeza.housekeeper.update

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser

/**
 * @description:版本更新的解析器
 */
class VersionParser : AbstractUpdateParser() {


    override fun parseJson(json: String): UpdateEntity {
        LogUtils.e("版本更新的json: $json")
        val versionBean = GsonUtils.fromJson(json, VersionBean::class.java)
        return UpdateEntity().apply {
            // When versionBean is null, the entity is returned with none of its setters called.
            if (versionBean != null) {
                // A missing code maps to -1 and never counts as an update; only codes above the
                // installed app's version code do.
                setHasUpdate(versionBean.needUpdate()) //是否有更新  （根据版本号code判断）
                setForce(versionBean?.froceUpgrade ?: false) //是否强制更新
                setVersionCode(versionBean?.latestVersionCode?.toInt() ?: 0)

                setVersionName(versionBean?.latestVersionName.orEmpty())
                setUpdateContent(versionBean?.upgradeFeature)
                setDownloadUrl(versionBean?.upgradeUrl)
            }
        }
    }
}
