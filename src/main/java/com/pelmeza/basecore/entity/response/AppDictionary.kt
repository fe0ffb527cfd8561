/*
 * Maps the app's global dictionary JSON, kept as a string on the Settings account, into typed
 * groups, each a SubClass holding named items. getBean parses that stored string again on every
 * call, so each caller gets a fresh object. Flags set on items, such as chooseFlag, are therefore
 * not carried over to later calls. Each Item can be converted into a NameAndValueBean.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class AppDictionary(
    val VISIT_LABEL: SubClass?,
    val ORDER_REASON: SubClass?,
    val OWNER_COMPLAINT_TYPE: SubClass?,
    val PMS_REPORT_TOOL: SubClass?,
    val ORDER_TYPE: SubClass?,
    val PRIORITY: SubClass?,
    val SERVICE_QUALITY_LINE: SubClass?,
    val PMS_REPORT_TEAM: SubClass?,
    val OWNER_REPORT_TYPE: SubClass?,
    val PROJECT_FORMAT: SubClass?,
    val COMPLETE_LABEL: SubClass?,
    val ELEVATOR_COMPLETE_LABEL: SubClass?,
    val ELEVATOR_SERVICE_QUALITY_LINE: SubClass?,
    val OWNER_REPAIR_TYPE: SubClass?,
    val ORDER_SOURCE: SubClass?,
    val SERVICE_QUALITY_CHECK: SubClass?,
    val PMS_REPORT_EQUIPMENT: SubClass?,
    val PMS_REPORT_DOWNTIME: SubClass?,
    val TICKET_ELEVATOR_REPAIR_TYPE: SubClass?,
    val INPUT_TYPE: SubClass?,
    val ORDER_STATUS: SubClass?,
    val PROJECT_CONTRACT: SubClass?, //项目-应用性质
    val CHARGE_MODEL: SubClass?,     //项目-收费模式
    val PMS_CUSTOMER_TYPE: SubClass?,//项目-物业服务标准
    val PROJECT_COST_TYPE: SubClass?,//项目-收费标准
    val RELATION: SubClass?,//代理人关系
    val CARD_TYPE: SubClass?,//证件类型
    val MARITAL_STATUS: SubClass?,//婚姻状况
    val INCOME_RANGE: SubClass?,//收入范围
    val ETHNICITY: SubClass?,//民族
    val EDUCATION: SubClass?,//学历
    val JOB_TYPES: SubClass?,//任职类型
    val JOB_LEVEL: SubClass?,//任职层级
    val RED_LIST_TYPE: SubClass?,//红名单类型
    val BLACK_LIST_TYPE: SubClass?,//黑名单类型
    val NATIONALITY: SubClass?,//国籍
    val FIT_DEGREE: SubClass?,//适配度
    val POLITICS_STATUS: SubClass?,//政治面貌
    val FITMENT_STATUS: SubClass?,//装修情况
    val HOUSE_STATUS: SubClass?,//住房状态
    val HOUSE_FORMAT: SubClass?,//房屋户型
    val HOUSE_USAGE: SubClass?,//房屋用途
    val HOUSE_TOWARD: SubClass?,//朝向
    val CAPACITY_RANGE: SubClass?,//容量范围
    val BELONG_MODULE: SubClass?,//所属模块
) {

    // One dictionary group with its id, code, name and items; items may be null when the group has
    // none.
    data class SubClass(
        val dictionaryId: String,
        val code: String,
        val items: List<Item>?,
        val name: String
    ) {
        data class Item(
            val dictionaryItemId: String,
            val name: String,
            val value: String
        ) : Serializable {
            /**
             * Selection state kept alongside the parsed item; it starts as false and is changed by
             * callers.
             */
            var chooseFlag: Boolean = false
            /**
             * Gson builds data classes that have no no-arg constructor without running
             * initializers, so this value may stay null unless the JSON sets it.
             */
            var enabled: Boolean? = true

            /**
             * Copies name and value, and carries enabled over as the bean's enabledFlag, including
             * a null value.
             */
            fun toNameAndValueBean(): NameAndValueBean {
                return NameAndValueBean(name, value).apply {
                    enabledFlag=enabled
                }
            }

        }
    }

    companion object {
        fun getBean(): AppDictionary? {
            val account = Settings.Account
            // A null or empty stored string returns null instead of parsing.
            return if (!TextUtils.isEmpty(account.globalDictionary)) {
                Gson().fromJson(account.globalDictionary, AppDictionary::class.java)
            } else null
        }
    }
}
