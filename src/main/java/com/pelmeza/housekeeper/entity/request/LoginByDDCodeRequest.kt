/*
 * Login payload for the organization temp-auth-code flow; type defaults to DINGTALK_AUTHORIZED.
 */
package com.pelmeza.housekeeper.entity.request

data class LoginByDDCodeRequest(
    val tempAuthCode: String,
    val organizationId: String,
    val type: String = "DINGTALK_AUTHORIZED"
) {
}
