/*
 * Collects the string keys that name modules and pages, grouped by feature area inside one
 * container class. AppRoutes has no state and no methods. Each member is either a nested class
 * whose companion object declares const val strings, or a nested object that declares them
 * directly. Callers read them by qualified name: AppRoutes.ModuleNames.ELEVATOR yields "elevator",
 * and AppRoutes.WorkOrderPages.WORK_ORDER_DETAIL_ACTIVITY yields "WorkOrderDetailActivity". Const
 * vals are compile-time constants inlined at each use, so a module compiled against an earlier
 * value keeps the old text until it is rebuilt.
 */
package com.pelmeza.router

/**
 * AppRoutes only serves as a namespace. The nested types are not declared inner, so none of them
 * needs or holds an AppRoutes instance, and nothing here ever creates one.
 */
class AppRoutes {

    /**
     * 模块名称
     */
    class ModuleNames {
        /**
         * The companion object makes these reachable as ModuleNames.MAIN without creating a
         * ModuleNames instance. The values mix styles, such as "baseUI", "elevator_ticket", and
         * "feecollection" for FEE_COLLECTION. A value therefore has to be copied exactly as
         * written, not rebuilt from the constant's name.
         */
        companion object {
            const val MAIN = "main"
            const val BASE_UI = "baseUI"
            const val UIKIT = "uikit"
            const val ELEVATOR = "elevator"
            const val ELEVATOR_TICKET = "elevator_ticket"
            const val INVENTORY = "inventory"
            const val CHARGE = "charge"
            const val QUALITY = "quality"
            const val QUALITY_INTERNAL = "quality_internal"
            const val TICKET = "ticket"
            const val BULLETIN = "bulletin"
            const val IDLE = "idle"
            const val HOUSE = "house"
            const val CAMERA = "camera"
            const val FEE_COLLECTION = "feecollection"
            const val MEETING = "meeting"
            const val BUSINESS_OPPORTUNITY = "business_opportunity"
            const val ENGINEERING = "engineering"
            const val FEE_CALLED = "fee_called"
        }
    }

    /**
     * 公共路由
     */
    class CommonPages {
        /**
         * Most values here are the screen name in upper camel case, such as "MainActivity". LOGIN
         * and LOGIN_BY_PASSWORD are the exceptions, giving lower camel case "login" and
         * "loginByPassword" with no Activity suffix.
         */
        companion object {
            const val LOGIN = "login"
            const val LOGIN_BY_PASSWORD = "loginByPassword"
            const val MAIN_ACTIVITY = "MainActivity"
            const val OWNER_INFO_DETAIL_ACTIVITY = "OwnerInfoDetailActivity"
            const val HOUSE_INFO_DETAIL_ACTIVITY = "HouseInfoDetailActivity"
            const val SEARCH_MORE_ACTIVITY = "SearchMoreActivity"
            const val OWNER_PRAISE_LIST_ACTIVITY = "OwnerPraiseListActivity"
            const val EQUIPMENT_INFO_ACTIVITY = "EquipmentInfoActivity"
            const val AGENT_WEB_ACTIVITY = "AgentWebActivity"
        }
    }

    /**
     * 电梯轮巡任务
     */
    class ElevatorTaskPages {
        /**
         * Each value is the constant name turned from upper snake case into upper camel case. For
         * example, ELEVATOR_TASK_LIST_ACTIVITY gives "ElevatorTaskListActivity". Many page groups
         * below follow the same pattern, but nothing in the declarations enforces it.
         */
        companion object {
            const val ELEVATOR_TASK_LIST_ACTIVITY = "ElevatorTaskListActivity"
            const val ELEVATOR_TASK_RECORD_LIST_ACTIVITY = "ElevatorTaskRecordListActivity"
            const val ELEVATOR_REPAIR_TASK_LIST_ACTIVITY = "ElevatorRepairTaskListActivity"
        }
    }

