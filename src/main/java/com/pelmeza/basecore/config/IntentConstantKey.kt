/*
 * Holds a flat set of string constants that other code shares as fixed labels. Some serve as keys
 * for passing values, and the CHANNEL_ entries and the WORK_ORDER_ group act as message channel
 * names. A matching label only works when the sending and receiving sides both refer to the same
 * constant. Each value is its own constant name written in lower case. That keeps values distinct
 * as long as names are distinct, and a new entry should follow the same pattern.
 */
package com.pelmeza.basecore.config

/**
 * As an object with only const vals, it has no state and no setup order. Each value is a
 * compile-time constant that Kotlin inlines where it is used, so any module that reads a changed
 * value must be recompiled to see it.
 */
object IntentConstantKey {
    /**
     * The KEY_ entries and TYPE pair a writer with a reader of the same slot. If two entries
     * shared one string, one value would silently overwrite the other.
     */
    const val KEY_BEAN = "key_bean"
    const val KEY_NAME = "key_name"
    const val KEY_ID = "key_id"
    const val KEY_ITEM_LIST = "key_item_list"
    const val KEY_TARGET = "key_target"
    /**
     * This is the only key here without a key_ prefix, so its value is the bare word "type". Any
     * other place that uses that word as a key refers to the same slot.
     */
    const val TYPE = "type"
    const val KEY_STATE = "key_state"
    /**
     * Its value follows the same lower-case naming rule as the other keys.
     */
    const val KEY_NOTIFICATION_EXTRA = "key_notification_extra"     //通知的小标题

    // eventbus频道
    const val CHANNEL_OCR_DOWNLOAD_SUCCESS = "channel_ocr_download_success"
    const val CHANNEL_REFRESH_CHECK_TASK = "channel_refresh_check_task"
    const val CHANNEL_REPORT_CHANGE_COMPANY_CODE = "channel_report_change_company_code"
    const val CHANNEL_AVATAR_CHANGE = "channel_avatar_change"                            //头像更改
    const val CHANNEL_CHANGE_COMPANY_SUCCESS = "channel_change_company_success"          //切换公司
    const val CHANNEL_MESSAGE_CENTER_LIST_COUNT = "channel_message_center_list_count"    //消息数量
    const val CHANNEL_LOGIN_SUCCESS = "channel_login_success"                            //登录成功
    const val CHANNEL_HOUSE_MEMBER_EDIT_SUCCESS = "channel_house_member_edit_success"    //房屋成员权限修改成功
    const val CHANNEL_LOCATION_H5_ADDRESS = "channel_location_h5_address"                //地区选择器
    const val CHANNEL_CHOOSE_CITY_CONFIRM = "channel_choose_city_confirm"                //市选择确定
    const val CHANNEL_FEE_COLLECTION_REFRESH_TASK = "channel_fee_collection_refresh_task"//查询催缴信息
    const val CHANNEL_FEE_COLLECTION_REFRESH_RESERVE = "channel_fee_collection_refresh_reserve"//查询储备金
    const val CHANNEL_FEE_COLLECTION_CALLED_TYPE = "channel_fee_collection_called_type"    //选择被催缴人
    const val CHANNEL_FEE_COLLECTION_TERMINATE_SPECIAL_APPLY_SUCCESS = "channel_fee_collection_terminate_special_apply_success"    //终止成功
    const val CHANNEL_FEE_COLLECTION_REFRESH_CALL_HISTORY = "channel_fee_collection_refresh_call_history"    //刷新催缴记录
    const val CHANNEL_FEE_COLLECTION_UPDATE_SPECIAL_APPLY_SUCCESS = "channel_fee_collection_update_special_apply_success"    //修改申请
    const val CHANNEL_FEE_COLLECTION_REFRESH_ASSISTANT = "channel_fee_collection_refresh_assistant"    //刷新手动催缴信息
    const val CHANNEL_FEE_COLLECTION_COMPANY_TASK_CHANGE = "channel_fee_collection_company_task_change"    //切换公司,刷新催缴信息
    const val CHANNEL_FEE_COLLECTION_COMPANY_RESERVE_CHANGE = "channel_fee_collection_company_reserve_change"    //切换公司,刷新储备金信息
    const val CHANNEL_ELECTRONIC_PATROL_H5_POINT_CHANGE = "channel_electronic_patrol_h5_point_change"                //周界点位选择
    const val CHANNEL_WORK_ORDER_RESERVE_SUCCESS = "channel_work_order_reserve_success"                //工单预约成功
    /**
     * These four names and values have no CHANNEL_ or channel_ prefix, unlike their neighbours. A
     * search for every channel by that prefix will miss them.
     */
    const val WORK_ORDER_RECEIPT_SUCCESS = "work_order_receipt_success"                                //工单接单成功
    const val WORK_ORDER_STATE_CHANGE = "work_order_state_change"                                      //工单状态更改
    const val WORK_ORDER_APPROVE_STATE_CHANGE = "work_order_approve_state_change"                      //工单审核状态修改
    const val WORK_ORDER_CHOOSE_USER = "work_order_choose_user"                                        //工单选择用户
    const val CHANNEL_SEND_WORK_ORDER_SUCCESS = "channel_send_work_order_success"                      //发起工单成功

