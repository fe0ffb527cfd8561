/*
 * Maps abnormal-task handling choices to string codes exposed only through getters, which the
 * dialogs compare against with TextUtils.equals.
 */
package com.pelmeza.housekeeper.main.service.abnormal.constant

object AbnormalDealType {

    private const val TYPE_UNSPECIFIED = "0"

    /**
     * Equal to TYPE_DONE, as TYPE_OPTION_TWO equals TYPE_NO_NEED_CHANGE; string comparisons cannot
     * tell such pairs apart.
     */
    private const val TYPE_OPTION_ONE = "1"

    private const val TYPE_OPTION_TWO = "2"

    private const val TYPE_OPTION_THREE = "3"

    // 是否已完成任务-已完成
    private const val TYPE_DONE = "1"

    // 是否已完成任务-无需修改
    private const val TYPE_NO_NEED_CHANGE = "2"

    /**
     * 获取对应类型的值
     */
    fun getDoneType(): String = TYPE_DONE

    fun getNoNeedChangeType(): String = TYPE_NO_NEED_CHANGE

    fun getUnspecifiedType(): String = TYPE_UNSPECIFIED

    fun getOptionTwoType(): String = TYPE_OPTION_TWO

    fun getOptionOneType(): String = TYPE_OPTION_ONE

    fun getOptionThreeType(): String = TYPE_OPTION_THREE
}