    /**
     * Ticket and approval screens for elevators are kept apart from ElevatorTaskPages. Like that
     * class, this one uses a companion object, so from Kotlin its members are read the same way as
     * those in the object declarations below.
     */
    class ElevatorTicketPages {
        companion object {
            const val ELEVATOR_TICKET_DETAIL_ACTIVITY = "ElevatorTicketDetailActivity"
            const val ELEVATOR_ALL_TICKET_LIST_ACTIVITY = "ElevatorAllTicketListActivity"
            const val ELEVATOR_MY_DEAL_TICKET_LIST_ACTIVITY = "ElevatorMyDealTicketListActivity"
            const val ELEVATOR_MY_START_TICKET_LIST_ACTIVITY = "ElevatorMyStartTicketListActivity"
            const val ELEVATOR_TICKET_MY_START_APPROVAL_LIST_ACTIVITY = "ElevatorTicketMyStartApprovalListActivity"
            const val ELEVATOR_TICKET_MY_DEAL_APPROVAL_LIST_ACTIVITY = "ElevatorTicketMyDealApprovalListActivity"
            const val ELEVATOR_TICKET_APPROVAL_DETAIL_ACTIVITY = "ElevatorTicketApprovalDetailActivity"
        }
    }

    /**
     * 工单相关页面
     */
    object WorkOrderPages {
        /**
         * WorkOrderPages is an object rather than a class with a companion, so its constants sit
         * directly in the object body. Kotlin callers write AppRoutes.WorkOrderPages.X in either
         * style, and Java sees each const val as a static field in both cases.
         */
        const val ALL_WORK_ORDER_LIST_ACTIVITY = "AllWorkOrderListActivity"
        const val WORK_ORDER_DETAIL_ACTIVITY = "WorkOrderDetailActivity"
        const val MY_START_WORK_ORDER_LIST_ACTIVITY = "MyStartWorkOrderListActivity"
        const val MY_DEAL_WORK_ORDER_LIST_ACTIVITY = "MyDealWorkOrderListActivity"
        const val WORK_ORDER_POOL_LIST_ACTIVITY = "WorkOrderPoolListActivity"
        /**
         * The two approval list keys mirror the two plain list keys above, one for "MyDeal" and
         * one for "MyStart". Each has its own distinct value.
         */
        const val MY_DEAL_WORK_ORDER_APPROVAL_LIST_ACTIVITY = "MyDealWorkOrderApprovalListActivity"
        const val MY_START_WORK_ORDER_APPROVAL_LIST_ACTIVITY = "MyStartWorkOrderApprovalListActivity"
        const val WORK_ORDER_MAIN_HOUR_CONFIRM_ACTIVITY = "WorkOrderMainHourConfirmActivity"
        const val TICKET_SUBSIDY_DETAIL_ACTIVITY = "TicketSubsidyDetailActivity"
    }

    /**
     * 物品管理和盘点模块
     */
    class InventoryPages {
        /**
         * Material and inventory query screens each come as a list and detail pair, named
         * ListActivity and DetailActivity.
         */
        companion object {
            const val MATERIAL_QUERY_LIST_ACTIVITY = "MaterialQueryListActivity"
            const val MATERIAL_QUERY_DETAIL_ACTIVITY = "MaterialQueryDetailActivity"
            const val INVENTORY_QUERY_LIST_ACTIVITY = "InventoryQueryListActivity"
            const val INVENTORY_QUERY_DETAIL_ACTIVITY = "InventoryQueryDetailActivity"
            const val INVENTORY_MANAGE_ACTIVITY = "InventoryManageActivity"
            const val IN_STOCK_LIST_ACTIVITY = "InStockListActivity"
        }
    }

    /**
     * 物业缴费模块
     */
    object FeeChargePages {
        /**
         * Keys in this group do not share a common prefix. Uniqueness against other groups relies
         * only on each full string being different.
         */
        const val PROVISIONAL_CHARGE_ACTIVITY = "ProvisionalChargeActivity"
        const val PRE_CHARGE_CHOOSE_HOUSE_ACTIVITY = "PreChargeChooseHouseActivity"
        const val PRE_CHARGE_CHOOSE_PROJECT_HOUSE_ACTIVITY = "PreChargeChooseProjectHouseActivity"
        const val PROPERTY_ASK_FOR_PAYMENT_RECORD_ACTIVITY = "PropertyAskForPaymentRecordActivity"
        const val PROPERTY_PROVISIONAL_CHARGE_RECORD_ACTIVITY = "PropertyProvisionalChargeRecordActivity"
        const val FEE_CHARGE_RECORD_ACTIVITY = "FeeChargeRecordActivity"
        /**
         * FEE_CHARGE_RECORD_V2_ACTIVITY sits beside FEE_CHARGE_RECORD_ACTIVITY with a different
         * value. Both keys stay defined, so either one can be referenced independently.
         */
        const val FEE_CHARGE_RECORD_V2_ACTIVITY = "FeeChargeRecordV2Activity"
        const val HOUSE_CALLED_BILL_DETAIL_ACTIVITY = "HouseCalledBillDetailActivity"
        const val PROPERTY_FEE_LINKED_HOUSE_LIST_ACTIVITY = "PropertyFeeLinkedHouseListActivity"
    }