    //工程
    const val CHANNEL_ENGINEER_MANAGE_TASK_TURN_OTHER_SUCCESS = "channel_engineer_manage_task_turn_other_success"      //转派他人
    const val CHANNEL_ENGINEER_MANAGE_ADD_TICKET_SUCCESS = "channel_engineer_manage_add_ticket_success"      //工单添加成功
    const val CHANNEL_ENGINEER_MANAGE_INSPECTION_TASK_SUBMIT_SUCCESS = "channel_engineer_manage_inspection_task_submit_success"      //巡检任务提交结果
    const val CHANNEL_ENGINEER_MANAGE_ADD_PLAN_SUCCESS = "channel_engineer_manage_add_plan_success"      //计划添加成功
    const val CHANNEL_BIND_USER_DEVICE = "channel_bind_user_device"      //绑定设备
    const val CHANNEL_TO_XH_ERP_LIST = "channel_to_xh_erp_list"  // 选择器需要绑定跳转列表
    const val CHANNEL_ENGINEER_MANAGE_REFRESH_TASK_COUNT = "channel_engineer_manage_refresh_task_count"  // 首页宫格刷新角标
    /**
     * The value keeps the spelling "nva" exactly as the name has it. Both sides must match it
     * character for character.
     */
    const val CHANNEL_CHANGE_NATIVE_NVA_COLOR= "channel_change_native_nva_color"  // 更换原生导航样式
    const val CHANNEL_APP_BACKGROUND= "channel_app_background"  // 后台返回

    // METER_READING 抄表
    const val CHANNEL_METER_READING_REFRESH_TASK_LIST = "channel_meter_reading_refresh_task_list"
    const val CHANNEL_METER_READING_REFRESH_TASK_DETAIL = "channel_meter_reading_refresh_task_detail"

    /**
     * This block mixes several areas. Grouping in the file has no effect on behaviour, because
     * only the string values matter.
     */
    const val CHANNEL_SWITCH_HOME_TODO_TAB = "channel_switch_home_todo_tab"                        //切换首页tab
    const val CHANNEL_RETURN_TASK_SUCCESS = "channel_return_task_success"                          //退单成功
    /**
     * Three channels relate to unread counts: the one on this line, the count channel on the next
     * line, and an _IMMEDIATE variant further down. They are three separate strings, and a
     * listener on one never receives the others.
     */
    const val CHANNEL_INFORMATION_BULLETIN_REFRESH_UN_READ_COUNT = "channel_information_bulletin_refresh_un_read_count"  //刷新未读
    const val CHANNEL_INFORMATION_BULLETIN_LIST_COUNT = "channel_information_bulletin_list_count"  //未读数量
    const val CHANNEL_SORT_HOME_MENU = "channel_sort_home_menu"  //首页菜单排序
    /**
     * Its value is the previous refresh channel's value plus the suffix "_immediate". Matching is
     * exact, so it is a separate channel, not a sub-case of that one.
     */
    const val CHANNEL_INFORMATION_BULLETIN_REFRESH_UN_READ_COUNT_IMMEDIATE = "channel_information_bulletin_refresh_un_read_count_immediate"  //刷新未读（立即）
    const val CHANNEL_INFORMATION_BULLETIN_CHANGE = "channel_information_bulletin_change"                        //切换公司，账号
    const val CHANNEL_INFORMATION_BULLETIN_DETAIL_REFRESH = "channel_information_bulletin_detail_refresh"                        //详情操作后刷新列表

