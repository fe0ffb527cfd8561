/*
 * Holds compile-time constants for the fee-collection code, grouped into the top object and three
 * nested objects for task actions, report stages and follow-up types. Every member is a const val,
 * so callers compare against these values inline, and no state or call order is involved. Most
 * values are short numeric strings, so the same string appears under several names.
 */
package com.taltatix.feecollection.constants

object FeeCollectionConstants {


    /**
     * Levels are Ints, unlike the string groups below, so they match numeric fields and not
     * strings.
     */
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_3 = 3
    const val LEVEL_4 = 4
    const val LEVEL_5 = 5

    /**
     * GROUP_C, GROUP_B and GROUP_A reuse the same strings; for example, GROUP_C_1, GROUP_B_1 and
     * GROUP_A_1 all equal "1", so a value alone cannot tell which group it came from.
     */
    const val GROUP_C_1 = "1"
    const val GROUP_C_2 = "2"
    const val GROUP_C_3 = "3"
    const val GROUP_C_4 = "4"
    const val GROUP_C_5 = "5"
    const val GROUP_C_6 = "6"
    const val GROUP_C_7 = "7"

    const val GROUP_B_1 = "1"
    const val GROUP_B_2 = "2"
    const val GROUP_B_3 = "3"
    const val GROUP_B_4 = "4"

    const val GROUP_A_1 = "1"
    const val GROUP_A_2 = "2"
    const val GROUP_A_3 = "3"
    const val GROUP_A_4 = "4"


    // 任务操作行为类型
    object TaskActionType {

        /**
         * KIND, MODE, PRIORITY and RESULT values overlap in the same way; for example, KIND_0,
         * MODE_0 and RESULT_0 are all "0".
         */
        const val KIND_0 = "0"
        const val KIND_1 = "1"
        const val KIND_2 = "2"
        const val KIND_3 = "3"
        const val KIND_4 = "4"
        const val KIND_5 = "5"
        const val KIND_6 = "6"
        const val KIND_7 = "7"


        const val MODE_0 = "0"
        const val MODE_1 = "1"
        const val MODE_2 = "2"
        const val MODE_3 = "3"

        // 操作类型动作
        const val ACTION_WEEKLY_REPORT = "WEEKLY_REPORT"    // 周报
        const val ACTION_MARK_INVOICE = "MARK_INVOICE"  // 标记发票
        const val ACTION_RETURN_INFORMATION = "RETURN_INFORMATION"  // 完成资料回传
        const val ACTION_RESERVE_NEXT = "RESERVE_NEXT"  // 预约
        const val ACTION_EXCEPTION_APPLY = "EXCEPTION_APPLY"  // 特殊申请
        const val ACTION_MARK_REASON = "MARK_REASON"  // 标记原因
        const val ACTION_ADD_OTHER_FOLLOW = "ADD_OTHER_FOLLOW"  // 添加跟进

        const val PRIORITY_1 = "1"
        const val PRIORITY_2 = "2"
        const val PRIORITY_3 = "3"

        const val RESULT_0 = "0"
        const val RESULT_1 = "1"
        const val RESULT_2 = "2"



    }




    // 报告生成阶段
    object ReportStage {
        // 核心生成状态
        const val STAGE_START = "start"
        const val STAGE_BASIC_INFO = "basic_info"
        const val STAGE_RISK_METRICS = "risk_metrics"
        const val STAGE_AI_SUMMARY = "ai_summary"
        const val STAGE_ACTION_ITEM = "action_item"
        const val STAGE_SUCCESS_RATE_ANALYSIS = "success_rate_analysis"
        const val STAGE_PAYMENT_HABIT = "payment_habit"
        const val STAGE_LITIGATION_ADVICE = "litigation_advice"
        const val STAGE_COMPLETE = "complete"
        const val STAGE_ERROR = "error"
    }

    // 跟进类型
    object FollowUpType {
        /**
         * Follow-up type values are lowercase words that differ from every other string in this
         * file.
         */
        const val COMPLAINT = "complaint"              // 投诉
        const val REPAIR = "repair"                    // 报修
        const val COLLECTION = "collection"           // 催缴记录
        const val RECORD = "record"                    // 跟进记录
    }



}
