/*
 * Maps taps on the service grid to a destination screen. onItemClick turns the tapped position
 * into a ServiceEntity through the supplied provider and switches on its string id. Depending on
 * the id it opens an in-app web page through AgentWebActivity, routes by screen name through
 * RouterUtils, starts an activity directly, or asks CommonViewModel for data whose callback or
 * LiveData then opens the page. The activity and view model given to the constructor are shared by
 * every branch. Building the listener registers an observer on staffEmailBean straight away, which
 * is where the MAIL_BOX flow finishes. Ids matched by no branch fall back to CommServiceActivity.
 */
package com.pelmeza.housekeeper.main.service

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.bulletin.constant.LetterConstants
import com.taltatix.electronic_patrol.nfc.NfcHelper
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.fee_called.feature.PropertyFeeAskForPaymentActivity
import com.taltatix.fee_called.feature.advance.PreChargeChooseHouseActivity
import com.taltatix.fee_called.feature.advance.PreChargeChooseProjectHouseActivity
import com.taltatix.fee_called.feature.advances_charge.AdvancesChargeActivity
import com.taltatix.fee_called.feature.provisional.ProvisionalChargeActivity
import com.taltatix.guanjia.R
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import android.content.Intent
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.links.HousekeeperUrls
import com.pelmeza.housekeeper.main.home.edithomeservice.EditHomeServiceActivity
import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskListActivity
import com.pelmeza.housekeeper.main.service.carport.CarPortInfoActivity
import com.pelmeza.housekeeper.main.service.houseoverview.HouseOverviewActivity
import com.pelmeza.housekeeper.main.service.kyxt.KyxtH5Activity
import com.pelmeza.housekeeper.main.service.meter.MeterReadingTaskListActivity
import com.pelmeza.housekeeper.main.service.order.freedelivery.FreeDeliveryActivity
import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewActivity
import com.pelmeza.housekeeper.main.service.webconfig.ServiceH5Urls
import com.pelmeza.housekeeper.widget.ErpUserDeptChooseDialog
import com.pelmeza.router.RouterUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.ToastUtils2

/**
 * Needs a FragmentActivity rather than a plain Activity because act serves as the LiveData
 * lifecycle owner in init and supplies the supportFragmentManager that hosts the department
 * dialog. Construction has a side effect: the staffEmailBean observer is registered as soon as the
 * instance exists.
 */
