/*
 * Holds a parsed result whose code, full name and serial number are all nullable.
 */
package com.pelmeza.housekeeper.entity.response

class GetHouseGenerateCodeBean(
    val code: String?,
    val fullName: String?,
    val serialNumber: String?
) {
}
