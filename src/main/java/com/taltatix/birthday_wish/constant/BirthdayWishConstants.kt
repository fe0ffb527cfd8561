/*
 * Holds the fixed values the birthday-wish module shares, with no state or logic beyond one URL
 * helper. It defines integer flags for template type, list, view and approval modes, and text
 * codes for status, relation and approval results. It also holds brace-wrapped placeholder tokens,
 * screen names and event names. Code that reads a status, relation or approval code must compare
 * it as text, while modes and template types are compared as integers.
 */
package com.taltatix.birthday_wish.constant

import com.pelmeza.basecore.config.Configs

object BirthdayWishConstants {

    // 模块名称
    const val MODULE_NAME = "birthday_wish"

    /** 模板类型 0-正常 **/
    const val TYPE_DEFAULT = 0

    /** 模板类型 1-多变量 **/
    const val TYPE_ALTERNATE = 1

    /**
     * Each value is a literal copy of an activity's simple name, so renaming that activity does
     * not change these strings.
     */
    object ActivityName {
        const val TASK_LIST_ACTIVITY = "BirthdayWishTaskListActivity"
        const val EDIT_WISH_ACTIVITY = "BirthdayWishEditWishActivity"
        const val CANCEL_APPLY_ACTIVITY = "BirthdayWishCancelApplyActivity"
        const val CANCEL_RECORD_LIST_ACTIVITY = "BirthdayWishCancelRecordListActivity"
        const val CANCEL_APPLY_DETAIL_ACTIVITY = "BirthdayWishCancelApplyDetailActivity"
        const val CANCEL_APPROVAL_LIST_ACTIVITY = "BirthdayWishCancelApprovalListActivity"
    }

    /**
     * 占位符
     */
    object MessagePlaceholder {

        /** 业主姓名： {业主姓名} **/
        const val OWNER_NAME = "{业主姓名}"

        /** 小区名称： {小区名称} **/
        const val COMMUNITY_NAME = "{小区名称}"

        /** 房号： {房号} **/
        const val HOUSE_NUMBER = "{房号}"

        /** 管家名称： {管家名称} **/
        const val STEWARD_NAME = "{管家名称}"

    }

    /**
     * [BirthdayWishTaskActivity]列表方式
     */
    object ListMode {

        /** 方式一 **/
        const val LIST_FIRST = 1

        /** 方式二 **/
        const val LIST_SECOND = 2
    }

    /**
     * [BirthdayWishTaskActivity]页面方式
     */
    object ViewMode {

        /** 页面方式一 **/
        const val VIEW_ONE = 1

        /** 页面方式二 **/
        const val VIEW_TWO = 2
    }

    /**
     * [BirthdayWishCancelApplyActivity]签字状态
     */
    object CheckItemStatus {

        const val STATUS_1 = "1"

        const val STATUS_2 = "2"

        const val STATUS_3 = "3"
    }

    /**
     * Codes are text, so "1" matches CODE_1 but the integer 1 does not.
     */
    object StatusCode {

        /** 未发送 **/
        const val CODE_0 = "0"

        /** 已发送 **/
        const val CODE_1 = "1"

        /** 未处理 **/
        const val CODE_2 = "2"

        /** 已处理 **/
        const val CODE_3 = "3"
    }

    /**
     * These are text codes, while the relationTypes filter in BirthdayWishTaskQueryParam holds
     * integers, so a value like "3" must be converted before it goes into that list.
     */
    object RelationType {

        /** 业主 **/
        const val TYPE_1 = "1"

        /** 非业主 **/
        const val TYPE_2 = "2"

        /** 不存在 **/
        const val TYPE_3 = "3"

        /** 无账户 **/
        const val TYPE_4 = "4"
    }

    /**
     * The same text "0" that means unsent in StatusCode means approved here, so a code is only
     * meaningful with its group.
     */
    object ApprovalResult {

        /** 通过 **/
        const val RESULT_0 = "0"

        /** 驳回 **/
        const val RESULT_1 = "1"

        /** 无需审核 **/
        const val RESULT_2 = "2"
    }

    /**
     * These are integers, unlike the text approval codes above.
     */
    object ApprovalMode {

        /** 单人模式 **/
        const val MODE_ONE = 1

        /** 多人模式 **/
        const val MODE_TWO = 2
    }

    object EventName {
        /**
         * 刷新任务列表
         */
        const val REFRESH_TASK_LIST = "EVENT_REFRESH_TASK_LIST"

        /**
         * 刷新撤销列表
         */
        const val REFRESH_CANCEL_APPLY_LIST = "EVENT_REFRESH_CANCEL_APPLY_LIST"

    }

    /**
     * 拼接模板url
     *
     * @param templateId 模板id
     * @return url
     */
    fun getTemplateUrl(templateId: String): String {
        // Plain concatenation with no separator inserted, so templateId "42" yields BASE_H5_URL
        // followed by "blessing-template/42", and an empty id leaves the URL ending in
        // "blessing-template/".
        return Configs.BASE_H5_URL + "blessing-template/" + templateId
    }
}