class ServiceItemClickListener(
    private val mListener: ServiceEntityProvider,
    val act: FragmentActivity,
    val commonViewModel: CommonViewModel,
) : OnItemClickListener {
    /**
     * Supplies the entity for an adapter position. The listener never reads the adapter's own
     * data, so the provider must index its items in the same order the adapter shows them, or a
     * tap will open the wrong service.
     */
    interface ServiceEntityProvider {
        fun getServiceEntity(pos: Int): ServiceEntity
    }

    /**
     * Ties the mail flow to act's lifecycle: the observer only receives values while act is at
     * least started, and it is removed when act is destroyed.
     */
    init {
        // Only a non-null bean does anything. Nulls are skipped, including the null this observer
        // writes back itself after it opens the page.
        commonViewModel.staffEmailBean.observe(act) { staffEmailBean ->
            if (staffEmailBean != null) {
                val url = staffEmailBean.loginUrl
                // TextUtils.isEmpty treats null and "" alike, so both cases show the toast and no
                // page opens.
                if (TextUtils.isEmpty(url)) {
                    // return@observe leaves only this lambda. The step that clears staffEmailBean
                    // below is not reached on this path, so the bean keeps its value.
                    ToastUtils2.showInfo("参数错误")
                    return@observe
                }
                // Opens the inbox with the login URL. The later boolean arguments differ from the
                // four-argument calls used by the grid branches and are passed through to
                // AgentWebActivity as they stand.
                AgentWebActivity.goAgentWebActivity(
                    act,
                    url ?: "",
                    "收件箱",
                    true,
                    false,
                    false,
                    true
                )
                // Clears the LiveData after use. Any observer attached later, such as one from a
                // newly built listener sharing this view model, then receives null instead of the
                // old bean and will not open the inbox again. This write runs on the main thread,
                // inside the observer callback.
                commonViewModel.staffEmailBean.value = null
            }
        }
    }

    /**
     * Used as the dialog callback in the TRAVEL branch. It holds the owning listener only to reach
     * its view model and activity when a department is picked.
     */
    private class ErpUserSelectCallback(private val owner: ServiceItemClickListener) : ErpUserDeptChooseDialog.ChooseCallback {
        override fun onSelect(user: UserErpDeptInfoBean) {
            val vm = owner.commonViewModel
            val activity = owner.act
            // orEmpty turns a missing departmentId into "", so the request is still made. The page
            // opens only when getErpRedirectUrl hands a URL to this callback.
            vm.getErpRedirectUrl(user.departmentId.orEmpty()) { url ->
                AgentWebActivity.goAgentWebActivity(
                    activity,
                    url,
                    activity.getString(com.mobile.auth.R.string.app_name),
                    true
                )
            }
        }
    }

    /**
     * The position is resolved through mListener, and the adapter argument is not used. The result
     * depends only on the entity id and the clicked view's id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entity is fetched before the header check, so getServiceEntity runs for header taps
        // too, even though nothing else happens for them.
        val serviceEntity = mListener.getServiceEntity(position)
        // A tap whose view has the header id is dropped completely, with no navigation and no
        // fallback.
        if (view.id != R.id.header) {
            // Matching is exact and case-sensitive on the string id. Spellings such as "COMPNAY"
            // and "HISTROY_CHARGE" must match the ids the entities carry character for character.
            // Any other id goes to the else branch rather than doing nothing.
            when (serviceEntity.id) {
                "INSURANCE" -> {
                    // The insurance URL comes from HousekeeperUrls at tap time rather than from a
                    // Configs constant like the board branches below. The entity name becomes the
                    // page title.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        HousekeeperUrls.insuranceCaseListUrl(),
                        serviceEntity.name,
                        true
                    )
                }

                "AREA_FUND_BOARD" -> {
                    // This branch and PROJECT_FUND_BOARD open fixed Configs URLs. Their _V2
                    // counterparts further down use separate constants, so the two generations can
                    // point at different pages.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.PQJSC,
                        serviceEntity.name,
                        true
                    )
                }

                "PROJECT_FUND_BOARD" -> {
                    // Same pattern as the area board, differing only in the Configs constant.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.XMJSC,
                        serviceEntity.name,
                        true
                    )
                }

                "FCGL" -> {
                    // FCGL passes the logged-in staff id, read from Settings.Account when tapped.
                    // FCGLXM below calls the same start method without an id.
                    HouseOverviewActivity.start(act, Settings.Account.staffId)
                }

                "FCGLXM" -> {
                    // The project variant passes no staff id, so the screen runs with whatever
                    // default its start method has.
                    HouseOverviewActivity.start(act)
                }

                "YHGL" -> {
                    // Mirrors FCGL/FCGLXM for the user overview: the staff id is passed here and
                    // omitted in YHGLXM.
                    UserOverviewActivity.launch(act, Settings.Account.staffId)
                }

                "YHGLXM" -> {
                    // The no-id form of the user overview launch.
                    UserOverviewActivity.launch(act)
                }

                "PARKING_INFO" -> {
                    // A plain explicit Intent with no extras. CarPortInfoActivity receives nothing
                    // about the tapped entity.
                    act.startActivity(Intent(act, CarPortInfoActivity::class.java))
                }

                "XMLB" -> {
                    // The path is appended with no separator added, so any separator the URL needs
                    // must already end BASE_H5_URL. COMPNAY, TICKET_SUMMARY_RANKING and
                    // SATISFACTION_STATISTICS build their URLs the same way.
                    val url = Configs.BASE_H5_URL + "project-list"
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        url,
                        serviceEntity.name,
                        true
                    )
                }

                "YHRZ" -> {
                    // Routed by target name alone, without the module argument most RouterUtils
                    // calls in this listener pass.
                    RouterUtils.navigate(act, "OwnerCertificationApplyListActivity")
                }

                "COMPNAY" -> {
                    // Same construction as the XMLB branch with a different path segment.
                    val url = Configs.BASE_H5_URL + "company-list"
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        url,
                        serviceEntity.name,
                        true
                    )
                }

                "MEETING_APPOINTMENT" -> {
                    //预约会议室列表
                    RouterUtils.navigate(act, "MeetingRoomListActivity", "meeting")
                }

                "MEETING_AUDIT" -> {
                    //会议室审定列表
                    RouterUtils.navigate(act, "MeetingRoomAuditListActivity", "meeting")
                }


                "PLAN_TASK" -> {
                    //巡检计划任务列表
                    RouterUtils.navigate(act, "EngineerManagePlanListActivity", "engineering")
                }

                "PORTAL_TASK" -> {
                    //公区巡检任务列表
                    RouterUtils.navigate(act, "InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
                }

                "MAINTENANCE_TASK" -> {
                    //机房巡维保任务列表
                    RouterUtils.navigate(act, "InspectionTaskListActivity", "engineering", mapOf("type" to "2"))
                }

                "STOCK_IN" -> {
                    //入库
                    RouterUtils.navigate(act, "InStockListActivity", "inventory", mapOf("type" to false))
                }

                "LQ_STOCK_IN" -> {
                    //入库（领取）
                    RouterUtils.navigate(act, "InStockListActivity", "inventory", mapOf("type" to true))
                }

                "STOCK_QUERY" -> {
                    //库存查询
                    RouterUtils.navigate(act, "InventoryQueryListActivity", "inventory")
                }

                "STOCK_INVENTORY" -> {
                    //盘点列表
                    RouterUtils.navigate(act, "InventoryManageActivity", "inventory")
                }

                "APPLY" -> {
                    //我发起的审批列表
                    RouterUtils.navigate(act, "MyStartWorkOrderApprovalListActivity", "ticket")
                }

                "AUDIT" -> {
                    //我经办的审批列表
                    RouterUtils.navigate(act, "MyDealWorkOrderApprovalListActivity", "ticket")
                }

                "HISTROY_CHARGE" -> {
                    //历史收费
                    RouterUtils.navigate(act, "FeeChargeRecordV2Activity", "fee_called")
                }

                "HISTROY_CHARGE_BILL" -> {
                    //物业账单历史
                    RouterUtils.navigate(act, "PropertyAskForPaymentRecordActivity", "fee_called")
                }

                "HISTROY_CHARGE_TEMP" -> {
                    //物业临时收费历史
                    RouterUtils.navigate(act, "PropertyProvisionalChargeRecordActivity", "fee_called")
                }

                "CHARGE_BILL" -> {
                    // CHARGE_BILL and CHARGE_BILL_AREA open the same activity and differ only in
                    // the boolean: false here, true for the area variant.
                    PropertyFeeAskForPaymentActivity.start(act, false)
                }

                "CHARGE_BILL_AREA" -> {
                    //生成账单（区域）
                    PropertyFeeAskForPaymentActivity.start(act, true)
                }

                "CHARGE_TEMP_PROJECT" -> {
                    //临时收费（项目）
                    ProvisionalChargeActivity.start(act, true)
                }

                "CHARGE_TEMP" -> {
                    //临时收费
                    ProvisionalChargeActivity.start(act, false)
                }

                "FUND_SCREEN" -> {
                    //资金看板
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.ZJKB,
                        serviceEntity.name,
                        true
                    )
                }

                "TASK_SUPERVISE_HANDLE" -> {
                    //待处理任务
                    RouterUtils.navigate(
                        act, "TaskListActivity", "task_supervision", map = mapOf(
                            "type" to 1, "key_name" to serviceEntity.name
                        )
                    )
                }

                "TASK_SUPERVISE_MYSELF" -> {
                    //我的任务
                    RouterUtils.navigate(
                        act, "TaskListActivity", "task_supervision", map = mapOf(
                            "type" to 2, "key_name" to serviceEntity.name
                        )
                    )
                }

                "TASK_SUPERVISE_ALL" -> {
                    //全部任务
                    RouterUtils.navigate(
                        act, "TaskListActivity", "task_supervision", map = mapOf(
                            "type" to 3, "key_name" to serviceEntity.name
                        )
                    )
                }

                "STOCK_CHECK" -> {
                    //材料核验
                    ScanOrderHelper.startScanWithRequestCode(act, 100)
                }

                "PATROL_RECORD" -> {
                    //巡检记录
                    ScanOrderHelper.startScanWithRequestCode(act, 101)
                    // The event fires right after the scan is started, on the tap itself, not when
                    // a scan succeeds. It is logged even if the user backs out of the scanner.
                    EventTracker.onEvent("patrol_task_record_visit", hashMapOf("task_type" to "巡检"))
                }

                "MAINTENANCE_RECORD" -> {
                    //维保记录
                    ScanOrderHelper.startScanWithRequestCode(act, 102)
                    // Identical to PATROL_RECORD apart from request code 102 instead of 101 and
                    // the task_type value sent with the event.
                    EventTracker.onEvent("patrol_task_record_visit", hashMapOf("task_type" to "维保"))
                }

                "LQ_MATERIAL_QUERY" -> {
                    //材料查询（领取）
                    RouterUtils.navigate(act, "MaterialQueryListActivity", "inventory", map = mapOf("type" to true))
                }

                "KQ_MATERIAL_QUERY" -> {
                    //材料查询
                    RouterUtils.navigate(act, "MaterialQueryListActivity", "inventory", map = mapOf("type" to false))
                }

                "ORDER" -> {
                    // ORDER starts FreeDeliveryActivity directly through an Intent rather than
                    // through the router.
                    act.startActivity(Intent(act, FreeDeliveryActivity::class.java))
                }

                "TICKET_HANDLE" -> {
                    //处理中工单
                    RouterUtils.navigate(act, "MyDealWorkOrderListActivity", "ticket")
                }

                "TICKET_POOL" -> {
                    // The ticket-pool list goes through the same "ticket" module route as the
                    // other ticket lists and passes no extras.
                    RouterUtils.navigate(act, "WorkOrderPoolListActivity", "ticket")
                }

                "TICKET_CONFIRM" -> {
                    //工单待确认
                    RouterUtils.navigate(act, "WorkOrderMainHourConfirmActivity", "ticket")
                }

                "BLESSING_AUDIT" -> {
                    //生日祝福审核
                    RouterUtils.navigate(act, "BirthdayWishCancelApprovalListActivity", "birthday_wish")
                }

                "TICKET_CREATE" -> {
                    //工单创建列表
                    RouterUtils.navigate(act, "MyStartWorkOrderListActivity", "ticket")
                }

                "TICKET_CREATE_STAFF" -> {
                    // Same target as TICKET_CREATE. The only difference is the extra "type" set to
                    // the Int 2, which TICKET_CREATE leaves out.
                    RouterUtils.navigate(act, "MyStartWorkOrderListActivity", "ticket", mapOf("type" to 2))
                }

                "OPPORTUNITY_MANAGEMENT" -> {
                    //商机管理(个人)
                    RouterUtils.navigate(act, "BusinessOpportunityListActivity", "business_opportunity", map = mapOf("type" to false))
                }

                "OPPORTUNITY_MANAGEMENT_TEAM" -> {
                    //商机管理(团队)
                    RouterUtils.navigate(act, "BusinessOpportunityListActivity", "business_opportunity", map = mapOf("type" to true))
                }

                "OPPORTUNITY_COST" -> {
                    //商机费用管理(个人)
                    RouterUtils.navigate(act, "BusinessOpportunityFeeListActivity", "business_opportunity")
                }

                "OPPORTUNITY_PROGRESS" -> {
                    // Follow-up list for business opportunities, opened with no parameters, like
                    // the fee list above it.
                    RouterUtils.navigate(act, "BusinessOpportunityFollowUpListActivity", "business_opportunity")
                }

                "COLLECTION_APPOINTMENT" -> {
                    //约访提醒
                    RouterUtils.navigate(act, "FeeCollectionReserveRecordListActivity", "feecollection", mapOf("type" to true))
                }

                "COLLECTION_APPOINTMENT_ALL" -> {
                    //欠费约访（全部）
                    RouterUtils.navigate(act, "FeeCollectionReserveRecordListActivity", "feecollection", mapOf("type" to false))
                }

                "COLLECTION_SPECIAL_APPLY" -> {
                    //欠费异常申请（项目）
                    RouterUtils.navigate(act, "FeeCollectionSpecialApplyStartRecordListActivity", "feecollection")
                }

                "COLLECTION_AUDIT" -> {
                    //欠费异常审核（代客=项目，其他=区域）
                    RouterUtils.navigate(act, "FeeCollectionSpecialApplyReceiveRecordListActivity", "feecollection")
                }

                "COLLECTION_ASSIST" -> {
                    //欠费协办（项目）
                    RouterUtils.navigate(act, "FeeCollectionAssistantCreateListActivity", "feecollection")
                }

                "COLLECTION_ASSIST_LEADER" -> {
                    //欠费协办领导（区域）
                    RouterUtils.navigate(act, "FeeCollectionAssistantReceiveListActivity", "feecollection")
                }

                "COMPANY_RETURNED_ABNORMALITY_APPLY" -> {
                    //返公池异常申请（项目）
                    RouterUtils.navigate(act, "FeeCollectionCompanyReceiveSpecialApplyListActivity", "feecollection")
                }

                "COMPANY_RETURNED_RECORD" -> {
                    //返公池异常审批（集团）
                    RouterUtils.navigate(act, "FeeCollectionCompanyStartSpecialApplyListActivity", "feecollection")
                }

                "COMPANY_RETURNED_RESERVE" -> {
                    //返公池预约（项目）
                    RouterUtils.navigate(act, "FeeCollectionCompanyReserveRecordListActivity", "feecollection")
                }

                "COMPANY_RETURNED_TASK" -> {
                    //返公池任务池(集团)
                    RouterUtils.navigate(act, "FeeCollectionCompanyTaskActivity", "feecollection")
                }

                "COLLECTION_TASK" -> {
                    //欠费催办（个人）
                    RouterUtils.navigate(act, "FeeCollectionTaskActivity", "feecollection")
                }

                "COLLECTION_TASK_ALL" -> {
                    //欠费催办（集团）
                    RouterUtils.navigate(act, "FeeCollectionAllTaskActivity", "feecollection")
                }

                "COLLECTION_TASK_AREA_SORT_STATISTIC_PERSON" -> {
                    //欠费排名统计（个人）
                    val bean = FeeCollectionReportRequest()
                    // Each statistics branch builds a fresh FeeCollectionReportRequest on every
                    // tap, so no filter state carries over between taps or branches. The branches
                    // share one shape and differ only in scopeLevel (5, 1, 2 or 3) and in the
                    // target screen.
                    bean.scopeLevel = 5
                    // Must run after scopeLevel is assigned, because style copies it as text. Here
                    // 5 becomes "5". Swapping the two lines would copy the request's default
                    // scopeLevel instead.
                    bean.style = bean.scopeLevel.toString()
                    // The request object itself goes into the router map under key_bean. The
                    // receiving screen reads both scopeLevel and style from that one object.
                    RouterUtils.navigate(act, "FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to bean))
                }

                "COLLECTION_TASK_AREA_SORT_STATISTIC_ZONE" -> {
                    //欠费排名统计（地区）
                    val bean = FeeCollectionReportRequest()
                    // Same build with scopeLevel 1, so style ends up as "1".
                    bean.scopeLevel = 1
                    bean.style = bean.scopeLevel.toString()
                    // Same key and target as the branch above; only the level inside the bean
                    // differs.
                    RouterUtils.navigate(act, "FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to bean))
                }

                "COLLECTION_TASK_AREA_SORT_STATISTIC_AREA" -> {
                    //欠费排名统计（公司）
                    val bean = FeeCollectionReportRequest()
                    // scopeLevel 2 gives style "2" by the same copy.
                    bean.scopeLevel = 2
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to bean))
                }

                "COLLECTION_TASK_AREA_SORT_STATISTIC_PROJECT" -> {
                    //欠费排名统计（项目）
                    val bean = FeeCollectionReportRequest()
                    // scopeLevel 3 gives style "3". Level 4 does not occur in any of the sixteen
                    // statistics branches shown.
                    bean.scopeLevel = 3
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to bean))
                }

                "COLLECTION_TASK_LAW_STATISTIC_PERSON" -> {
                    //欠费依法处理统计（个人）
                    val bean = FeeCollectionReportRequest()
                    // This group repeats the four-level pattern against
                    // FeeCollectionFeeOwingDataActivity, again with a new request per tap and
                    // level 5 first.
                    bean.scopeLevel = 5
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionFeeOwingDataActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LAW_STATISTIC_ZONE" -> {
                    //欠费依法处理统计（地区）
                    val bean = FeeCollectionReportRequest()
                    // Level 1 with the owing-data target.
                    bean.scopeLevel = 1
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionFeeOwingDataActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LAW_STATISTIC_AREA" -> {
                    //欠费依法处理统计（公司）
                    val bean = FeeCollectionReportRequest()
                    // Level 2 with the owing-data target.
                    bean.scopeLevel = 2
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionFeeOwingDataActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LAW_STATISTIC_PROJECT" -> {
                    //欠费依法处理统计（项目）
                    val bean = FeeCollectionReportRequest()
                    // Level 3 with the owing-data target.
                    bean.scopeLevel = 3
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionFeeOwingDataActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LEVEL_STATISTIC_PERSON" -> {
                    //欠费级别统计（个人）
                    val bean = FeeCollectionReportRequest()
                    // The level-statistics group uses the same four levels and key, aimed at
                    // FeeCollectionTaskLevelDataReportsActivity.
                    bean.scopeLevel = 5
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LEVEL_STATISTIC_ZONE" -> {
                    //欠费级别统计（地区）
                    val bean = FeeCollectionReportRequest()
                    // Level 1 in the level-statistics group.
                    bean.scopeLevel = 1
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LEVEL_STATISTIC_AREA" -> {
                    //欠费级别统计（公司）
                    val bean = FeeCollectionReportRequest()
                    // Level 2 in the level-statistics group.
                    bean.scopeLevel = 2
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_LEVEL_STATISTIC_PROJECT" -> {
                    //欠费级别统计（项目）
                    val bean = FeeCollectionReportRequest()
                    // Level 3 in the level-statistics group.
                    bean.scopeLevel = 3
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_REASON_STATISTIC_PERSON" -> {
                    //欠费原因统计（个人）
                    val bean = FeeCollectionReportRequest()
                    // The reason-statistics group finishes the pattern with
                    // FeeCollectionTaskReasonActivity as the target.
                    bean.scopeLevel = 5
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskReasonActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_REASON_STATISTIC_ZONE" -> {
                    //欠费原因统计（地区）
                    val bean = FeeCollectionReportRequest()
                    // Level 1 in the reason group.
                    bean.scopeLevel = 1
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskReasonActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_REASON_STATISTIC_AREA" -> {
                    //欠费原因统计（公司）
                    val bean = FeeCollectionReportRequest()
                    // Level 2 in the reason group.
                    bean.scopeLevel = 2
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskReasonActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "COLLECTION_TASK_REASON_STATISTIC_PROJECT" -> {
                    //欠费原因统计（项目）
                    val bean = FeeCollectionReportRequest()
                    // Level 3 in the reason group. As in every statistics branch, style is
                    // derived, never set on its own.
                    bean.scopeLevel = 3
                    bean.style = bean.scopeLevel.toString()
                    RouterUtils.navigate(act, "FeeCollectionTaskReasonActivity", "feecollection", mapOf("key_bean" to bean))

                }

                "CONTROL_CHECK_SPOT" -> {
                    //管控抽检任务列表
                    RouterUtils.navigate(act, "QualityInternalTaskListActivity", "quality_internal", hashMapOf<String, Any>("type" to "1"))

                }

                "CONTROL_CHECK_DAILY" -> {
                    //管控日常检任务列表
                    RouterUtils.navigate(act, "QualityInternalTaskListActivity", "quality_internal", hashMapOf<String, Any>("type" to "2"))

                }

                "CONTROL_FORM_APPLY" -> {
                    //管控表单管理
                    RouterUtils.navigate(act, "QualityInternalFormListActivity", "quality_internal")

                }

                "CONTROL_CHECK_EXTEND" -> {
                    //管控检查延期审批
                    RouterUtils.navigate(
                        act, "QualityInternalCorrectAuditListActivity", "quality_internal", map = hashMapOf<String, Any>("key_bean" to QualityInternalCorrectTaskParam().apply {
                            // The parameter is built inline with apply and passed under key_bean.
                            // It marks the list as an audit view.
                            localIsAudit = true
                            // auditBy is read from the current account at tap time, so the list is
                            // scoped to whoever is logged in when the item is pressed.
                            auditBy = Settings.Account.staffId
                        })
                    )

                }

                "CORRECT_AUDIT" -> {
                    //整改审核
                    RouterUtils.navigate(act, "RectificationTaskCheckList2Activity")

                }

                "CORRECT_TASK" -> {
                    //整改任务
                    RouterUtils.navigate(act, "RectificationTaskList2Activity")

                }

                "CAMERA_LIST" -> {
                    //视频
                    RouterUtils.navigate(act, "LiveEquipmentListActivity", "camera")

                }

                "CAMERA_STATIS_DURATON" -> {
                    //视频统计
                    RouterUtils.navigate(act, "LiveStatisticActivity", "camera")

                }

                "CHECK_SPOT" -> {
                    //抽检任务列表
                    RouterUtils.navigate(act, "QualityTaskListActivity", "quality", map = hashMapOf<String, Any>("type" to true))

                }

                "CHECK_DAILY" -> {
                    //日常检任务列表
                    RouterUtils.navigate(act, "QualityTaskListActivity", "quality")

                }

                "CHECK_TASK" -> {
                    //巡检方案管理
                    RouterUtils.navigate(act, "CheckPlanListActivity")

                }

                "CHECK_FINISHED_STATISTIC" -> {
                    //巡检完成情况统计
                    RouterUtils.navigate(act, "QualityTaskDoneInfoActivity", "quality")

                }

                "CHECK_POINT" -> {
                    //巡检位点管理
                    RouterUtils.navigate(act, "QualityPointManageActivity", "quality")

                }

                "CHECK_MEND" -> {
                    //巡检整改审核
                    RouterUtils.navigate(act, "QualityCorrectAuditListActivity", "quality")

                }

                "BULLETIN_STAFF" -> {
                    //我的快报列表
                    RouterUtils.navigate(act, "MyInformationBulletinListActivity", "bulletin")
                }

                "BULLETIN_LEADER" -> {
                    //信息快报领导列表
                    AgentWebActivity.goAgentWebActivity(act, "${Configs.BASE_H5_URL}${LetterConstants.listPath}", "我的快报列表", true)
                    // The visit event is logged right after the page launch is requested, on every
                    // tap of this item.
                    EventTracker.onEventNoParam("information_bulletin_receiver_list_visit")
                }

                "ELEVATOR_TASK" -> {
                    //电梯任务列表
                    RouterUtils.navigate(
                        act, "ElevatorTaskListActivity", "elevator", map = hashMapOf<String, Any>(
                            "type" to "2"
                        )
                    )
                }

                "ELEVATOR_MY_REPAIR" -> {
                    //我的维修任务
                    RouterUtils.navigate(
                        act, "ElevatorRepairTaskListActivity", "elevator"
                    )
                }

                "ELEVATOR_RECORD" -> {
                    //电梯执行记录列表
                    RouterUtils.navigate(
                        act, "ElevatorTaskRecordListActivity", "elevator"
                    )
                }

                "ELEVATOR_APPLY_RECORD" -> {
                    //我发起的电梯审批列表
                    RouterUtils.navigate(
                        act, "ElevatorTicketMyStartApprovalListActivity", "elevator_ticket"
                    )
                }

                "ELEVATOR_ORDER_CREATE" -> {
                    //发起电梯工单列表
                    RouterUtils.navigate(
                        act, "ElevatorMyStartTicketListActivity", "elevator_ticket"
                    )
                }

                "ELEVATOR_ORDER_HANDLE" -> {
                    //我处理的电梯工单
                    RouterUtils.navigate(
                        act, "ElevatorMyDealTicketListActivity", "elevator_ticket"
                    )
                }

                "ELEVATOR_ORDER_AUDIT" -> {
                    //电梯工单审批
                    RouterUtils.navigate(
                        act, "ElevatorTicketMyDealApprovalListActivity", "elevator_ticket"
                    )
                }

                "ELEVATOR_ORDER_ALL" -> {
                    //电梯工单查询（全部）
                    RouterUtils.navigate(
                        act, "ElevatorAllTicketListActivity", "elevator_ticket"
                    )
                }

                "ELECTRONIC_TASK_POOL" -> {
                    //电子巡更（公司）任务池
                    RouterUtils.navigate(
                        act, "ElectronicPatrolTaskPoolActivity", "electronic_patrol"
                    )
                }

                "ELECTRONIC_TASK" -> {
                    //电子巡更我的任务
                    RouterUtils.navigate(
                        act, "ElectronicPatrolTaskActivity", "electronic_patrol"
                    )
                }

                "ELECTRONIC_TASK_EXCEPTION" -> {
                    //电子巡更异常明细
                    RouterUtils.navigate(
                        act, "ElectronicPatrolAbnormalRecordActivity", "electronic_patrol"
                    )
                }

                "ELECTRONIC_TASK_RECORD" -> {
                    //电子巡更执行记录
                    NfcHelper.checkNfcThenDetect(act){
                        // The NFC helper's callback supplies the detected value as it. isEmpty
                        // also covers null, so a missing or blank read shows the toast instead of
                        // navigating.
                        if (!TextUtils.isEmpty(it)) {
                            // A mutable map is built here because the detected value is known only
                            // inside the callback, unlike the fixed mapOf literals in other
                            // branches.
                            val params = hashMapOf<String, Any>()
                            // The NFC value is forwarded unchanged as key_id. The record list
                            // opens only after a successful detection.
                            params["key_id"] = it
                            RouterUtils.navigate(
                                act, "ElectronicPatrolRecordListActivity", "electronic_patrol", map = params
                            )
                        } else {
                            // Shown when detection calls back with nothing. The user stays on the
                            // current screen.
                            ToastUtils2.showInfo("未获取到nfc设备信息")
                        }
                    }
                }

                "ELECTRONIC_POINT" -> {
                    //电子巡更巡更点
                    RouterUtils.navigate(
                        act, "ElectronicPatrolPointManageActivity", "electronic_patrol"
                    )
                }

                "IDLE_HOUSE_APPLY_RECORD" -> {
                    // Idle-house special-apply list, opened with no extras.
                    RouterUtils.navigate(
                        act, "IdlePatrolSpecialApplyListActivity", "idle"
                    )
                }

                "IDLE_HOUSE_AUDIT" -> {
                    // The audit counterpart of the apply list above, also with no extras.
                    RouterUtils.navigate(
                        act, "IdlePatrolSpecialApplyAuditListActivity", "idle"
                    )
                }

                "IDLE_HOUSE_QUERY_PROJECT" -> {
                    // The _PROJECT ids pass type true, and their plain siblings pass type false,
                    // to the same idle-house screen.
                    RouterUtils.navigate(act, "IdleHouseListActivity", "idle", map = mapOf("type" to true))
                }

                "IDLE_HOUSE_QUERY" -> {
                    // Plain variant of the query screen: the same target with type false.
                    RouterUtils.navigate(act, "IdleHouseListActivity", "idle", map = mapOf("type" to false))
                }

                "IDLE_HOUSE_CHECK_PROJECT" -> {
                    // Same true/false split as the query pair, applied to the patrol list.
                    RouterUtils.navigate(act, "IdleHousePatrolListActivity", "idle", map = mapOf("type" to true))
                }

                "IDLE_HOUSE_CHECK" -> {
                    // Plain patrol-list variant with type false.
                    RouterUtils.navigate(act, "IdleHousePatrolListActivity", "idle", map = mapOf("type" to false))
                }

                "IDLE_HOUSE_CORRECT" -> {
                    // Correction tasks need no flag, so there is one branch only.
                    RouterUtils.navigate(act, "IdleHouseCorrectTaskListActivity", "idle")
                }

                "IDLE_BATCH_SPECIAL_APPLY" -> {
                    // Batch special apply opens a selection screen with no parameters.
                    RouterUtils.navigate(act, "IdleBatchSpecialApplySelectActivity", "idle")
                }

                "BLESSING_TASK" -> {
                    // Birthday-wish task list, routed through the "birthday_wish" module like
                    // BLESSING_AUDIT.
                    RouterUtils.navigate(act, "BirthdayWishTaskListActivity", "birthday_wish")
                }

                "BLESSING_APPLY_RECORD" -> {
                    // Cancellation-record list in the same module.
                    RouterUtils.navigate(act, "BirthdayWishCancelRecordListActivity", "birthday_wish")
                }

                "USER_COMMENDATORY_LETTER" -> {
                    // Routed by name only, without a module argument.
                    RouterUtils.navigate(act, "OwnerPraiseListActivity")
                }

                "HOUSE_EXCEPTION_MAINTENANCE_TASK" -> {
                    //异常户养护任务
                    act.startActivity(Intent(act, AbnormalUserTaskListActivity::class.java))
                }

                "TICKET_LIST" -> {
                    //所有工单
                    RouterUtils.navigate(act, "AllWorkOrderListActivity", "ticket")
                }

                "TICKET_SUMMARY_RANKING" -> {
                    //工单汇总和排行
                    val url = Configs.BASE_H5_URL + "workorder-report"
                    // Same BASE_H5_URL concatenation as XMLB, with the entity name as the title.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        url,
                        serviceEntity.name,
                        true
                    )
                }

                "TICKET_SUBSIDY" -> {
                    //工单补贴
                    RouterUtils.navigate(act, "TicketSubsidyDetailActivity", "ticket")
                }

                "CHARGE_CENTER" -> {
                    //收费中心
                    RouterUtils.navigate(act, "ChargeHouseListActivity", "charge")
                }

                "FINANCE_MOBILE_NEW" -> {
                    //抄表任务列表
                    act.startActivity(Intent(act, MeterReadingTaskListActivity::class.java))
                }

                "CERT" -> {
                    // 证件套版
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        HousekeeperUrls.certUrl(),
                        serviceEntity.name,
                        true
                    )
                }

                "FINANCE_MOBILE" -> {
                    // The account phone value is read at tap time and placed straight into the
                    // query string of a fixed URL. The page therefore receives the current
                    // account's phone with each visit.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        "https://finance.example/meter/#/loginThirdParty?account=${Settings.Account.phoneValue()}",
                        serviceEntity.name,
                        true
                    )
                }

                "XMDT" -> {
                    //项目地图
                    AgentWebActivity.goAgentWebActivity(act, Configs.PROJECT_MAP, serviceEntity.name, true)
                    // Analytics follow the launch here too, so the event counts taps, not
                    // successful page loads.
                    EventTracker.onEventNoParam("base_xmdt_visit")
                }

                "MAIL_BOX" -> {
                    // Only starts the request. The shown code opens the inbox in the
                    // staffEmailBean observer from init, which also handles an empty login URL.
                    commonViewModel.getWxMailLoginUrl()
                }

                "SATISFACTION_STATISTICS" -> {
                    //综合满意度统计
                    val url = Configs.BASE_H5_URL + "overall-satisfaction"
                    // Builds the URL the same way as the other BASE_H5_URL pages, then logs the
                    // visit event right after.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        url,
                        serviceEntity.name,
                        true
                    )
                    // Logged unconditionally after the launch call.
                    EventTracker.onEventNoParam("satisfaction_visit")
                }

                "DAILY_REPORT" -> {
                    //总经理日报表
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.ZJRBB,
                        serviceEntity.name,
                        true
                    )
                }

                "O2O_SERVICE_ORDER" -> {
                    // Each O2O branch only chooses a path. openO2oH5 adds the base URL and the
                    // organization query parameter.
                    openO2oH5(act, serviceEntity.name, "service-order")
                }

                "O2O_SERVICE_HALL" -> {
                    // A nested path is passed whole. openO2oH5 does not split or escape it.
                    openO2oH5(act, serviceEntity.name, "service-order/hall")
                }

                "O2O_INVENTORY" -> {
                    // Inventory page under the O2O base.
                    openO2oH5(act, serviceEntity.name, "inventory")
                }

                "O2O_STORE_SALES_STAT" -> {
                    // Store sales statistics under the O2O base.
                    openO2oH5(act, serviceEntity.name, "store-sales-statistics")
                }

                "O2O_COMMISSION" -> {
                    // Commission page under the O2O base.
                    openO2oH5(act, serviceEntity.name, "commission")
                }

                "O2O_REWARD" -> {
                    // Reward page under the O2O base.
                    openO2oH5(act, serviceEntity.name, "reward")
                }

                "CASH_FLOW_STATEMENT" -> {
                    //现金流量
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.XJLLB,
                        serviceEntity.name,
                        true
                    )
                }

                "CASH_FLOW_STATEMENT_V2" -> {
                    //现金流量2.0
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.XJLLB_V2,
                        serviceEntity.name,
                        true
                    )
                }

                "KYXT" -> {
                    // Two steps: an auth code is requested first, and the activity is launched
                    // only inside the callback, with a URL built from that code. Nothing opens
                    // until the view model calls back.
                    commonViewModel.getAuthCode {
                        // Uses KyxtH5Activity instead of AgentWebActivity, passing its arguments
                        // by name.
                        KyxtH5Activity.start(
                            act, url = commonViewModel.getKyxtUrl(it), title = serviceEntity.name,
                            showTitle = true
                        )
                    }
                }

                "FUND_SCREEN_V2" -> {
                    //资金看板（新）
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.ZJKB_V2,
                        serviceEntity.name,
                        true
                    )
                }

                "FUND_SCREEN_COCKPIT" -> {
                    //资金看板驾驶舱
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.JTJSC,
                        serviceEntity.name,
                        true
                    )
                }

                "FUND_SCREEN_COCKPIT_V2" -> {
                    // Cockpit V2 differs from FUND_SCREEN_COCKPIT only in the Configs constant.
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.JTJSC_V2,
                        serviceEntity.name,
                        true
                    )
                }

                "PROJECT_FUND_BOARD_V2" -> {
                    //项目看板（新）
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.XMJSC_V2,
                        serviceEntity.name,
                        true
                    )
                }

                "AREA_FUND_BOARD_V2" -> {
                    //地区看板（新）
                    AgentWebActivity.goAgentWebActivity(
                        act,
                        Configs.PQJSC_V2,
                        serviceEntity.name,
                        true
                    )
                }

                "CHARGE_IN_ADVANCE" -> {
                    //预交费
                    PreChargeChooseHouseActivity.start(act, false)
                }

                "CHARGE_IN_ADVANCE_PROJECT" -> {
                    //预交费(项目)
                    PreChargeChooseProjectHouseActivity.start(act, false)
                }

                "ADVANCE_STAFF_CHARGE" -> {
                    //员工预收（员工）
                    AdvancesChargeActivity.start(act, false)
                }

                "ADVANCE_PROJECT_CHARGE" -> {
                    //员工预收（项目）
                    AdvancesChargeActivity.start(act, true)
                }

                "ALL" -> {
                    // The "ALL" tile opens the home-service editor rather than a service screen.
                    act.startActivity(Intent(act, EditHomeServiceActivity::class.java))
                }

                "TRAVEL" -> {
                    //出差
                    //获取部门信息
                    commonViewModel.getStaffListErpAccounts {
                        // The dialog appears only when at least one ERP account is returned. An
                        // empty list gives no dialog and no message.
                        if (it.isNotEmpty()) {
                            // this here is the listener, passed to the callback so a later
                            // selection can reach commonViewModel and act. The dialog is attached
                            // to act's supportFragmentManager.
                            ErpUserDeptChooseDialog(it, ErpUserSelectCallback(this)).show(act.supportFragmentManager)
                        }
                    }
                }

                else -> {
                    // Fallback for every unmatched id. The raw id is handed to
                    // CommServiceActivity, so a new id with no branch still opens a generic
                    // service page instead of being ignored.
                    CommServiceActivity.start(act, serviceEntity.id)
                }
            }
        }
    }

    // Opens an O2O H5 page under the service base url for the current company
    private fun openO2oH5(activity: Activity, title: String?, path: String) {
        // Example: path "service-order/hall" gives the base URL, then
        // "service-order/hall?organizationId=", then the company code. No separator is added
        // before path, so the base URL must supply it. companyCode is read at call time.
        val url = "${ServiceH5Urls.getBaseUrl()}$path?organizationId=${Settings.Account.companyCode}"
        // A null title becomes an empty string, since the entity name can be null here.
        AgentWebActivity.goAgentWebActivity(activity, url, title ?: "", true)
    }
}
