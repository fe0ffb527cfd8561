package com.pelmeza.im_uikit.bean.resp

/**
 * Every field is nullable, so callers must cope with missing house data.
 */
class UserHouseBean(
    val houseId: String?,
    val name: String?,
    val parentsName: String?,
    val fullName: String?
)
