/*
 * Gathers plain string keys as const val members of one companion object, grouped by the section
 * comments between them. Each const val is a compile-time String constant, so Kotlin copies its
 * literal into every place that reads it, and a changed value reaches only code that is compiled
 * again against this file. Code that matches on text must use the literal on the right, because
 * several names differ from their values, for example HOUSE_OVERVIEW holds FCGL. Many values share
 * a leading part, so a startsWith test can match more keys than intended and only an exact
 * comparison tells them apart. No member holds mutable state or runs logic, so there is no call
 * order to keep.
 */
package com.pelmeza.basecore.entity

/**
 * The class body declares nothing of its own, so every key is read through the class name, as in
 * RoleAuthorConstant.HOME, without creating an instance.
 */
class RoleAuthorConstant {
    /**
     * Because these are const val members of a companion object, Java code sees them as static
     * final fields on RoleAuthorConstant itself and needs no Companion qualifier to read them.
     */
    companion object {

        /**
         * 首页权限()
         */
        const val HOME = "HOME"


        /**
         * 全部
         */
        const val ALL = "ALL"

        /**
         * Its value is the same text as its name. Kotlin == on String is case-sensitive, so this
         * key matches ALL_COMPANY only in upper case, and it is a different key from ALL above.
         */
        const val ALL_COMPANY = "ALL_COMPANY"

        /**
         * 待办
         */
        const val TODO = "TODO"

        /**
         * 设备报事维修提单
         */
        const val REPORT = "REPORT"

        /**
         * 设备报事维修报修人
         */
        const val REPAIR = "REPAIR"
        /**
         * 客服首页今日工单
         */
        const val DASHBOARD_KF = "DASHBOARD_KF"

        /**
         * 工程首页今日工单
         */
        const val DASHBOARD_GC = "DASHBOARD_GC"

        /**
         * DASHBOARD_KF, DASHBOARD_GC and this key share the DASHBOARD_ prefix but are three
         * separate strings, so a match on one says nothing about the other two.
         */
        const val DASHBOARD_PROJECT = "DASHBOARD_PROJECT"

        /**
         * 审核
         */
        const val AUDIT = "AUDIT"

        /**
         * 申请
         */
        const val APPLY = "APPLY"

        /**
         * 功能
         */
        const val FEATURES = "FEATURES"

        /**
         * 工单
         */
        const val ORDER = "ORDER"

        /**
         * 项目动态
         */
        const val XMDT = "XMDT"

        /**
         * 项目动态
         */
        const val XMLB = "XMLB"

        /**
         * 金融首页
         */
        const val FINANCE_MOBILE = "FINANCE_MOBILE"

        /**
         * 金融新首页
         */
        const val FINANCE_MOBILE_NEW = "FINANCE_MOBILE_NEW"

        /**
         * 金融统计
         */
        const val PAY_MOBILE = "PAY_MOBILE"

        /**
         * 缴费
         */
        const val PAY = "PAY"

        /**
         * 快捷收款
         */
        const val PAY_QRCODE = "PAY_QRCODE"

        /**
         * 通讯录
         */
        const val COMMUNICATION = "COMMUNICATION"

        /**
         * 公司
         */
        const val COMPNAY = "COMPNAY"

        /**
         * 通讯录
         */
        const val CONTACTS = "CONTACTS"

        /**
         * ADDRESS_BOOK, CONTACTS and COMMUNICATION above are three different literals, so code
         * that tests one of them does not accept the other two.
         */
        const val ADDRESS_BOOK = "ADDRESS_BOOK"
        //======对讲==========
        /**
         * 厂家对讲机系统
         */
        const val KYXT = "KYXT"

        //======投诉==========
        /**
         * 投诉登记
         */
        const val TICKET_CREATE = "TICKET_CREATE"

        /**
         * 客户工单待办
         */
        const val TICKET_LIST = "TICKET_LIST"

        /**
         * 追单
         */
        const val TICKET_UNDELAY = "TICKET_UNDELAY"

        /**
         * 缓办
         */
        const val TICKET_UNPENDING = "TICKET_UNPENDING"

        /**
         * 客户工单处理
         */
        const val TICKET_HANDLE = "TICKET_HANDLE"

        /**
         * 客户工单确认
         */
        const val TICKET_CONFIRM = "TICKET_CONFIRM"

        /**
         * 客户工单补助申请
         */
        const val TICKET_SUBSIDY = "TICKET_SUBSIDY"

        /**
         * 绑定工单房号
         */
        const val TICKET_BIND_HOUSE = "TICKET_BIND_HOUSE"

        /**
         * 选择工单明细
         */
        const val TICKET_ORDER_DETAIL = "TICKET_ORDER_DETAIL"

        /**
         * 选择工单明细
         */
        const val TICKET_SEND = "TICKET_SEND"

        /**
         * 选择工单投诉单列表
         */
        const val TICKET_COMPLAIN_LIST = "TICKET_COMPLAIN_LIST"

        /**
         * 选择工单次数投诉表
         */
        const val TICKET_SUMMARY_RANKING = "TICKET_SUMMARY_RANKING"

        /**
         * 选择工单摇单
         */
        const val TICKET_POOL_LIST = "TICKET_POOL_LIST"

        /**
         * 投诉单代处理页面
         */
        const val TICKET_REPAIR_LIST = "TICKET_REPAIR_LIST"


        /**
         * 回访查询
         */
        const val TICKET_CREATE_STAFF = "TICKET_CREATE_STAFF"

        /**
         * 抽回到工单池
         */
        const val TICKET_POOL = "TICKET_POOL"




        //======统计报表==========

        /**
         * 客户工单投诉统计
         */
        const val COMPLAINT = "COMPLAINT"

        /**
         * COMPLAIN and COMPLAINT differ only by the trailing T, so they are separate keys. A
         * startsWith("COMPLAIN") test, however, would also match COMPLAINT.
         */
        const val COMPLAIN = "COMPLAIN"

        /**
         * Has no doc comment, and its value repeats the name.
         */
        const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE"

        /**
         * 任务巡检
         */
        const val PATROL_RECORD = "PATROL_RECORD"

        /**
         * 任务工单
         */
        const val MAINTENANCE_TASK = "MAINTENANCE_TASK"

        //======缴费中心==========
        /**
         * 缴费中心
         */
        const val CHARGE_CENTER = "CHARGE_CENTER"

        /**
         * 预收缴费
         */
        const val CHARGE_IN_ADVANCE = "CHARGE_IN_ADVANCE"

        /**
         * 预收缴费（本项目）
         */
        const val CHARGE_IN_ADVANCE_PROJECT = "CHARGE_IN_ADVANCE_PROJECT"

        /**
         * 临时收费
         */
        const val CHARGE_TEMP = "CHARGE_TEMP"

        /**
         * 临时收费（本项目）
         */
        const val CHARGE_TEMP_PROJECT = "CHARGE_TEMP_PROJECT"


        /**
         * 预收历史纪录
         */
        const val HISTROY_CHARGE = "HISTROY_CHARGE"

        /**
         * 账单缴费记录
         */
        const val HISTROY_CHARGE_BILL = "HISTROY_CHARGE_BILL"

        /**
         * 临时停车缴费记录
         */
        const val HISTROY_CHARGE_TEMP = "HISTROY_CHARGE_TEMP"

        /**
         * Its value equals its name, unlike WGCJ and WGCJ_LIMIT_AREA just below, whose values are
         * CHARGE_BILL and CHARGE_BILL_AREA. CHARGE_BILL is a prefix of CHARGE_BILL_AREA and of
         * both CHARGE_BILL_BATCH values, so only an exact match separates them.
         */
        const val PARKING_INFO = "PARKING_INFO"

        /**
         * 欠费催缴（受限制项目）
         */
        const val WGCJ_LIMIT_AREA = "CHARGE_BILL_AREA"

        /**
         * 欠费催缴
         */
        const val WGCJ = "CHARGE_BILL"


        /**
         * 票据打印
         */
        const val CAMERA = "CAMERA"

        /**
         * 摄像投屏管理
         */
        const val CAMERA_LIST = "CAMERA_LIST"

        /**
         * 摄像投屏管理
         */
        const val CAMERA_STATIS_DURATON = "CAMERA_STATIS_DURATON"

        //月收缴 动态查询
        const val CHARGE_BILL_BATCH_AREA = "CHARGE_BILL_BATCH_AREA"
        //所有区域/类型 的 月收缴管理
        const val CHARGE_BILL_BATCH = "CHARGE_BILL_BATCH"

        /**
         * 我的消息
         */

        const val MAIL_BOX = "MAIL_BOX"

        /**
         * 业务指导总台账
         */

        const val BUSINESS_GUIDE = "BUSINESS_GUIDE"

        /**
         * 缴费中心-预收缴费（可全部代交+收费页面）
         */
        const val ADVANCE_STAFF_CHARGE = "ADVANCE_STAFF_CHARGE"
        /**
         * 缴费中心-预收缴费（本项目）（可全部代交+收费页面）
         */
        const val ADVANCE_PROJECT_CHARGE = "ADVANCE_PROJECT_CHARGE"

        /**
         * 商圈首页
         */
        const val O2O_SERVICE_HALL = "O2O_SERVICE_HALL"

        /**
         * 商圈订单
         */

        const val O2O_SERVICE_ORDER = "O2O_SERVICE_ORDER"


        /**
         * 商圈订单
         */
        const val O2O_COMMISSION = "O2O_COMMISSION"

        /**
         * 商圈订单
         */
        const val O2O_INVENTORY = "O2O_INVENTORY"

        /**
         * 商圈订单
         */
        const val O2O_REWARD = "O2O_REWARD"

        /**
         * 商圈订单
         */
        const val O2O_STORE_SALES_STAT = "O2O_STORE_SALES_STAT"


        /**
         * 托管
         */
        const val COMMISSION = "COMMISSION"


        /**
         * 工单待办
         */
        const val PORTAL_TASK = "PORTAL_TASK"

        /**
         * 排班任务
         */
        const val PLAN_TASK = "PLAN_TASK"

        //任务督办
        const val TASK_SUPERVISE = "TASK_SUPERVISE"
        /**
         * TASK_SUPERVISE and its three suffixed keys are four distinct strings. As with COMPLAIN,
         * a startsWith("TASK_SUPERVISE") check would match all four.
         */
        const val TASK_SUPERVISE_ALL = "TASK_SUPERVISE_ALL"
        /**
         * This is the second of the suffixed supervise keys, and its value repeats the name.
         */
        const val TASK_SUPERVISE_HANDLE = "TASK_SUPERVISE_HANDLE"
        /**
         * This is the last of the supervise group. Nothing ties the four keys together except
         * their shared text prefix.
         */
        const val TASK_SUPERVISE_MYSELF = "TASK_SUPERVISE_MYSELF"

        /**
         * The name and the value differ here, and the stored text is FCGL. HOUSE_OVERVIEW_ALL
         * further down holds FCGLXM, which begins with FCGL, so a prefix test on this value would
         * match both keys.
         */
        const val HOUSE_OVERVIEW = "FCGL"


        /**
         * 考勤管理
         */

        const val ATTENDANCE = "ATTENDANCE"

        /**
         * Most ATTENDANCE_ keys have values that begin with ATTENDANCE, so only an exact
         * comparison tells them apart. ATTENDANCE_WIFI_INFO is the exception, because its value is
         * WIFI_INFO.
         */
        const val ATTENDANCE_MAIN = "ATTENDANCE_MAIN"

        /**
         * This attendance key has no doc comment, and its value equals its name.
         */
        const val ATTENDANCE_SALARY = "ATTENDANCE_SALARY"

        /**
         * 请假
         */

        const val ATTENDANCE_HOLIDAY = "ATTENDANCE_HOLIDAY"

        /**
         * 加班
         */
        const val ATTENDANCE_OVERTIME = "ATTENDANCE_OVERTIME"

        /**
         * 出差
         */
        const val ATTENDANCE_TRIP = "ATTENDANCE_TRIP"

        /**
         * 补卡
         */
        const val ATTENDANCE_PATCH_CARD = "ATTENDANCE_PATCH_CARD"

        /**
         * 补卡
         */
        const val ATTENDANCE_PUNCH_CARD = "ATTENDANCE_PUNCH_CARD"

        /**
         * 销假
         */
        const val ATTENDANCE_CANCEL_LEAVE = "ATTENDANCE_CANCEL_LEAVE"

        /**
         * 考情归档
         */
        const val ATTENDANCE_ARCHIVE = "ATTENDANCE_ARCHIVE"

        /**
         * 考勤记录
         */
        const val ATTENDANCE_RECORD = "ATTENDANCE_RECORD"

        /**
         * 考勤打卡
         */
        const val ATTENDANCE_CLOCK = "ATTENDANCE_CLOCK"

        /**
         * 考勤面部打卡
         */
        const val ATTENDANCE_FACE = "ATTENDANCE_FACE"

        /**
         * 考勤sawLocation页面-wifi信息
         */
        const val ATTENDANCE_WIFI_INFO = "WIFI_INFO"
        /**
         * 设备巡检
         */
        const val CHECK_TASK = "CHECK_TASK"

        /**
         * Its value equals its name. QUALITY_CORRECT_AUDIT further down is a different key whose
         * value is CHECK_MEND, not a CORRECT_ string.
         */
        const val CORRECT_TASK = "CORRECT_TASK"

        /**
         * It is paired with CORRECT_TASK above. The two are separate literals that share only the
         * CORRECT_ prefix.
         */
        const val CORRECT_AUDIT = "CORRECT_AUDIT"


        //房屋管理（所有项目）
        const val HOUSE_OVERVIEW_ALL = "FCGLXM"

        //用户管理
        const val USER_OVERVIEW = "YHGL"


        //用户管理（所有项目）
        const val USER_OVERVIEW_ALL = "YHGLXM"

        /**
         * 异常维修工单
         */
        const val HOUSE_EXCEPTION_MAINTENANCE_TASK = "HOUSE_EXCEPTION_MAINTENANCE_TASK"


        /**
         * 敏感字段明文显示标志
         */
        const val MD_USER = "MD_USER"


        /**
         * The MD_USER_ keys extend MD_USER. A startsWith("MD_USER") test matches MD_USER itself
         * plus all eight suffixed user keys down to MD_USER_SEND_SMS.
         */
        const val MD_USER_CAR_ACCESS = "MD_USER_CAR_ACCESS"

        /**
         * It is distinct from MD_USER_CAR_ACCESS above, even though both values end in ACCESS, so
         * an endsWith test would match both.
         */
        const val MD_USER_ACCESS = "MD_USER_ACCESS"

        /**
         * Its value begins with MD_USER, not MD_HOUSE, so under a prefix test it belongs to the
         * user set, not the house set below.
         */
        const val MD_USER_HOUSE = "MD_USER_HOUSE"

        /**
         * This is another exact user key. Its value repeats the name.
         */
        const val MD_USER_MALL = "MD_USER_MALL"

        /**
         * MD_HOUSE_UPDATE below is the matching key in the house set, and the two are different
         * strings.
         */
        const val MD_USER_UPDATE = "MD_USER_UPDATE"

        /**
         * The three MD_USER_SEND_ keys share a longer prefix, so startsWith("MD_USER_SEND")
         * matches exactly these three.
         */
        const val MD_USER_SEND_MSG = "MD_USER_SEND_MSG"

        /**
         * This is the second of the three MD_USER_SEND_ keys.
         */
        const val MD_USER_SEND_MOBILE = "MD_USER_SEND_MOBILE"

        /**
         * This is the last MD_USER_SEND_ key and the last member of the MD_USER set.
         */
        const val MD_USER_SEND_SMS = "MD_USER_SEND_SMS"

        /**
         * MD_HOUSE starts the house set. Adding FEE_Y, FEE_N, MEMBER, MEMBER_EDIT, TICKET and
         * UPDATE after MD_HOUSE_ gives six suffixed keys that all begin with this value.
         */
        const val MD_HOUSE = "MD_HOUSE"

        /**
         * MD_HOUSE_FEE_Y and MD_HOUSE_FEE_N differ only in their last letter. They are two
         * separate keys, not one key with a flag.
         */
        const val MD_HOUSE_FEE_Y = "MD_HOUSE_FEE_Y"

        /**
         * This is the partner of MD_HOUSE_FEE_Y above, and the two are compared as unrelated
         * strings.
         */
        const val MD_HOUSE_FEE_N = "MD_HOUSE_FEE_N"

        /**
         * MD_HOUSE_MEMBER is a prefix of MD_HOUSE_MEMBER_EDIT, so a startsWith test for this key
         * also matches the edit key.
         */
        const val MD_HOUSE_MEMBER = "MD_HOUSE_MEMBER"

        /**
         * It extends MD_HOUSE_MEMBER by _EDIT and must be checked on its own when exact matching
         * is used.
         */
        const val MD_HOUSE_MEMBER_EDIT = "MD_HOUSE_MEMBER_EDIT"

        /**
         * This is an exact key in the house set, and its value repeats the name.
         */
        const val MD_HOUSE_TICKET = "MD_HOUSE_TICKET"

        /**
         * It closes the house set and is the counterpart of MD_USER_UPDATE above.
         */
        const val MD_HOUSE_UPDATE = "MD_HOUSE_UPDATE"


        /**
         * 业主认证
         */
        const val OWNER_CERTIFICATION = "YHRZ"

        /**
         * It is separate from OWNER_CERTIFICATION just above, whose value is YHRZ. The two
         * literals share no text.
         */
        const val CERT = "CERT"

        /**
         * 责任区管理
         */
        const val MANAGEMENTAREA = "MANAGEMENTAREA"

        /**
         * 责任区管理
         */
        const val MANAGEMENTAREA_ALL = "MANAGEMENTAREA_ALL"

        /**
         * 留言
         */
        const val MAINTENANCE_RECORD = "MAINTENANCE_RECORD"


        /**
         * 留言
         */
        const val IM = "IM"

        //公告
        const val BULLETIN_LEADER = "BULLETIN_LEADER"
        /**
         * BULLETIN_LEADER and BULLETIN_STAFF share a prefix but are separate keys, and nothing
         * here links one to the other.
         */
        const val BULLETIN_STAFF = "BULLETIN_STAFF"


        //园区安全-------------- start --------------------

        /**
         * 安排告警(物业推送，闪烁且声音
         */
        const val NOTICE = "NOTICE"
        /**
         * 特殊关注(不闪)
         */
        const val SPECIAL_FOLLOW = "SPECIAL_FOLLOW"
        /**
         * 消防系统
         */
        const val YOUYUAN = "YOUYUAN"


        //园区安全-------------- end --------------------


        //--------------商机机会----------------
        /**
         * 机会
         */
        const val OPPORTUNITY = "OPPORTUNITY"

        /**
         * 机会录入
         */
        const val OPPORTUNITY_COST = "OPPORTUNITY_COST"

        /**
         * 机会管理
         */
        const val OPPORTUNITY_MANAGEMENT = "OPPORTUNITY_MANAGEMENT"

        /**
         * 机会管理 - 部门
         */
        const val OPPORTUNITY_MANAGEMENT_TEAM = "OPPORTUNITY_MANAGEMENT_TEAM"


        /**
         * 机会-进度
         */
        const val OPPORTUNITY_PROGRESS = "OPPORTUNITY_PROGRESS"


        //------------文明调研---------------------

        //文明调研
        const val SATISFACTION = "SATISFACTION"

        //文明调研统计
        const val SATISFACTION_STATISTICS = "SATISFACTION_STATISTICS"

        /**
         * It has no doc comment. It sits with the SATISFACTION keys, but its value shares no
         * prefix with them.
         */
        const val QUESTIONNAIRE = "QUESTIONNAIRE"


        //质检--------------------------
        /**
         * 质检日常检查
         */
        const val QUALITY_INSPECTION_TASK="CHECK_DAILY"

        /**
         * 质检公司抽检
         */
        const val QUALITY_INSPECTION_TASK_COMPANY="CHECK_SPOT"

        //点位管理
        const val QUALITY_POINT_MANAGE="CHECK_POINT"

        //纠错制度
        const val QUALITY_CORRECT_AUDIT="CHECK_MEND"

        //立体内控检查
        const val QUALITY_INTERNAL_CONTROL_CHECK_DAILY="CONTROL_CHECK_DAILY"
        /**
         * The values are stored without the QUALITY_INTERNAL_ part of the member names.
         * CONTROL_CHECK_DAILY, CONTROL_CHECK_SPOT and CONTROL_CHECK_EXTEND are three exact keys.
         */
        const val QUALITY_INTERNAL_CONTROL_CHECK_SPOT="CONTROL_CHECK_SPOT"
        /**
         * This is the last of the three check keys. CONTROL_FORM_APPLY below also begins with
         * CONTROL_, so a CONTROL_ prefix test would match four keys.
         */
        const val QUALITY_INTERNAL_CONTROL_CHECK_EXTEND="CONTROL_CHECK_EXTEND"

        //日志提交
        const val QUALITY_INTERNAL_CONTROL_FORM_APPLY="CONTROL_FORM_APPLY"

        //报事维修清单
        const val MEETING_AUDIT = "MEETING_AUDIT"

        //报事维修清单
        const val MEETING_APPOINTMENT = "MEETING_APPOINTMENT"

        //报事维修清单
        const val KQ_MATERIAL_QUERY = "KQ_MATERIAL_QUERY"

        //领取物料统计
        const val LQ_MATERIAL_QUERY = "LQ_MATERIAL_QUERY"

        //领取入库
        const val LQ_STOCK_IN = "LQ_STOCK_IN"

        //仓库库存
        const val STOCK_IN = "STOCK_IN"

        //仓库库存查询
        const val STOCK_QUERY = "STOCK_QUERY"


        //--------------我的-------------------------
        /**
         * 日报
         */
        const val DAILY_REPORT = "DAILY_REPORT"

        /**
         * 出差
         */
        const val TRAVEL = "TRAVEL"

        /**
         * 招商招租排班任务
         */
        const val ZUSHOU_HOUSE = "ZUSHOU_HOUSE"

        /**
         * 招商招租排钥匙
         */
        const val ZUSHOU_KEY = "ZUSHOU_KEY"
        /**
         * 招商招租客户跟进记录
         */
        const val ZUSHOU_SURVEY = "ZUSHOU_SURVEY"

        /**
         * 招商招租客户跟进记录
         */
        const val ZUSHOU_DEAL = "ZUSHOU_DEAL"

        /**
         * 招商招租客户管理
         */
        const val ZUSHOU_CUSTOMER = "ZUSHOU_CUSTOMER"

        /**
         * 招商招租我的
         */
        const val ZUSHOU = "ZUSHOU"

        /**
         * 空闲房申请记录
         */
        const val IDLE_HOUSE_APPLY_RECORD = "IDLE_HOUSE_APPLY_RECORD"

        /**
         * 空闲房待审核
         */
        const val IDLE_HOUSE_AUDIT = "IDLE_HOUSE_AUDIT"

        /**
         * The value is IDLE_BATCH_SPECIAL_APPLY, not the member name, so a
         * startsWith("IDLE_HOUSE") test does not match this key while it does match the other
         * IDLE_HOUSE values.
         */
        const val IDLE_HOUSE_BATCH_SPACIAL_APPLY = "IDLE_BATCH_SPECIAL_APPLY"

        /**
         * 空闲房在管查询
         */
        const val IDLE_HOUSE_QUERY = "IDLE_HOUSE_QUERY"
        /**
         * IDLE_HOUSE_QUERY is a prefix of this value, so only an exact match separates the two.
         */
        const val IDLE_HOUSE_QUERY_PROJECT = "IDLE_HOUSE_QUERY_PROJECT"


        /**
         * 空闲房纠错
         */
        const val IDLE_HOUSE_CORRECT = "IDLE_HOUSE_CORRECT"
        /**
         * It follows the same pattern as the query pair above, and IDLE_HOUSE_CHECK is a prefix of
         * the next key.
         */
        const val IDLE_HOUSE_CHECK = "IDLE_HOUSE_CHECK"
        /**
         * This is the project variant of IDLE_HOUSE_CHECK and a distinct string from it.
         */
        const val IDLE_HOUSE_CHECK_PROJECT = "IDLE_HOUSE_CHECK_PROJECT"

        /**
         * 分区财务驾驶舱
         */
        const val PQJSC = "AREA_FUND_BOARD"
        /**
         * PQJSC holds AREA_FUND_BOARD, and this key adds a _V2 suffix. They are separate keys, and
         * AREA_FUND_BOARD is a prefix of this one.
         */
        const val AREA_FUND_BOARD_V2 = "AREA_FUND_BOARD_V2"


        /**
         * 项目财务驾驶舱
         */
        const val XMJSC  = "PROJECT_FUND_BOARD"
        /**
         * It uses the same _V2 pairing as above, with XMJSC holding PROJECT_FUND_BOARD, a prefix
         * of this value.
         */
        const val PROJECT_FUND_BOARD_V2 = "PROJECT_FUND_BOARD_V2"

        /**
         * 分区现金流报表
         */
        const val XJLLB = "CASH_FLOW_STATEMENT"

        /**
         * 分区现金流报表v2
         */
        const val CASH_FLOW_STATEMENT_V2 = "CASH_FLOW_STATEMENT_V2"

        /**
         * 分区现金流分布
         */
        const val FUND_SCREEN = "FUND_SCREEN"
        /**
         * FUND_SCREEN is a prefix of FUND_SCREEN_V2, FUND_SCREEN_COCKPIT and
         * FUND_SCREEN_COCKPIT_V2, so startsWith("FUND_SCREEN") matches itself and those three.
         */
        const val FUND_SCREEN_V2 = "FUND_SCREEN_V2"

        /**
         * 分区现金流分布 --驾驶舱权限
        */

        const val FUND_SCREEN_COCKPIT = "FUND_SCREEN_COCKPIT"
        /**
         * It combines both suffixes and is a separate key from FUND_SCREEN_V2 and
         * FUND_SCREEN_COCKPIT.
         */
        const val FUND_SCREEN_COCKPIT_V2 = "FUND_SCREEN_COCKPIT_V2"


        /**
         * 收入明细
         */

        const val INCOME_DETAIL = "INCOME_DETAIL"

        /**
         * 仓库库存管理
         */
        const val ASSERT_INVENTORY_MANAGE = "STOCK_INVENTORY"
        /**
         * 仓库库存盘点
         */
        const val ASSERT_SCAN_CHECK = "STOCK_CHECK"




        //--------------集团模块-------------------------
        /**
         * 业主满意度点评
         */
        const val ORDER_VERIFICATION = "ORDER_VERIFICATION"

        /**
         * 机会管理
         */
        const val USER_COMMENDATORY_LETTER = "USER_COMMENDATORY_LETTER"

        //祝福
        const val BLESSING_TASK = "BLESSING_TASK"
        /**
         * BLESSING_TASK, BLESSING_AUDIT and BLESSING_APPLY_RECORD are three distinct literals.
         */
        const val BLESSING_AUDIT = "BLESSING_AUDIT"
        /**
         * This is the last blessing key, and its value equals its name.
         */
        const val BLESSING_APPLY_RECORD = "BLESSING_APPLY_RECORD"

        //--------------费用征收模块-------------------------
        const val FEE_COLLECTION_TASK_ALL = "COLLECTION_TASK_ALL"

        /**
         * 费用征收工单
         */
        const val FEE_COLLECTION_TASK = "COLLECTION_TASK"

        /**
         * 费用征收申请
         */
        const val FEE_COLLECTION_RESERVE_RECORD = "COLLECTION_APPOINTMENT"

        /**
         * FEE_COLLECTION_RESERVE_RECORD above holds COLLECTION_APPOINTMENT, which is a prefix of
         * this value, so callers must compare exactly to keep the two apart.
         */
        const val COLLECTION_APPOINTMENT_ALL = "COLLECTION_APPOINTMENT_ALL"

        /**
         * 费用征收申请记录
         */
        const val FEE_COLLECTION_APPLY_RECORD = "COLLECTION_SPECIAL_APPLY"

        /**
         * 费用征收协助
         */
        const val FEE_COLLECTION_ASSISTANT_RECORD = "COLLECTION_ASSIST"

        /**
         * 费用征收协助
         */
        const val FEE_COLLECTION_ASSISTANT_RECORD_RECEIVE = "COLLECTION_ASSIST_LEADER"

        /**
         * 费用征收审核
         */
        const val FEE_COLLECTION_AUDIT = "COLLECTION_AUDIT"


        //--------------elevator 维保模块---------------------
        /**
         * 电梯托管首页
         */
        const val ELEVATOR_ORDER_CREATE = "ELEVATOR_ORDER_CREATE"

        /**
         * 电梯托管工单待办
         */
        const val ELEVATOR_ORDER_HANDLE = "ELEVATOR_ORDER_HANDLE"

        /**
         * 电梯托管工单审核
         */
        const val ELEVATOR_ORDER_AUDIT = "ELEVATOR_ORDER_AUDIT"

        /**
         * 电梯托管工单审核
         */
        const val ELEVATOR_ORDER_ALL = "ELEVATOR_ORDER_ALL"

        /**
         * 电梯档案
         */
        const val ELEVATOR_RECORD = "ELEVATOR_RECORD"

        /**
         * 电梯我的维修
         */
        const val ELEVATOR_MY_REPAIR = "ELEVATOR_MY_REPAIR"

        /**
         * 电梯申请审核
         */
        const val ELEVATOR_APPLY_RECORD = "ELEVATOR_APPLY_RECORD"

        /**
         * 电梯保修工单待办
         */
        const val ELEVATOR_TASK = "ELEVATOR_TASK"
        /**
         * 电梯保修工单 追单
         */
        const val ELEVATOR_TICKET_UNDELAY = "ELEVATOR_TICKET_UNDELAY"
        /**
         * 电梯保修工单 缓办
         */
        const val ELEVATOR_TICKET_UNPENDING = "ELEVATOR_TICKET_UNPENDING"



        //--------------固定资产盘点---------------------
        /**
         * 固定资产盘点 - 盘点
         */
        const val CHECK_FINISHED_STATISTIC = "CHECK_FINISHED_STATISTIC"



        //--------------费用征收统计模块-------------------------
        /**
         * 费用征收看板
         */
        const val COLLECTION_COMPANY_TASK = "COMPANY_RETURNED_TASK"

        /**
         * 公司返点申请
         */
        const val COLLECTION_COMPANY_RESERVE_RECORD = "COMPANY_RETURNED_RESERVE"

        /**
         * 公司特殊费用申请
         */
        const val COLLECTION_COMPANY_SPECIAL_APPLY = "COMPANY_RETURNED_RECORD"

        /**
         * 公司返点申请审核
         */
        const val COLLECTION_COMPANY_SPECIAL_APPLY_RECEIVE = "COMPANY_RETURNED_ABNORMALITY_APPLY"

        /**
         * 分区排名统计
         */
        const val  COLLECTION_TASK_AREA_SORT_STATISTIC_AREA="COLLECTION_TASK_AREA_SORT_STATISTIC_AREA"

        /**
         * 分区排名统计
         */
        const val  COLLECTION_TASK_AREA_SORT_STATISTIC_ZONE="COLLECTION_TASK_AREA_SORT_STATISTIC_ZONE"

        /**
         * 分区排名统计
         */
        const val  COLLECTION_TASK_AREA_SORT_STATISTIC_PROJECT="COLLECTION_TASK_AREA_SORT_STATISTIC_PROJECT"

        /**
         * 分区排名统计
         */
        const val  COLLECTION_TASK_AREA_SORT_STATISTIC_PERSON="COLLECTION_TASK_AREA_SORT_STATISTIC_PERSON"

        /**
         * 法务统计
         */
        const val COLLECTION_TASK_LAW_STATISTIC_AREA = "COLLECTION_TASK_LAW_STATISTIC_AREA"

        /**
         * 法务统计
         */
        const val COLLECTION_TASK_LAW_STATISTIC_ZONE = "COLLECTION_TASK_LAW_STATISTIC_ZONE"

        /**
         * 法务统计
         */
        const val COLLECTION_TASK_LAW_STATISTIC_PROJECT = "COLLECTION_TASK_LAW_STATISTIC_PROJECT"

        /**
         * 法务统计
         */
        const val COLLECTION_TASK_LAW_STATISTIC_PERSON = "COLLECTION_TASK_LAW_STATISTIC_PERSON"

        /**
         * 逾期等级统计
         */
        const val COLLECTION_TASK_LEVEL_STATISTIC_AREA = "COLLECTION_TASK_LEVEL_STATISTIC_AREA"

        /**
         * 逾期等级统计
         */
        const val COLLECTION_TASK_LEVEL_STATISTIC_ZONE = "COLLECTION_TASK_LEVEL_STATISTIC_ZONE"

        /**
         * 逾期等级统计
         */
        const val COLLECTION_TASK_LEVEL_STATISTIC_PROJECT = "COLLECTION_TASK_LEVEL_STATISTIC_PROJECT"

        /**
         * 逾期等级统计
         */
        const val COLLECTION_TASK_LEVEL_STATISTIC_PERSON = "COLLECTION_TASK_LEVEL_STATISTIC_PERSON"

        /**
         * 未缴原因统计
         */
        const val COLLECTION_TASK_REASON_STATISTIC_AREA = "COLLECTION_TASK_REASON_STATISTIC_AREA"

        /**
         * 未缴原因统计
         */
        const val COLLECTION_TASK_REASON_STATISTIC_ZONE = "COLLECTION_TASK_REASON_STATISTIC_ZONE"

        /**
         * 未缴原因统计
         */
        const val COLLECTION_TASK_REASON_STATISTIC_PROJECT = "COLLECTION_TASK_REASON_STATISTIC_PROJECT"

        /**
         * 未缴原因统计
         */
        const val COLLECTION_TASK_REASON_STATISTIC_PERSON = "COLLECTION_TASK_REASON_STATISTIC_PERSON"


    }

}