    //工程-安质环
    const val CHANNEL_QUALITY_REFRESH_TASK_LIST = "channel_quality_refresh_task_list"   //安巡检-安质环-工训任务
    const val CHANNEL_QUALITY_POINT_REFRESH = "channel_quality_point_refresh"   //安巡检-安质环-工训点位
    const val CHANNEL_QUALITY_ADD_POINT_SUCCESS = "channel_quality_add_point_success"   //安巡检-安质环-添加点位成功
    const val CHANNEL_QUALITY_ARRIVE_CACHE_SUCCESS = "channel_quality_arrive_cache_success"   //安巡检-安质环-到达点缓存成功
    const val CHANNEL_QUALITY_REFRESH_AUDIT_LIST_DATA = "channel_quality_refresh_audit_list_data"   //安巡检-安质环-巡检任务审核列表数据
    //场馆巡检
    const val CHANNEL_REFRESH_RECTIFICATION_TASK = "channel_refresh_rectification_task"    //场馆巡检-整改管理 刷新整改任务
    const val CHANNEL_REFRESH_RECTIFICATION_CHECK = "channel_refresh_rectification_check"  //场馆巡检-整改管理 刷新验收管理

    // 流程跳转
    const val CHANNEL_INTERNAL_CONTRACT_JUMP_DEPT = "channel_internal_contract_jump_dept" // 内权协议发起

    //工程-工单
    const val CHANNEL_TICKET_MAN_HOUR_CONFIRM_SUCCESS = "channel_ticket_man_hour_confirm_success"  // 确认工时成功提交
    const val CHANNEL_BUSINESS_DEL = "channel_business_del"  // 商机删除
    const val CHANNEL_BUSINESS_OPPORTUNITY_DYNAMIC_CHANGE = "channel_business_opportunity_dynamic_change"  // 商机动态变更
    const val CHANNEL_BUSINESS_OPPORTUNITY_STATE_CHANGE = "channel_business_opportunity_state_change"  // 商机状态变更
    const val CHANNEL_CREATE_BUSINESS_OPPORTUNITY_SUCCESS = "channel_create_business_opportunity_success"  // 商机创建成功
    const val CHANNEL_ADD_BUSINESS_OPPORTUNITY_DETAIL_COST_SUCCESS = "channel_add_business_opportunity_detail_cost_success"  // 详情新增费用成功
    const val CHANNEL_ADD_BUSINESS_OPPORTUNITY_DETAIL_FILE_SUCCESS = "channel_add_business_opportunity_detail_file_success"  // 详情新增附件成功
    const val CHANNEL_ADD_BUSINESS_OPPORTUNITY_DETAIL_FOLLOW_SUCCESS = "channel_add_business_opportunity_detail_follow_success"  // 详情新增跟进成功

    /**
     * These four channels have no heading comment. Their use is defined only by whatever posts and
     * listens on them.
     */
    const val CHANNEL_PAY_REFRESH_LIST = "channel_pay_refresh_list"
    const val CHANNEL_APP_SWITCH_PROJECT_AND_COMMUNITY = "channel_app_switch_project_and_community"
    const val CHANNEL_GET_PROJECT_AND_COMMUNITY_SUCCESS = "channel_get_project_and_community_success"
    const val CHANNEL_MESSAGE_REFRESH = "channel_message_refresh"

