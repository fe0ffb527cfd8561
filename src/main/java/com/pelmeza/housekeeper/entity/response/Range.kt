/*
 * Holds two nullable strings; not a data class, so equals compares references.
 */
package com.pelmeza.housekeeper.entity.response

class Range(
    val f: String?,
    val t: String?
) {
}
