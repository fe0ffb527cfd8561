/*
 * Username and password login payload; type defaults to the fixed PASSWORD value.
 */
package com.pelmeza.housekeeper.entity.request

data class LoginByPWDRequest(
    val username: String,
    val password: String,
    val type: String = "PASSWORD"
)