    /**
     * 费用收缴模块
     */
    object FeeCollectionPages {
        /**
         * All 18 keys in FeeCollectionPages start with "FeeCollection". This keeps them distinct
         * from the fee keys in FeeChargePages.
         */
        const val FEE_COLLECTION_TASK_ACTIVITY = "FeeCollectionTaskActivity"
        const val FEE_COLLECTION_TASK_DETAIL_ACTIVITY = "FeeCollectionTaskDetailActivity"
        const val FEE_COLLECTION_AI_SUGGEST_ACTIVITY = "FeeCollectionAiSuggestActivity"
        const val FEE_COLLECTION_ALL_TASK_ACTIVITY = "FeeCollectionAllTaskActivity"
        const val FEE_COLLECTION_COMPANY_TASK_ACTIVITY = "FeeCollectionCompanyTaskActivity"
        const val FEE_COLLECTION_RESERVE_RECORD_LIST_ACTIVITY = "FeeCollectionReserveRecordListActivity"
        const val FEE_COLLECTION_ASSISTANT_RECEIVE_LIST_ACTIVITY = "FeeCollectionAssistantReceiveListActivity"
        const val FEE_COLLECTION_ASSISTANT_CREATE_LIST_ACTIVITY = "FeeCollectionAssistantCreateListActivity"
        const val FEE_COLLECTION_SPECIAL_APPLY_START_RECORD_LIST_ACTIVITY = "FeeCollectionSpecialApplyStartRecordListActivity"
        const val FEE_COLLECTION_SPECIAL_APPLY_RECEIVE_RECORD_LIST_ACTIVITY = "FeeCollectionSpecialApplyReceiveRecordListActivity"
        const val FEE_COLLECTION_TASK_LEVEL_DATA_REPORTS_ACTIVITY = "FeeCollectionTaskLevelDataReportsActivity"
        const val FEE_COLLECTION_PROJECT_SORT_DATA_ACTIVITY = "FeeCollectionProjectSortDataActivity"
        const val FEE_COLLECTION_TASK_REASON_ACTIVITY = "FeeCollectionTaskReasonActivity"
        const val FEE_COLLECTION_FEE_OWING_DATA_ACTIVITY = "FeeCollectionFeeOwingDataActivity"
        const val FEE_COLLECTION_COMPANY_START_SPECIAL_APPLY_LIST_ACTIVITY = "FeeCollectionCompanyStartSpecialApplyListActivity"
        const val FEE_COLLECTION_COMPANY_RECEIVE_SPECIAL_APPLY_LIST_ACTIVITY = "FeeCollectionCompanyReceiveSpecialApplyListActivity"
        const val FEE_COLLECTION_COMPANY_RESERVE_RECORD_LIST_ACTIVITY = "FeeCollectionCompanyReserveRecordListActivity"
        const val FEE_COLLECTION_TASK_CALLED_HISTORY_ACTIVITY = "FeeCollectionTaskCalledHistoryActivity"
    }

    /**
     * 房屋模块
     */
    object HousePages {
        /**
         * HOUSE_INFO_DETAIL_ACTIVITY is declared in CommonPages, not here. Code reaching it must
         * go through CommonPages.
         */
        const val CHOOSE_ALL_CONTRACTS_ACTIVITY = "ChooseAllContractsActivity"
        const val OWNER_CERTIFICATION_APPLY_LIST_ACTIVITY = "OwnerCertificationApplyListActivity"
        const val OWNER_CERTIFICATION_APPLY_DETAIL_ACTIVITY = "OwnerCertificationApplyDetailActivity"
        const val USER_OVERVIEW_ACTIVITY = "UserOverviewActivity"
        const val HOUSE_OVERVIEW_ACTIVITY = "HouseOverviewActivity"
        const val HOUSE_OVERVIEW_MEMBER_LIST_ACTIVITY = "HouseOverviewMemberListActivity"
        const val HOUSE_MEMBER_MANAGER_ACTIVITY = "HouseMemberManagerActivity"
    }

