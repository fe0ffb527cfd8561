/*
 * Models a login reply whose status code, message and result flag wrap a data block carrying the
 * token, user and staff list.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.response.User

import com.pelmeza.housekeeper.db.entity.Staff

data class LoginResponse(
    val code: Int,
    val `data`: Data,
    val message: String,
    val result: Boolean
) {
    data class Data(
        val staffs: List<Staff>,
        val token: String,
        val user: User
    )
}
