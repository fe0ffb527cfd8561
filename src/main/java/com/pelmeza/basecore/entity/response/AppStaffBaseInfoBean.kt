/*
 * Basic staff identity: id, name and phone, all optional.
 */
package com.pelmeza.basecore.entity.response

class AppStaffBaseInfoBean(
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?
)
