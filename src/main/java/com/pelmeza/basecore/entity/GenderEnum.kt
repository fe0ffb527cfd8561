/*
 * Maps each gender to its string code and Chinese display name.
 */
package com.pelmeza.basecore.entity

/*
 * 性别枚举
 * */
enum class GenderEnum(val genderValue: String, val genderName: String) {
    UN_KNOWN("0", "保密"), MAN("1", "男"), WOMAN("2", "女")
}
