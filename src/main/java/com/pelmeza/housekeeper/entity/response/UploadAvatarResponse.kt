package com.pelmeza.housekeeper.entity.response

/**
 *修改头像图片上传接口参数
 * {"picSmallUrl":"user/20211203/768x1024_167191284835513.jpeg",
 * "picUrl":"file:///storage/emulated/0/DCIM/Camera/IMG_20200715_130000.jpg",
 * "prefix":"file:/",
 * "sort":2}
 */
data class UploadAvatarResponse
    (
    val picSmallUrl: String?,
    val picUrl: String,
    val prefix: String,
    val sort: Int,
    val mp3Url: String?
)
