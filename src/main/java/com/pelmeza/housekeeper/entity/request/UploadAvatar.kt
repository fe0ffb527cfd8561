/*
 * Single-field body that carries the avatar picture path.
 */
package com.pelmeza.housekeeper.entity.request

data class UploadAvatar (
    /** 图片路径 */
    val picUrl: String
)