    //业主验房
    const val CHANNEL_OWNER_VERIFY_TOTAL_COUNT = "channel_owner_verify_total_count"
    const val CHANNEL_OWNER_VERIFY_ITEM_CHANGE = "channel_owner_verify_item_change"

    //物业收费
    const val CHANNEL_PROPERTY_FEE_HOUSE_TOTAL_COUNT = "channel_property_fee_house_total_count"
    const val CHANNEL_PROPERTY_FEE_DISCOUNT_CHANGE = "channel_property_fee_discount_change"
    const val CHANNEL_PROPERTY_FEE_MULTI_CALL_HOUSE_TOTAL_COUNT = "channel_property_fee_multi_call_house_total_count"

    //业主异常申请
    const val CHANNEL_ABNORMAL_USER_REFRESH_LIST = "channel_abnormal_user_refresh_list"
    const val CHANNEL_ABNORMAL_USER_CHANGE_PHONE_RESULT = "channel_abnormal_user_change_phone_result"

    //人脸入场
    const val CHANNEL_ATTENDANCE_FACE_CHECK_ORI_FILE = "channel_attendance_face_check_ori_file"
    const val CHANNEL_ATTENDANCE_FACE_ENTRY_RESULT = "channel_attendance_face_entry_result"
    const val CHANNEL_ATTENDANCE_FACE_CONTRAST_RESULT = "channel_attendance_face_contrast_result"
    const val CHANNEL_ATTENDANCE_SUCCESS_RESULT = "channel_attendance_success_result"
    const val CHANNEL_ATTENDANCE_LOAD_H5_RESULT = "channel_attendance_load_h5_result"
    // 群聊
    const val CHANNEL_DD_LOGIN_CODE = "channel_dd_login_code"

    //盘点
    const val CHANNEL_INVENTORY_REFRESH_COUNT = "channel_inventory_refresh_count"
    const val CHANNEL_INVENTORY_SUBMIT_SUCCESS = "channel_inventory_submit_success"

    //闲置核验
    const val CHANNEL_IDLE_TASK_COUNT = "channel_idle_task_count"
    const val CHANNEL_IDLE_CORRECT_TASK_COUNT = "channel_idle_correct_task_count"
    const val CHANNEL_IDLE_CONFIRM_TASK_PAGE_SUCCESS = "channel_idle_confirm_task_page_success"
    const val CHANNEL_IDLE_REFRESH_TASK_LIST = "channel_idle_refresh_task_list"
    const val CHANNEL_IDLE_REFRESH_CORRECT_TASK_LIST = "channel_idle_refresh_correct_task_list"
    const val CHANNEL_IDLE_SUBMIT_SPECIAL_APPLY = "channel_idle_submit_special_apply"

    //资产管理
    const val CHANNEL_ADD_IN_STOCK_SUCCESS = "channel_add_in_stock_success"
    const val CHANNEL_IN_STOCK_CLEAR_ASSERT = "channel_in_stock_clear_assert"

    //资讯公告
    const val CHANNEL_ADD_INFORMATION_BULLETIN_SUCCESS = "channel_add_information_bulletin_success"

    //安巡管
    const val CHANNEL_REFRESH_MEETING_LIST = "channel_refresh_meeting_list"
    const val CHANNEL_REFRESH_MEETING_AUDIT_LIST = "channel_refresh_meeting_audit_list"
    const val CHANNEL_REFRESH_AUTH_SUCCESS = "channel_refresh_auth_success"
    const val CHANNEL_REFRESH_HOME_TODO = "channel_refresh_home_todo"

    /**
     * This is the last entry. Adding a constant after it only requires a unique lower-case value
     * that matches its name.
     */
    const val CHANNEL_UPDATE_AUTO_CHANGE_WORK_STATUS = "channel_update_auto_change_work_status"   // 变更成功刷新列表

}
