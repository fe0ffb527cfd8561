/*
 * A tag with its id and name and a checked mark that starts false.
 */
package com.pelmeza.housekeeper.entity.response

class UserTagBean(
    val tagId: String,
    val name: String
) {
    var checked = false
}
