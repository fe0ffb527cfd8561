/*
 * Serializable id, name and phone of a handler staff member.
 */
package com.pelmeza.basecore.entity.response

import java.io.Serializable

class KQHandlerStaffBean(
    val handlerStaffId: String?,
    val handlerStaffName: String?,
    val handlerStaffPhone: String?,
) : Serializable
