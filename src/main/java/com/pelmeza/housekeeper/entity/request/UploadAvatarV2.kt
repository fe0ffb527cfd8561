/*
 * Avatar body whose single field is named avatar, not picUrl.
 */
package com.pelmeza.housekeeper.entity.request

data class UploadAvatarV2(val avatar:String)
