/*
 * Holds a tag's name, id, optional times text and mutable checked flag.
 */
package com.pelmeza.housekeeper.entity.response

data class TagEntity(
    val times: String?,
    val name: String,
    val id: String,
    var checked: Boolean,
)
