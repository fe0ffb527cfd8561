package com.pelmeza.housekeeper.update

import com.blankj.utilcode.util.f0
import com.blankj.utilcode.util.l0
import com.pelmeza.housekeeper.entity.response.VersionBean
import e.e0.a.f.c_2
import e.e0.a.i.i.a_2

/**
 * @description:版本更新的解析器
 */
class VersionParser : a_2() {


    override fun j(json: String): c_2 {
        l0.F("版本更新的json: $json")
        val versionBean = f0.h(json, VersionBean::class.java)
        return c_2().apply {
            // When versionBean is null, c_2 is returned with none of its setters called.
            if (versionBean != null) {
                // A missing code maps to -1 and never counts as an update; only codes above 32301
                // do, e.g. 32302.
                s(if ((versionBean?.latestVersionCode?.toInt() ?: -1) > 32301) true else false) //是否有更新  （根据版本号code判断）
                r(versionBean?.froceUpgrade ?: false) //是否强制更新
                H(versionBean?.latestVersionCode?.toInt() ?: 0)

                I(versionBean?.latestVersionName.orEmpty())
                G(versionBean?.upgradeFeature)
                q(versionBean?.upgradeUrl)
            }
        }
    }
}
