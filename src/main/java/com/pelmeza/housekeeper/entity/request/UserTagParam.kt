/*
 * Wraps a list of tag id strings in one parameter object.
 */
package com.pelmeza.housekeeper.entity.request

data class UserTagParam(val tagIds: List<String>)
