package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KUserInfo

/**
 * A fun interface, so a Kotlin lambda can serve as the callback.
 */
fun interface UserInfoCallback {
    fun onUserInfo(userInfo: KUserInfo)
}
