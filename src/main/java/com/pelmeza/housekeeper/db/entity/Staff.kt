/*
 * Holds a staff member's record with a nested gender, an authorization list and a recursive menu
 * tree; only Gender carries a Room column annotation.
 */
package com.pelmeza.housekeeper.db.entity

import androidx.room.ColumnInfo

data class Staff(
    var staffId: String,
    var companyCode: String,
    var companyName: String,
    var deptId: String,
    var deptName: String,
    var gender: Gender,
    var job: String?,
    var scope: String?,
    var staffAvatar: String?,
    var staffCode: String,
    var staffEmail: String?,
    var staffName: String,
    var staffTel: String?,
    var kcloudStaffId:String?=null,
    var authorizations: Authorizations? = null,
    var checked:Boolean=false,
) {
    /**
     * The no-argument constructor sets every field up to staffTel to an empty string or an empty
     * Gender, leaving kcloudStaffId and authorizations null and checked false.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        Gender("", ""),
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    /**
     * The code property maps to a column named gender.
     */
    data class Gender(
        @ColumnInfo(name = "gender") var code: String, var name: String
    )

    data class Authorizations(
        var authorizationList: List<String>, var authorizationTree: List<Menu>
    ) {
        // Menus nest through children, so the tree can be any depth.
        data class Menu(
            var menuCode: String, var menuName: String, var children: List<Menu>
        )
    }
}
