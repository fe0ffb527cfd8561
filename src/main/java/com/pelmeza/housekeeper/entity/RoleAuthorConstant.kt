/*
 * Defines the string codes that the comments here call permissions, each as a compile-time String
 * constant, grouped by comment blocks into areas such as work orders, charging, fee collection and
 * statistics. Everything sits in the companion object, so code reads them as
 * RoleAuthorConstant.NAME without creating an instance. Many names do not spell their value, so
 * when matching a code string, search by the values, not by the constant names.
 */
package com.pelmeza.housekeeper.entity

/**
 * Has no instance state; every member sits in the companion object, so an instance of this class
 * carries nothing.
 */
class RoleAuthorConstant {
    /**
     * Each member is a const val, so Kotlin copies the string literal into every caller at compile
     * time; a changed value reaches only code that is rebuilt against it, and renaming a constant
     * does not change the string it carries.
     */
    companion object {
    const val HOME = "HOME"
    const val ADDRESS_BOOK = "ADDRESS_BOOK"
    const val IM = "IM"
    const val TODO = "TODO"
    const val MAIL_BOX = "MAIL_BOX"
    const val REPAIR = "REPAIR"
    const val COMPLAINT = "COMPLAINT"
    const val NOTICE = "NOTICE"
    const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE"
    const val COMMUNICATION = "COMMUNICATION"
    const val ORDER = "ORDER"
    const val ORDER_VERIFICATION = "ORDER_VERIFICATION"
    const val TRAVEL = "TRAVEL"
    const val ALL_COMPANY = "ALL_COMPANY"
    /**
     * COMPLAIN and COMPLAINT differ by one letter in both name and value yet are separate codes,
     * so picking the wrong one refers to another entry.
     */
    const val COMPLAIN = "COMPLAIN"
    const val COMMISSION = "COMMISSION"
    const val FEATURES = "FEATURES"
    const val FINANCE_MOBILE = "FINANCE_MOBILE"
    const val FINANCE_MOBILE_NEW = "FINANCE_MOBILE_NEW"
    const val FUND_SCREEN = "FUND_SCREEN"
    const val FUND_SCREEN_COCKPIT = "FUND_SCREEN_COCKPIT"
    const val ZUSHOU = "ZUSHOU"
    const val DAILY_REPORT = "DAILY_REPORT"
    const val OPPORTUNITY = "OPPORTUNITY"
    const val SPECIAL_FOLLOW = "SPECIAL_FOLLOW"
    const val MD_HOUSE = "MD_HOUSE"
    const val MD_USER = "MD_USER"
    const val BUSINESS_GUIDE = "BUSINESS_GUIDE"
    const val OPPORTUNITY_MANAGEMENT = "OPPORTUNITY_MANAGEMENT"
    const val OPPORTUNITY_MANAGEMENT_TEAM = "OPPORTUNITY_MANAGEMENT_TEAM"
    const val OPPORTUNITY_PROGRESS = "OPPORTUNITY_PROGRESS"
    const val OPPORTUNITY_COST = "OPPORTUNITY_COST"
    /**
     * Name and value differ: the string carried is CASH_FLOW_STATEMENT, so a text search for XJLLB
     * finds only the Kotlin references, not the code itself.
     */
    const val XJLLB = "CASH_FLOW_STATEMENT"
    /**
     * HOUSE_OVERVIEW and HOUSE_OVERVIEW_ALL hold FCGL and FCGL followed by XM; USER_OVERVIEW and
     * USER_OVERVIEW_ALL below repeat the same base-plus-XM pattern with YHGL and YHGLXM.
     */
    const val HOUSE_OVERVIEW = "FCGL"
    const val HOUSE_OVERVIEW_ALL = "FCGLXM"
    const val MAINTENANCE_TASK = "MAINTENANCE_TASK"
    const val HOUSE_EXCEPTION_MAINTENANCE_TASK = "HOUSE_EXCEPTION_MAINTENANCE_TASK"
    /**
     * The four QUALITY_ names carry CHECK_DAILY, CHECK_MEND, CHECK_POINT and CHECK_SPOT, which are
     * distinct from CHECK_TASK and CHECK_FINISHED_STATISTIC further down, whose names equal their
     * values.
     */
    const val QUALITY_INSPECTION_TASK = "CHECK_DAILY"
    const val QUALITY_CORRECT_AUDIT = "CHECK_MEND"
    const val QUALITY_POINT_MANAGE = "CHECK_POINT"
    const val QUALITY_INSPECTION_TASK_COMPANY = "CHECK_SPOT"
    const val IDLE_HOUSE_APPLY_RECORD = "IDLE_HOUSE_APPLY_RECORD"
    const val IDLE_HOUSE_AUDIT = "IDLE_HOUSE_AUDIT"
    const val IDLE_HOUSE_CHECK = "IDLE_HOUSE_CHECK"
    const val IDLE_HOUSE_CHECK_PROJECT = "IDLE_HOUSE_CHECK_PROJECT"
    const val IDLE_HOUSE_CORRECT = "IDLE_HOUSE_CORRECT"
    const val IDLE_HOUSE_QUERY = "IDLE_HOUSE_QUERY"
    const val IDLE_HOUSE_QUERY_PROJECT = "IDLE_HOUSE_QUERY_PROJECT"
    const val CHECK_TASK = "CHECK_TASK"
    const val CORRECT_TASK = "CORRECT_TASK"
    const val CORRECT_AUDIT = "CORRECT_AUDIT"
    const val CHECK_FINISHED_STATISTIC = "CHECK_FINISHED_STATISTIC"
    const val XMDT = "XMDT"
    /**
     * XMJSC and PQJSC carry PROJECT_FUND_BOARD and AREA_FUND_BOARD, while the neighbouring XMDT,
     * XMLB and KYXT carry their own names.
     */
    const val XMJSC = "PROJECT_FUND_BOARD"
    const val XMLB = "XMLB"
    const val PQJSC = "AREA_FUND_BOARD"
    const val KYXT="KYXT"
    /**
     * Named OWNER_CERTIFICATION but carrying YHRZ; only the value takes part in any string
     * comparison.
     */
    const val OWNER_CERTIFICATION = "YHRZ"
    const val PLAN_TASK="PLAN_TASK"
    const val PORTAL_TASK="PORTAL_TASK"
    const val REPORT="REPORT"
    const val PATROL_RECORD = "PATROL_RECORD"
    const val CAMERA = "CAMERA"
    const val CAMERA_LIST = "CAMERA_LIST"
    const val CAMERA_STATIS_DURATON = "CAMERA_STATIS_DURATON"
    const val MEETING_APPOINTMENT = "MEETING_APPOINTMENT"
    const val MEETING_AUDIT = "MEETING_AUDIT"

    /**
     * 业主管理权限
     */
    const val USER_OVERVIEW = "YHGL"

    //项目管理权限
    const val USER_OVERVIEW_ALL = "YHGLXM"


    /**
     * MANAGEMENTAREA and MANAGEMENTAREA_ALL are two independent strings; nothing in this class
     * ties an _ALL code to its base, so any link between them exists only where they are read.
     */
    const val MANAGEMENTAREA = "MANAGEMENTAREA"

    const val MANAGEMENTAREA_ALL = "MANAGEMENTAREA_ALL"

    const val YOUYUAN = "YOUYUAN"

    /**
     * ALL is the bare literal ALL and is unrelated in this class to the _ALL variants such as
     * MANAGEMENTAREA_ALL.
     */
    const val ALL = "ALL"

    // 不受项目管控的权限
    const val MD_HOUSE_MEMBER_EDIT = "MD_HOUSE_MEMBER_EDIT"
    const val MD_HOUSE_TICKET = "MD_HOUSE_TICKET"
    const val MD_HOUSE_MEMBER = "MD_HOUSE_MEMBER"
    /**
     * MD_HOUSE_FEE_Y here and MD_HOUSE_FEE_N in the house block below differ only in the final
     * letter and are separate codes.
     */
    const val MD_HOUSE_FEE_Y = "MD_HOUSE_FEE_Y"
    const val COMPNAY = "COMPNAY"
    const val ZUSHOU_DEAL = "ZUSHOU_DEAL"
    const val ZUSHOU_SURVEY = "ZUSHOU_SURVEY"
    const val ZUSHOU_CUSTOMER = "ZUSHOU_CUSTOMER"
    const val ZUSHOU_KEY = "ZUSHOU_KEY"
    const val ZUSHOU_HOUSE = "ZUSHOU_HOUSE"
    const val CONTACTS = "CONTACTS"

    // 审批有效
    const val APPLY = "APPLY"
    /**
     * APPLY and AUDIT are short generic codes; AUDIT is distinct from MEETING_AUDIT,
     * IDLE_HOUSE_AUDIT and CORRECT_AUDIT, which only share the word.
     */
    const val AUDIT = "AUDIT"

    /**
     * 公告
     * OA-通知-项目公告（置顶发布）
     */
    const val BULLETIN_STAFF = "BULLETIN_STAFF"

    /**
     * 公告
     * OA-通知-项目公告（置顶发布）
     */
    const val BULLETIN_LEADER = "BULLETIN_LEADER"

    /**
    OA-审批（我有审批流的，否则屏蔽）
     */
    //费用录入审批记录>待办
    const val FEE_COLLECTION_AUDIT = "COLLECTION_AUDIT"

    /**
     * 收费
     * 收费模块-我有收费统战区看收费员</>
     */
    const val WGCJ = "CHARGE_BILL"//临时性
    /**
     * WGCJ_LIMIT_AREA carries CHARGE_BILL_AREA, which is WGCJ's CHARGE_BILL with _AREA appended;
     * CHARGE_BILL_BATCH_AREA, CHARGE_TEMP_PROJECT and CHARGE_IN_ADVANCE_PROJECT extend the other
     * charge codes the same way.
     */
    const val WGCJ_LIMIT_AREA = "CHARGE_BILL_AREA"
    const val CHARGE_BILL_BATCH = "CHARGE_BILL_BATCH"//一次性
    const val CHARGE_IN_ADVANCE = "CHARGE_IN_ADVANCE"//预收性
    const val CHARGE_TEMP = "CHARGE_TEMP"

    /**
     * 主动缴费
     */
    const val PAY = "PAY"
    //管控项目ID
    const val CHARGE_TEMP_PROJECT = "CHARGE_TEMP_PROJECT"
    const val CHARGE_BILL_BATCH_AREA = "CHARGE_BILL_BATCH_AREA"
    const val CHARGE_IN_ADVANCE_PROJECT = "CHARGE_IN_ADVANCE_PROJECT"

    /*二维码缴费*/
    const val PAY_QRCODE = "PAY_QRCODE"

    /*手机支付缴费*/
    const val PAY_MOBILE = "PAY_MOBILE"

    //收费记录>临时性
    const val HISTROY_CHARGE_TEMP = "HISTROY_CHARGE_TEMP"
    //收费记录>一次性
    const val HISTROY_CHARGE_BILL = "HISTROY_CHARGE_BILL"
    //收费记录>预收性
    const val HISTROY_CHARGE = "HISTROY_CHARGE"

    /**
     * 抄表/维修维护/绿地扫码/【战区数】
     */
    const val ASSERT_INVENTORY_MANAGE = "STOCK_INVENTORY"
    //入库变价
    const val STOCK_IN = "STOCK_IN"

    /**
     *
     * /**
     *工作台
     * 资产管理/物料管理/【战区数】/
     * */
     */
    //扫描出库
    const val ASSERT_SCAN_CHECK = "STOCK_CHECK"

    /**
     * 工作台维修维护
     */
    //维修维护---维护记录
    const val MAINTENANCE_RECORD = "MAINTENANCE_RECORD"

    //维修工单
    const val TICKET_REPAIR_LIST = "TICKET_REPAIR_LIST"
    //主动让利
    const val TICKET_SUBSIDY = "TICKET_SUBSIDY"
    //工单投诉
    const val TICKET_COMPLAIN_LIST = "TICKET_COMPLAIN_LIST"

    //工单待提交
    const val TICKET_UNPENDING = "TICKET_UNPENDING"

    //工单待接单/待分配
    const val TICKET_POOL = "TICKET_POOL"

    //工单分解 //当值长
    const val TICKET_SEND = "TICKET_SEND"

    //工单处理
    const val TICKET_HANDLE = "TICKET_HANDLE"

    //工单待确认，工单待考核
    const val TICKET_CONFIRM = "TICKET_CONFIRM"

    //工单 已挂起
    const val TICKET_UNDELAY = "TICKET_UNDELAY"

    //工单 已完成
    const val TICKET_ORDER_DETAIL = "TICKET_ORDER_DETAIL"

    //工单 汇总已完成 绑定房屋信息
    const val TICKET_BIND_HOUSE = "TICKET_BIND_HOUSE"

    //工单汇总已完成
    const val TICKET_LIST = "TICKET_LIST"

    //工单汇总已完成
    const val TICKET_CREATE = "TICKET_CREATE"

    //工单汇总抢单池
    const val TICKET_POOL_LIST = "TICKET_POOL_LIST"


    //发现 跳转

    /**
     * 职工创建工单
     */
    const val TICKET_CREATE_STAFF = "TICKET_CREATE_STAFF"

    /**
     * 数据看板
     */

    const val DASHBOARD_PROJECT = "DASHBOARD_PROJECT" //项目看板
    /**
     * Each dashboard code keeps its name as its value; the trailing comments are the only hint of
     * which board each one labels.
     */
    const val DASHBOARD_GC = "DASHBOARD_GC" //工程看板
    const val DASHBOARD_KF = "DASHBOARD_KF" //客服看板

    /**
     * 业主查询
     */
    const val USER_COMMENDATORY_LETTER = "USER_COMMENDATORY_LETTER"


    /**
     * 收费统计权限
     */
    const val INCOME_DETAIL = "INCOME_DETAIL" //收费明细

    /**
     * 人员权限
     */
    const val MD_USER_SEND_MOBILE = "MD_USER_SEND_MOBILE"
    /**
     * Each MD_USER_ action code is a separate string from MD_USER at the top; nothing here derives
     * one from the other.
     */
    const val MD_USER_UPDATE = "MD_USER_UPDATE"
    const val MD_USER_ACCESS = "MD_USER_ACCESS"
    const val MD_USER_HOUSE = "MD_USER_HOUSE"
    const val MD_USER_SEND_MSG = "MD_USER_SEND_MSG"
    const val MD_USER_SEND_SMS = "MD_USER_SEND_SMS"
    const val MD_USER_MALL = "MD_USER_MALL"

    /**
     * 房屋权限
     */
    const val MD_HOUSE_UPDATE = "MD_HOUSE_UPDATE"
    const val MD_HOUSE_FEE_N = "MD_HOUSE_FEE_N"

    /**
     * 车辆权限
     */
    const val MD_USER_CAR_ACCESS = "MD_USER_CAR_ACCESS"

    /**
     * 客户满意度
     */
    const val SATISFACTION = "SATISFACTION"
    /**
     * SATISFACTION_STATISTICS is its own code, not derived from SATISFACTION above it.
     */
    const val SATISFACTION_STATISTICS = "SATISFACTION_STATISTICS"

    /**
     * 费用提报
     */
    const val FEE_COLLECTION_APPLY_RECORD = "COLLECTION_SPECIAL_APPLY"

    /**
     * 费用录入
     */
    const val FEE_COLLECTION_TASK = "COLLECTION_TASK"

    /**
     * 费用提报处理
     */
    const val FEE_COLLECTION_ASSISTANT_RECORD_RECEIVE = "COLLECTION_ASSIST_LEADER"


    /**
     * 费用录入审批记录
     */
    const val FEE_COLLECTION_ASSISTANT_RECORD = "COLLECTION_ASSIST"

    /**
     * 公司费用特批处理
     */
    const val COLLECTION_COMPANY_SPECIAL_APPLY_RECEIVE = "COMPANY_RETURNED_ABNORMALITY_APPLY"

    /**
     * 预约审批
     */
    const val FEE_COLLECTION_RESERVE_RECORD = "COLLECTION_APPOINTMENT"

    /**
     * 费用统计-回款率分析
     */
    const val COLLECTION_TASK_LAW_STATISTIC_ZONE = "COLLECTION_TASK_LAW_STATISTIC_ZONE"
    /**
     * Each fee-statistics topic (LAW, REASON, LEVEL, AREA_SORT) has four codes named
     * COLLECTION_TASK_<topic>_STATISTIC_ plus ZONE, AREA, PROJECT or PERSON, with name equal to
     * value; a level added to one topic leaves the other three without it.
     */
    const val COLLECTION_TASK_LAW_STATISTIC_AREA = "COLLECTION_TASK_LAW_STATISTIC_AREA"
    const val COLLECTION_TASK_LAW_STATISTIC_PROJECT = "COLLECTION_TASK_LAW_STATISTIC_PROJECT"
    const val COLLECTION_TASK_LAW_STATISTIC_PERSON = "COLLECTION_TASK_LAW_STATISTIC_PERSON"

    /**
     * 费用统计-不可收原因分析
     */
    const val COLLECTION_TASK_REASON_STATISTIC_ZONE = "COLLECTION_TASK_REASON_STATISTIC_ZONE"
    const val COLLECTION_TASK_REASON_STATISTIC_AREA = "COLLECTION_TASK_REASON_STATISTIC_AREA"
    const val COLLECTION_TASK_REASON_STATISTIC_PROJECT = "COLLECTION_TASK_REASON_STATISTIC_PROJECT"
    const val COLLECTION_TASK_REASON_STATISTIC_PERSON = "COLLECTION_TASK_REASON_STATISTIC_PERSON"

    /**
     * 费用统计-非高等级欠费用户管理
     */
    const val COLLECTION_TASK_LEVEL_STATISTIC_ZONE = "COLLECTION_TASK_LEVEL_STATISTIC_ZONE"
    const val COLLECTION_TASK_LEVEL_STATISTIC_AREA = "COLLECTION_TASK_LEVEL_STATISTIC_AREA"
    const val COLLECTION_TASK_LEVEL_STATISTIC_PROJECT = "COLLECTION_TASK_LEVEL_STATISTIC_PROJECT"
    const val COLLECTION_TASK_LEVEL_STATISTIC_PERSON = "COLLECTION_TASK_LEVEL_STATISTIC_PERSON"

    /**
     * 费用统计-欠费排名
     */
    const val COLLECTION_TASK_AREA_SORT_STATISTIC_ZONE = "COLLECTION_TASK_AREA_SORT_STATISTIC_ZONE"
    const val COLLECTION_TASK_AREA_SORT_STATISTIC_AREA = "COLLECTION_TASK_AREA_SORT_STATISTIC_AREA"
    const val COLLECTION_TASK_AREA_SORT_STATISTIC_PROJECT = "COLLECTION_TASK_AREA_SORT_STATISTIC_PROJECT"
    const val COLLECTION_TASK_AREA_SORT_STATISTIC_PERSON = "COLLECTION_TASK_AREA_SORT_STATISTIC_PERSON"

    /**
     *  费用统计-提报统计
     */
    const val COLLECTION_COMPANY_TASK = "COMPANY_RETURNED_TASK" //汇总
    /**
     * Names starting COLLECTION_COMPANY_ carry values starting COMPANY_RETURNED_, as does
     * COLLECTION_COMPANY_SPECIAL_APPLY_RECEIVE above, whereas COLLECTION_APPOINTMENT_ALL keeps its
     * COLLECTION_ prefix.
     */
    const val COLLECTION_COMPANY_SPECIAL_APPLY = "COMPANY_RETURNED_RECORD" //提报记录
    const val COLLECTION_COMPANY_RESERVE_RECORD = "COMPANY_RETURNED_RESERVE" //预约记录
    const val COLLECTION_APPOINTMENT_ALL="COLLECTION_APPOINTMENT_ALL"

/*************************************************更新功能权限************************************************/
    /**
     * 24.客户管理汇总已完成工单进列表，带（绑定房屋）
     */
    const val TICKET_SUMMARY_RANKING = "TICKET_SUMMARY_RANKING"
/*****************************************************问卷调查*************************************************/

    const val QUESTIONNAIRE="QUESTIONNAIRE"
    }
}
