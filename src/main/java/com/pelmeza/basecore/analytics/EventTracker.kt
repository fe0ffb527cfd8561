/*
 * Sends analytics events to Umeng's MobclickAgent with a shared set of fields attached. Every
 * entry point ends in either the HashMap overload of onEvent or onEventNoParam. Both add the
 * current account's user id and a formatted timestamp, serialize the map with Gson into an extra
 * "json" entry, log it and report it under the given event id. The string constants below are the
 * event ids callers pass in; their values, not their names, are what reach the analytics backend.
 */
package com.pelmeza.basecore.analytics

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateUtils2
import com.umeng.analytics.MobclickAgent

/**
 * Stateless apart from the lazily resolved Context: each event builds its own common-parameter
 * map, and nothing from one event is kept for the next.
 */
object EventTracker {
/**
 * Resolved from AppContextHolder when the first event is sent, not when the object loads. Whatever
 * it returns then is reused for every later MobclickAgent call for the life of the process.
 */
val mApplication: Context by lazy {
    AppContextHolder.getContext()
}

/**
 * Returns a new map on each call, so callers may add to it freely; onEventNoParam relies on this
 * when it puts the "json" entry into the returned map.
 */
fun getCommonParams(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    // Read from Settings at send time, so an event fired after logout or an account switch carries
    // whatever id Settings holds at that moment.
    params[USER_ID] = Settings.Account.userId
    // Pattern gives year-month-day then hour:minute:second, a 19-character string; it marks when
    // the event is reported, not when the caller built its parameters.
    params[TIME] = DateUtils2.getCurrentTime("yyyy-MM-dd HH:mm:ss")
    return params
}

/**
 * Works on the caller's map in place: afterwards it also holds user_id, time and json. Reusing one
 * HashMap for several events carries those entries into the next call, where they are overwritten
 * again.
 */
fun onEvent(eventId: String, otherParam: HashMap<String, Any>) {
    val commonParams = getCommonParams()
    // Common values are written last, so a caller entry keyed user_id or time is replaced; for
    // example {page=home, time=x} becomes {page=home, time=<now>, user_id=<id>}.
    for (entry in commonParams) {
        otherParam[entry.key] = entry.value
    }
    // Serialized before the json key is set, so the string holds every other entry but not itself.
    // With the example above it encodes page, time and user_id. A "json" entry the caller passed
    // in is included here and then replaced on the next line.
    val json = GsonUtils.toJson(otherParam, object : TypeToken<Map<String, Any>>() {}.type)
    otherParam["json"] = json
    // Logs the event id and the finished map through LogUtils at error level, so every event
    // appears in logcat before it is handed to Umeng.
    LogUtils.e(eventId, otherParam)
    // Umeng receives the whole map, including the json string that repeats the other entries.
    MobclickAgent.onEventObject(mApplication, eventId, otherParam)
}

/** An event with the caller's own parameters (the common ones are added as in onEvent). */
fun customEvent(eventId: String, params: MutableMap<String, String>) = onEvent(eventId, HashMap<String, Any>(params))
/**
 * The copy into a new HashMap resolves to the in-place overload above, so only the copy is
 * modified and the caller's map, even a read-only one, stays as it was.
 */
fun onEventObject(eventId: String, params: Map<String, Any>) = onEvent(eventId, HashMap(params))
/** For maps of another value type, e.g. HashMap<String, String>; the caller's map is copied, not changed. */
@JvmName("onEventMap")
fun onEvent(eventId: String, params: Map<String, Any>) = onEvent(eventId, HashMap<String, Any>(params))
/**
 * Same path as onEventObject: a copy is sent, leaving the caller's map without the added common
 * entries.
 */
fun trackEvent(eventId: String, params: Map<String, Any>) = onEvent(eventId, HashMap(params))

/**
 * Behaves like onEvent with an empty map: the reported parameters are only user_id, time and the
 * json string of those two.
 */
fun onEventNoParam(eventId: String) {
    val commonParams = getCommonParams()
    val json = GsonUtils.toJson(commonParams, object : TypeToken<Map<String, Any>>() {}.type)
    // Added after serialization, as in onEvent, so json encodes exactly the two common entries.
    commonParams["json"] = json
    LogUtils.e(eventId, commonParams)
    // The map is local to this call, so nothing is written back to any caller.
    MobclickAgent.onEventObject(mApplication, eventId, commonParams)
}

/**
 * Keys of the common parameters; private, so only this object writes them, and onEvent lets them
 * override any caller entry with the same key.
 */
private const val USER_ID = "user_id"
private const val TIME = "time"

////////////////////////////////////////////////////  常用工具  ///////////////////////////////////////////////////


// 启动页打开次数
const val START_APP = "start_app"

// 个人中心 切换工作和休息状态
const val HOME_SWITCH_WORK_STATE = "home_switch_work_state"

//  扫一扫
const val HOME_SCAN = "home_scan"

//  首页消息点击
const val HOME_MESSAGE_CENTER_VISIT = "home_message_center_visit"

// 待办任务
const val TODO_TASK_VISIT = "todo_task_visit"

// 主页面
const val TABBAR_HOME_VISIT = "tabbar_home_visit"

// 服务页面
const val TABBAR_SERVICE_VISIT = "tabbar_service_visit"

// 通讯页面
const val TABBAR_COMMUNICATION_VISIT = "tabbar_communication_visit"

// 我的页面
const val TABBAR_ME_VISIT = "tabbar_me_visit"

// 账号登录页面
const val USER_LOGIN = "user_login"

// 退出登录
const val USER_LOGOUT = "user_logout"

// 消息列表
const val MESSAGE_LIST_VISIT = "message_list_visit"

// 消息会话页面
const val MESSAGE_CONVERSATION_VISIT = "message_conversation_visit"

// 公告列表页面
const val NOTICE_LIST_VISIT = "notice_list_visit"

// 管理区域页面
const val MANAGEMENT_AREA_VISIT = "management_area_visit"

// 全部管理区域页面
const val MANAGEMENT_AREA_ALL_VISIT = "management_area_all_visit"

// 管理区域搜索页面
const val MANAGEMENT_AREA_SEARCH_VISIT = "management_area_search_visit"


////////////////////////////////////////////////////  工单  ///////////////////////////////////////////////////

// 全部工单
const val TICKET_ORDER_ALL_VISIT = "ticket_order_all_visit"

// 工单池
const val TICKET_ORDER_POOL_VISIT = "ticket_order_pool_visit"

// 工单创建页面
const val TICKET_ORDER_CREATE_VISIT = "ticket_order_create_visit"

// 工单创建提交
const val TICKET_ORDER_CREATE_POST = "ticket_order_create_post"

// 工单申请记录页面
const val TICKET_ORDER_APPLY_RECORD_VISIT = "ticket_order_apply_record_visit"

// 工单确认页面
const val TICKET_ORDER_CONFIRM_VISIT = "ticket_order_confirm_visit"

// 工单详情
const val TICKET_ORDER_DETAIL_VISIT = "ticket_order_detail_visit"

// 工单派单页面
const val TICKET_ORDER_SEND_VISIT = "ticket_order_send_visit"

// 工单审核页面
const val TICKET_ORDER_AUDIT_VISIT = "ticket_order_audit_visit"

// 工单办理页面
const val TICKET_ORDER_HANDLER_VISIT = "ticket_order_handler_visit"

////////////////////////////////////////////////////  客户  ///////////////////////////////////////////////////
// 全量客户页面
const val ME_CUSTOMERS_V2_VISIT = "me_customers_v2_visit"


////////////////////////////////////////////////////  房屋  ///////////////////////////////////////////////////
// 全量房屋页面
const val ME_HOUSES_V2_VISIT = "me_houses_v2_visit"

// 房屋编辑页面
const val HOUSE_EDIT_VISIT = "house_edit_visit"

// 房屋编辑页面提交
const val HOUSE_EDIT_POST = "house_edit_post"

// 房屋成员列表页面
const val HOUSE_MEMBERS_VISIT = "house_members_visit"

// 房屋成员详情页面
const val HOUSE_MEMBER_DETAIL_VISIT = "house_member_detail_visit"

// 房屋成员联系人页面
const val HOUSE_CONTACT_MEMBER = "house_contact_member"

// 业主BA
const val BASE_XMDT_VISIT = "base_xmdt_visit"

// 详情
const val HOUSE_DETAIL_VISIT = "house_detail_visit"

// 全量入住信息V2页面
const val ME_OCCUPANCY_V2_VISIT = "me_occupancy_v2_visit"

// 我的分享页面
const val ME_SHARE_CARD_VISIT = "me_share_card_visit"

// 用户概览页面
const val MD_USER_OVERVIEW_VISIT = "md_user_overview_visit"

// 房屋概览页面
const val MD_HOUSE_OVERVIEW_VISIT = "md_house_overview_visit"

// 房屋认证申请页面
const val MD_HOUSE_VERIFY_HOUSE_APPLY_VISIT = "md_house_verify_house_apply_visit"

// 房屋认证申请详情
const val MD_HOUSE_VERIFY_HOUSE_APPLY_DETAIL = "md_house_verify_house_apply_detail"

////////////////////////////////////////////////////  设置  ///////////////////////////////////////////////////
// 设置页面
const val ME_SETTING_VISIT = "me_setting_visit"


// 重置密码
const val SETTING_RESET_PWD_VISIT = "setting_reset_pwd_visit"

// 重置密码提交
const val SETTING_RESET_PWD_POST = "setting_reset_pwd_post"

// 意见反馈
const val SETTING_FEEDBACK_VISIT = "setting_feedback_visit"

// 意见反馈提交
const val SETTING_FEEDBACK_POST = "setting_feedback_post"


////////////////////////////////////////////////////  巡查  ///////////////////////////////////////////////////

// 闲时巡查房屋页面
const val IDLE_PATROL_HOUSE_VISIT = "idle_patrol_house_visit"

// 闲时巡查房屋详情页面
const val IDLE_HOUSE_DETAIL_VISIT = "idle_house_detail_visit"

// 闲时巡查任务页面
const val IDLE_PATROL_TASK_VISIT = "idle_patrol_task_visit"

// 闲时巡查任务提交
const val IDLE_PATROL_TASK_POST = "idle_patrol_task_post"

// 巡查任务列表页面
const val IDLE_PATROL_TASK_LIST_VISIT = "idle_patrol_task_list_visit"

// 修正任务列表页面
const val IDLE_PATROL_CORRECT_TASK_LIST_VISIT = "idle_patrol_correct_task_list_visit"

// 修正任务详情页面
const val IDLE_PATROL_CORRECT_TASK_DETAIL_VISIT = "idle_patrol_correct_task_detail_visit"

// 闲时巡查搜索提交
const val IDLE_PATROL_SEARCH = "idle_patrol_search"


// 闲时巡查添加点位页面提交
const val IDLE_PATROL_ADD_AREA_POINT = "idle_patrol_add_area_point"

////////////////////////////////////////////////////  日常  ///////////////////////////////////////////////////

// 日常客访工作台页面 咨询量
const val KYXT_VISIT = "kyxt_visit"


// 业主心声列表页面
const val CUSTOMER_VOICE_LIST_VISIT = "customer_voice_list_visit"

// 业主详情页面
const val CUSTOMER_VOICE_DETAIL_VISIT = "customer_voice_detail_visit"

// 满意度调查页面
const val SATISFACTION_VISIT = "satisfaction_visit"


////////////////////////////////////////////////////  故障报修上报单  ///////////////////////////////////////////////////
// 故障报修列表页
const val REPORT_LIST_VISIT = "report_list_visit"

// 故障报修详情页
const val REPORT_DETAIL_VISIT = "report_detail_visit"

// 故障报修新增
const val REPORT_ADD = "report_add"


// 故障报修3.0
const val REPAIR_LIST_VISIT = "repair_list_visit"
/**
 * Event ids go to Umeng exactly as written, so changing any value here changes the id under which
 * that event is reported.
 */
const val REPAIR_DETAIL_VISIT = "repair_detail_visit"
const val REPAIR_ADD = "repair_add"

// 投诉列表页
const val COMPLAIN_LIST_VISIT = "complain_list_visit"

// 投诉详情页
const val COMPLAIN_DETAIL_VISIT = "complain_detail_visit"

////////////////////////////////////////////////////  客访 轨迹回复 ///////////////////////////////////////////////////
// 商机
const val BUSINESS_OPPORTUNITY_LIST_VISIT = "business_opportunity_list_visit"

// 商机明细
const val BUSINESS_OPPORTUNITY_DETAIL_VISIT = "business_opportunity_detail_visit"

// 新增商机页面
const val BUSINESS_OPPORTUNITY_ADD_VISIT = "business_opportunity_add_visit"

// 新增商机提交
const val BUSINESS_OPPORTUNITY_ADD_POST = "business_opportunity_add_post"

// 商机新增进展页面
const val BUSINESS_OPPORTUNITY_ADD_PROGRESS_VISIT = "business_opportunity_add_progress_visit"

// 商机新增费用页面
const val BUSINESS_OPPORTUNITY_ADD_COST_VISIT = "business_opportunity_add_cost_visit"

// 商机新增附件页面
const val BUSINESS_OPPORTUNITY_ADD_FILE_VISIT = "business_opportunity_add_file_visit"

// 商机更新提交
const val BUSINESS_OPPORTUNITY_UPDATE_POST = "business_opportunity_update_post"

// 商机进展页面
const val BUSINESS_OPPORTUNITY_PROGRESS_VISIT = "business_opportunity_progress_visit"

// 商机费用页面
const val BUSINESS_OPPORTUNITY_COST_VISIT = "business_opportunity_cost_visit"

// 客户轨迹列表
const val ZS_TRACK_LIST_VISIT = "zs_track_list_visit"

// 客户轨迹明细
const val ZS_TRACK_DETAIL_VISIT = "zs_track_detail_visit"


// 客源
const val ZS_SOURCE_LIST_VISIT = "zs_source_list_visit"

// 客源详情
const val ZS_SOURCE_DETAIL_VISIT = "zs_source_detail_visit"

// 客户
const val ZS_CLIENT_LIST_VISIT = "zs_client_list_visit"

// 客户详情
const val ZS_CLIENT_DETAIL_VISIT = "zs_client_detail_visit"

// 客户跟进
const val ZS_CLIENT_FOLLOW_VISIT = "zs_client_follow_visit"


////////////////////////////////////////////////////  质量事件上报单  ///////////////////////////////////////////////////
// 质量事件列表页面
const val QUALITY_TASK_LIST_VISIT = "quality_task_list_visit"

// 质量事件详情页面
const val QUALITY_TASK_DETAIL_VISIT = "quality_task_detail_visit"

// 质量事件到场页面提交
const val QUALITY_TASK_OPERATOR_ARRIVE = "quality_task_operator_arrive"

// 质量事件确认更正任务页面
const val QUALITY_TASK_CONFIRM_CORRECT_TASK_VISIT = "quality_task_confirm_correct_task_visit"

// 质量事件确认更正任务页面提交
const val QUALITY_TASK_CONFIRM_CORRECT_TASK_POST = "quality_task_confirm_correct_task_post"


// 质量事件待修正任务列表页面
const val QUALITY_CORRECT_TASK_LIST_VISIT = "quality_correct_task_list_visit"

// 质量事件待修正任务详情页面
const val QUALITY_CORRECT_TASK_DETAIL_VISIT = "quality_correct_task_detail_visit"


////////////////////////////////////////////////////  巡检  ///////////////////////////////////////////////////

// 联系业主页面
const val COMMISSION_VISIT = "commission_visit"

// 巡检计划前置页面
const val PATROL_PLAN_VISIT = "patrol_plan_visit"

// 巡检计划前置页面提交
const val PATROL_PLAN_POST = "patrol_plan_post"

// 设备隐患上报页面
const val PATROL_EQUIPMENT_DEFECT_VISIT = "patrol_equipment_defect_visit"

// 巡检任务列表页面
const val PATROL_TASK_LIST_VISIT = "patrol_task_list_visit"

// 巡检任务详情页面
const val PATROL_TASK_DETAIL_VISIT = "patrol_task_detail_visit"

// 巡检任务提交页面
const val PATROL_TASK_POST = "patrol_task_post"

// 巡检任务清单页面
const val PATROL_TASK_ITEM_TICKET = "patrol_task_item_ticket"

// 巡检任务台账录入页面
const val PATROL_TASK_RECORD_VISIT = "patrol_task_record_visit"

// 巡检任务提交结果页面
const val PATROL_TASK_SUBMIT_RESULT_VISIT = "patrol_task_submit_result_visit"


////////////////////////////////////////////////////  团购券订单  ///////////////////////////////////////////////////


// 团购券订单列表页面
const val YX_ORDER_LIST_VISIT = "yx_order_list_visit"

// 团购券订单详情页面
const val YX_ORDER_DETAIL_VISIT = "yx_order_detail_visit"

// 团购券订单派单页面
const val YX_ORDER_DELIVERY_VISIT = "yx_order_delivery_visit"

// 团购券订单核销页面
const val YX_ORDER_VERIFICATION_VISIT = "yx_order_verification_visit"

// 团购券订单核销页面提交
const val YX_ORDER_VERIFICATION_POST = "yx_order_verification_post"

////////////////////////////////////////////////////  信息通告  ///////////////////////////////////////////////////

// 信息通告列表页面
const val INFORMATION_BULLETIN_REPORT_LIST_VISIT = "information_bulletin_report_list_visit"

// 通告接收人列表页面
const val INFORMATION_BULLETIN_RECEIVER_LIST_VISIT = "information_bulletin_receiver_list_visit"

// 未读详情列表页面
const val INFORMATION_BULLETIN_UNREAD_LIST_VISIT = "information_bulletin_unread_list_visit"


// 创建/编辑 公告页面
const val INFORMATION_BULLETIN_ADD_VISIT = "information_bulletin_add_visit"


// 创建/编辑 公告 提交
const val INFORMATION_BULLETIN_ADD_POST = "information_bulletin_add_post"


// 公告详情页面
const val INFORMATION_BULLETIN_DETAIL_VISIT = "information_bulletin_detail_visit"


////////////////////////////////////////////////////  电梯投诉工单  ///////////////////////////////////////////////////

// 电梯投诉工单创建提交
const val ELEVATOR_TICKET_ORDER_CREATE_POST = "elevator_ticket_order_create_post"


////////////////////////////////////////////////////  充值缴费  ///////////////////////////////////////////////////
// 缴费管理
const val PAY_VISIT = "pay_visit"

// 实收款录入
const val PAY_OPERATOR = "pay_operator"

// 账单详情
const val PAY_BILL_DETAIL_VISIT = "pay_bill_detail_visit"

// 提前充值
const val PAY_V2_ADVANCE_VISIT = "pay_v2_advance_visit"

/**
 *临时收费
 */
const val PAY_V2_TEMP_FEE_VISIT = "pay_v2_temp_fee_visit"

/**
 *临时收费办理缴费
 */
const val PAY_V2_TEMP_FEE_OPERATOR = "pay_v2_temp_fee_operator"

/**
 *临时收费办理缴费历史账单
 */
const val PAY_V2_TEMP_FEE_HISTORY_VISIT = "pay_v2_temp_fee_history_visit"

/**
 *临时订单明细
 */
const val PAY_V2_TEMP_ORDER_DETAIL_VISIT = "pay_v2_temp_order_detail_visit"

/**
 *询房收费
 */
const val PAY_V2_CALLED_VISIT = "pay_v2_called_visit"

/**
 *询房收费选择房屋
 */
const val PAY_V2_CALLED_HOUSE_BILL_VISIT = "pay_v2_called_house_bill_visit"

/**
 *询房账单详情
 */
const val PAY_V2_CALLED_BILL_DETAIL_VISIT = "pay_v2_called_bill_detail_visit"

/**
 *询房办理缴费
 */
const val PAY_V2_CALLED_OPERATOR = "pay_v2_called_operator"
}
