/*
 * Groups a staff record, its user and a nullable list of tags, each tag carrying an id, name and
 * sort number.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.response.User

import com.pelmeza.housekeeper.db.entity.Staff

data class ProfileResponse(val staff: Staff, val tags: List<Tag>?, val user: User){
    data class Tag(
        val id: String,
        val name: String,
        val sort: Int
    )
}
