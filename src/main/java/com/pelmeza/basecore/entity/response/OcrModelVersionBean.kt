/*
 * Holds a version's force-update flag, notes, identifiers and model file list.
 */
package com.pelmeza.basecore.entity.response

class OcrModelVersionBean(
    val isForceUpdate: Boolean?, // 是否强制更新
    val updateDesc: String?, //  更新日志
    val versionCode: String?, //  版本号
    val versionName: String?, // 版本名称
    val models: List<ModelFileBean>?, // 模型文件
)