    /**
     * 生日祝福模块
     */
    object BirthdayWishPages {
        /**
         * Cancel keys cover apply, record list, apply detail and approval list, each under its own
         * "BirthdayWishCancel" value.
         */
        const val BIRTHDAY_WISH_TASK_LIST_ACTIVITY = "BirthdayWishTaskListActivity"
        const val BIRTHDAY_WISH_EDIT_WISH_ACTIVITY = "BirthdayWishEditWishActivity"
        const val BIRTHDAY_WISH_CANCEL_APPLY_ACTIVITY = "BirthdayWishCancelApplyActivity"
        const val BIRTHDAY_WISH_CANCEL_RECORD_LIST_ACTIVITY = "BirthdayWishCancelRecordListActivity"
        const val BIRTHDAY_WISH_CANCEL_APPLY_DETAIL_ACTIVITY = "BirthdayWishCancelApplyDetailActivity"
        const val BIRTHDAY_WISH_CANCEL_APPROVAL_LIST_ACTIVITY = "BirthdayWishCancelApprovalListActivity"
    }

    /**
     * 会议室模块
     */
    object MeetingRoomPages {
        /**
         * MEETING_ROOM_DETAIL_ACTIVITY and MEETING_ROOM_RECORD_DETAIL_ACTIVITY are separate keys
         * with different strings.
         */
        const val MEETING_ROOM_LIST_ACTIVITY = "MeetingRoomListActivity"
        const val MEETING_ROOM_AUDIT_LIST_ACTIVITY = "MeetingRoomAuditListActivity"
        const val MEETING_ROOM_RECORD_DETAIL_ACTIVITY = "MeetingRoomRecordDetailActivity"
        const val MEETING_ROOM_DETAIL_ACTIVITY = "MeetingRoomDetailActivity"
    }

    /**
     * 工程管理模块
     */
    object EngineeringPages {
        /**
         * INSPECTION_TASK_LIST_ACTIVITY lives in this group rather than in InspectionPages, so
         * callers must name EngineeringPages to reach it.
         */
        const val MARK_EQUIPMENT_PROBLEM_ACTIVITY = "MarkEquipmentProblemActivity"
        const val ENGINEER_MANAGE_PLAN_LIST_ACTIVITY = "EngineerManagePlanListActivity"
        const val INSPECTION_TASK_LIST_ACTIVITY = "InspectionTaskListActivity"
    }

    /**
     * 巡检、整改模块
     */
    object InspectionPages {
        const val CHECK_PLAN_LIST_ACTIVITY = "CheckPlanListActivity"
        /**
         * The digit 2 is part of both values, as in "RectificationTaskList2Activity". Dropping it
         * produces a different string.
         */
        const val RECTIFICATION_TASK_LIST2_ACTIVITY = "RectificationTaskList2Activity"
        const val RECTIFICATION_TASK_CHECK_LIST2_ACTIVITY = "RectificationTaskCheckList2Activity"
    }

    /**
     * 收费房屋模块
     */
    object ChargeHousePages {
        /**
         * ChargeHousePages holds a single key.
         */
        const val CHARGE_HOUSE_LIST_ACTIVITY = "ChargeHouseListActivity"
    }

    /**
     * 直播模块页面
     */
    object LivePages {
        /**
         * The live equipment list and live statistics screens each have one key.
         */
        const val LIVE_EQUIPMENT_LIST_ACTIVITY = "LiveEquipmentListActivity"
        const val LIVE_STATISTIC_ACTIVITY = "LiveStatisticActivity"
    }

