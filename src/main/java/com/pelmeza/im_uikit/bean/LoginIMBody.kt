/*
 * Login request data: client id, optional mobile, user id and platform, which defaults to "2".
 */
package com.pelmeza.im_uikit.bean

data class LoginIMBody(
    val clientId: String,
    val mobile: String?,
    val userId: String,
    val platform: String = "2"
)
