/*
 * Carries one house from a community house reply, plus screen state: whether to use the default
 * item text and what the user typed. showAddress returns the full name.
 */
package com.pelmeza.basecore.entity.response

import java.io.Serializable

data class CommunityHouseResponse(
    val buildingId: String,
    val communityId: String,
    val communityName: String?,
    val defaultHouse: Boolean,
    val houseId: String,
    val name: String,
    val parentsName: String,
    val fullName: String,
    val projectId: String,
    val unitId: String
) : Serializable{
    //是否使用默认的房屋选项
    var isUseOriginalTextItem: Boolean = false

    //输入框输入值
    var inputText: String = ""

    fun showAddress() = fullName ?: ""
}