    /**
     * 公告通知模块
     */
    object BulletinPages {
        /**
         * The read list and the unread list are separate keys, and so are the detail screen and
         * the edit screen.
         */
        const val MY_INFORMATION_BULLETIN_LIST_ACTIVITY = "MyInformationBulletinListActivity"
        const val MY_INFORMATION_BULLETIN_UN_READ_LIST_ACTIVITY = "MyInformationBulletinUnReadListActivity"
        const val INFORMATION_BULLETIN_DETAIL_ACTIVITY = "InformationBulletinDetailActivity"
        const val EDIT_INFORMATION_BULLETIN_ACTIVITY = "EditInformationBulletinActivity"
    }

    /**
     * CameraPages uses the companion-object style, like the first four groups.
     */
    class CameraPages {
        companion object {
            const val CAMERA_VIEW_ACTIVITY = "CameraViewActivity"
            /**
             * CONVERSATION breaks the naming pattern. Its value is lowercase "conversation" with
             * no Activity suffix.
             */
            const val CONVERSATION = "conversation"
        }
    }

    /**
     * 空置房屋模块
     */
    object IdleHousePages {
        /**
         * Idle house keys come in list and detail pairs for houses, patrols, correction tasks and
         * special applications. The special apply detail key is shared by both special apply
         * lists.
         */
        const val IDLE_HOUSE_LIST_ACTIVITY = "IdleHouseListActivity"
        const val IDLE_HOUSE_DETAIL_ACTIVITY = "IdleHouseDetailActivity"
        const val IDLE_HOUSE_PATROL_LIST_ACTIVITY = "IdleHousePatrolListActivity"
        const val IDLE_HOUSE_PATROL_DETAIL_ACTIVITY = "IdleHousePatrolDetailActivity"
        const val IDLE_HOUSE_CORRECT_TASK_LIST_ACTIVITY = "IdleHouseCorrectTaskListActivity"
        const val IDLE_HOUSE_CORRECT_TASK_DETAIL_ACTIVITY = "IdleHouseCorrectTaskDetailActivity"
        const val IDLE_PATROL_SPECIAL_APPLY_LIST_ACTIVITY = "IdlePatrolSpecialApplyListActivity"
        const val IDLE_PATROL_SPECIAL_APPLY_AUDIT_LIST_ACTIVITY = "IdlePatrolSpecialApplyAuditListActivity"
        const val IDLE_SPECIAL_APPLY_DETAIL_ACTIVITY = "IdleSpecialApplyDetailActivity"
    }

    /**
     * 品质页面
     */
    object QualityTaskPages {
        /**
         * The keys in QualityTaskPages all begin with "Quality". The internal group below adds
         * "Internal" after that prefix, which keeps the two sets of strings from colliding.
         */
        const val QUALITY_TASK_LIST_ACTIVITY = "QualityTaskListActivity"
        const val QUALITY_TASK_CONTENT_ACTIVITY = "QualityTaskContentActivity"
        const val QUALITY_TASK_DETAIL_ACTIVITY = "QualityTaskDetailActivity"
        const val QUALITY_CONFIRM_CORRECT_INFO_ACTIVITY = "QualityConfirmCorrectInfoActivity"
        const val QUALITY_CORRECT_AUDIT_LIST_ACTIVITY = "QualityCorrectAuditListActivity"
        const val QUALITY_CORRECT_AUDIT_DETAIL_ACTIVITY = "QualityCorrectAuditDetailActivity"
        const val QUALITY_TAKE_PIC_ACTIVITY = "QualityTakePicActivity"
        const val QUALITY_TASK_DONE_INFO_ACTIVITY = "QualityTaskDoneInfoActivity"
        const val QUALITY_POINT_MANAGE_ACTIVITY = "QualityPointManageActivity"
    }

    /**
     * 质检页面
     */
    object QualityInternalPages {
        /**
         * QUALITY_INTERNAL_FORM_LIST_ACTIVITY has no counterpart in QualityTaskPages.
         */
        const val QUALITY_INTERNAL_TASK_LIST_ACTIVITY = "QualityInternalTaskListActivity"
        const val QUALITY_INTERNAL_CORRECT_AUDIT_LIST_ACTIVITY = "QualityInternalCorrectAuditListActivity"
        const val QUALITY_INTERNAL_CORRECT_AUDIT_DETAIL_ACTIVITY = "QualityInternalCorrectAuditDetailActivity"
        const val QUALITY_INTERNAL_FORM_LIST_ACTIVITY = "QualityInternalFormListActivity"
    }


}
