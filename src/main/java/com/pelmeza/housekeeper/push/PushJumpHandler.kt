/*
 * Routes a push payload, a JSON string, to a screen or an in-app dialog. openPushNotification
 * first looks for a live, foreground FragmentActivity to act as host. If there is none, it either
 * drops the push or, when jump is true, relaunches through SplashActivity or MainActivity. When
 * the host is a BaseActivity, dispatchJump runs at once if the host is resumed, or later through a
 * PendingJumpCallback. dispatchJump maps jumpType to a screen start, or for a few types to one of
 * three dialogs held in this object's fields, so a later push can update a dialog that is still
 * open.
 */
package com.pelmeza.housekeeper.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.bulletin.constant.LetterConstants
import com.taltatix.elevator_ticket.dialog.TicketDetailDialog
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.feature.warning.EngineerManageTaskWarningActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import com.taltatix.feecollection.feature.FeeCollectionTaskActivity
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.taltatix.feecollection.feature.company.special.record.start.detail.FeeCollectionCompanyStartSpecialApplyDetailActivity
import com.taltatix.feecollection.feature.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import com.taltatix.feecollection.feature.task.assistant.detail.FeeCollectionAssistantCreateDetailActivity
import com.taltatix.feecollection.feature.task.assistant.receive.detail.FeeCollectionAssistantReceiveDetailActivity
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity
import com.taltatix.quality.feature.line.QualityTaskContentActivity
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.workorder.dialog.OrderRemindDialog
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.WorkOrderPushExtraData
import com.pelmeza.housekeeper.dialog.WorkOrderTipDialog
import com.pelmeza.housekeeper.login.view.SplashActivity
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.message.MessageListActivity
import com.pelmeza.housekeeper.main.home.message.warning.WarningDetailActivity
import com.pelmeza.housekeeper.main.home.view.MessageDetailActivity
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyDetailActivity
import com.pelmeza.housekeeper.main.service.praise.detail.OwnerPraiseDetailActivity
import com.pelmeza.router.RouterApi
import com.pelmeza.router.RouterUtils
import com.mobile.auth.R
import com.xiaojinzi.component.impl.Router
import app.list.base.BaseActivity
import org.json.JSONObject

object PushJumpHandler {
    /**
     * The one reminder dialog shared by jumpTypes "1", "2", "6" and "52". PushJumpHandler is an
     * object, so this reference lives across calls and activities until the show helpers replace
     * it. Those helpers check it before building a new dialog, so a second push can update the
     * visible dialog rather than stack another one.
     */
    private var workOrderDialog: OrderRemindDialog? = null
    /**
     * Dialog for jumpType "14" when no screen may be started. showTaskDialog reuses it while
     * isClosed() returns false and replaces it otherwise.
     */
    private var taskDialog: WorkOrderTipDialog? = null
    /**
     * Dialog for jumpType "45" when no screen may be started. showFeeOrderDialog reuses it while
     * isReady() returns false and replaces it otherwise.
     */
    private var feeOrderDialog: TicketDetailDialog? = null
    /**
     * extra is the raw payload string. jump is passed on as allowStart and decides whether screens
     * may be started: with false, most jumpTypes do nothing and a few show a dialog. context
     * builds the relaunch intents in the fallback path and is passed to dispatchJump as
     * appContext, where only types "3" and "4" use it.
     */
    fun openPushNotification(context: Context, extra: String, jump: Boolean = false) {
        // An empty payload ends the call before any activity lookup, so no relaunch happens even
        // when jump is true.
        if (TextUtils.isEmpty(extra)) return
        // An exception thrown while choosing the host, relaunching or dispatching in this call is
        // caught below and only printed, so it never reaches the caller.
        try {
            // topActivity is used only as a fallback host, when the activity list holds no
            // FragmentActivity. It must still pass the FragmentActivity test in the gate below.
            val topActivity = ActivityUtils.getTopActivity()
            // Every FragmentActivity from ActivityUtils.getActivityList(),
            // in that list's order.
            val fragmentActivities: MutableList<Activity> = java.util.ArrayList()
            val list = ActivityUtils.getActivityList()
            for (activity in list) {
                if (activity is FragmentActivity) {
                    fragmentActivities.add(activity)
                }
            }
            // Host rule: element 0 of the filtered list wins. Example: for a list [A:
            // FragmentActivity, B: plain Activity], the host is A. For a list [B], the host is
            // topActivity, which then passes the gate only if it is itself a FragmentActivity.
            var hostActivity: Activity? = null
            if (fragmentActivities.isEmpty()) {
                hostActivity = topActivity
            } else {
                hostActivity = fragmentActivities[0]
            }
            // This gate chooses between dispatching into a live screen and relaunching the app. It
            // fails when AppUtils.isAppForeground() is false, when no host was found, when ActivityUtils.isActivityAlive rejects the host, or
            // when the host is not a FragmentActivity. hostActivity == null is tested before ActivityUtils.isActivityAlive, so
            // that call never receives null. On failure nothing happens unless jump is true.
            if (!AppUtils.isAppForeground() || hostActivity == null || !ActivityUtils.isActivityAlive(hostActivity) || hostActivity !is FragmentActivity) {
                // With jump false, a push that finds no usable foreground host is dropped
                // completely. No dialog is shown and no pending callback is registered.
                if (!jump) return
                // With an empty Settings.Account.token, SplashActivity is started without the
                // payload, so the jump target is not passed along. Otherwise MainActivity gets the
                // payload under "key_notification_extra".
                if (TextUtils.isEmpty(Settings.Account.token)) {
                    val splashIntent = Intent(context, SplashActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of
                    // the target in its task.
                    splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(splashIntent)
                } else {
                    val mainIntent = Intent(context, MainActivity::class.java)
                    val bundle = Bundle()
                    // The payload is forwarded exactly as received, as the unparsed JSON string.
                    bundle.putString("key_notification_extra", extra)
                    mainIntent.putExtras(bundle)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(mainIntent)
                }
                // Returning here keeps the live-host dispatch below from also running in the same
                // call.
                return
            }
            // A FragmentActivity host that is not a BaseActivity passes the gate but reaches
            // neither branch here, so nothing further happens for that push.
            if (hostActivity is BaseActivity) {
                // When isResume is true the jump runs at once. Otherwise it is deferred into a
                // PendingJumpCallback registered through ActivityUtils.addActivityLifecycleCallbacks on the same host, carrying the same
                // context, extra and jump flag.
                if (hostActivity.isResume) {
                    dispatchJump(hostActivity, context, extra, jump)
                } else {
                    // The cast to Activity? only fits the parameter type. hostActivity cannot be
                    // null here, because the gate above already returned for a null host.
                    ActivityUtils.addActivityLifecycleCallbacks(
                        hostActivity as Activity?,
                        PendingJumpCallback(
                            hostActivity,
                            context,
                            extra,
                            jump
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 页面恢复可见后再执行原跳转逻辑的回调
     */
    class PendingJumpCallback(
        private val hostActivity: Activity,
        private val appContext: Context,
        private val extra: String,
        private val allowStart: Boolean
    ) : Utils.ActivityLifecycleCallbacks() {
        /**
         * Replays dispatchJump with the arguments captured at construction. It uses the captured
         * hostActivity rather than the activity handed to onActivityResumed, then calls ActivityUtils.removeActivityLifecycleCallbacks on that host.
         */
        override fun onActivityResumed(activity: Activity) {
            // The super call is kept before the replay so that the base callback behaviour still
            // runs first.
            super.onActivityResumed(activity)
            dispatchJump(hostActivity, appContext, extra, allowStart)
            // Removal comes after the dispatch, so this callback acts once. A later resume of the
            // same host does not replay the push.
            ActivityUtils.removeActivityLifecycleCallbacks(hostActivity)
        }
    }

    /**
     * Parses the payload and runs the branch for its jumpType on hostActivity (the live screen
     * found by openPushNotification, or the one a PendingJumpCallback waited for).
     */
    private fun dispatchJump(
        hostActivity: Activity,
        appContext: Context,
        extra: String,
        allowStart: Boolean
    ) {
        // JSONObject throws on malformed text. That exception, and any other failure raised
        // directly in the branches, reaches the catch at the end and is printed.
        try {
            val extraJson = JSONObject(extra)
            // A payload without a "jumpType" key is ignored. Because of this check, type can only
            // be null below if the value itself is absent.
            if (extraJson.has("jumpType")) {
                val type = if (extraJson.has("jumpType")) extraJson.getString("jumpType") else null
                val param = if (extraJson.has("jumpParam")) extraJson.getString("jumpParam") else null
                val url = if (extraJson.has("jumpUrl")) extraJson.getString("jumpUrl") else null
                // A missing or empty "jumpParam" also stops dispatch, even for types that never
                // read it. Example: {"jumpType":"16","jumpUrl":"u"} opens nothing, because
                // jumpParam is absent.
                if (!TextUtils.isEmpty(param)) {
                    // jumpParam is a string of its own, handed to
                    // WorkOrderPushExtraData.getJumpParamBean. The JumpParam it returns supplies
                    // dataId, houseId, status, type, orderType and orderContent to the branches.
                    // The fallback to "" cannot apply here, since param was just checked to be
                    // non-empty.
                    val workOrder = WorkOrderPushExtraData.getJumpParamBean(param ?: "")
                    if (!TextUtils.isEmpty(type)) {
                        // Matching uses the exact string. Values with no branch, such as "17",
                        // "26", "37", "43", "48" or "53", have no effect. In a branch, return ends
                        // dispatchJump; nothing follows the when, so it works like leaving the
                        // branch.
                        when (type) {
                            "1" -> {
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    // With allowStart, the ticket order detail page opens for
                                    // dataId, which may be "". Without it, the shared reminder
                                    // dialog appears in mode 1. Types "2", "6" and "52" follow the
                                    // same pattern with modes 2, 3 and 4.
                                    if (allowStart) {
                                        Router.withApi(RouterApi::class.java)
                                            .goTicketOrderDetailPage(
                                                hostActivity!!,
                                                workOrder.dataId ?: ""
                                            )
                                    } else {
                                        // runOnUiThread lets a dispatch that began off the main
                                        // thread show a dialog through the FragmentManager. On the
                                        // main thread the block runs at once.
                                        hostActivity?.runOnUiThread {
                                            showWorkOrderType1(workOrder, hostActivity)
                                        }
                                    }
                                }
                            }

                            "2" -> {
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    if (allowStart) {
                                        Router.withApi(RouterApi::class.java)
                                            .goTicketOrderDetailPage(
                                                hostActivity!!,
                                                workOrder.dataId ?: ""
                                            )
                                    } else {
                                        // Type "2" shows the shared reminder dialog in mode 2. If
                                        // that dialog is already showing, it is updated rather
                                        // than a new one being built.
                                        hostActivity.runOnUiThread {
                                            showWorkOrderType2(
                                                workOrder,
                                                hostActivity
                                            )
                                        }
                                    }
                                }
                            }

                            "3" -> {
                                // Types "3" and "4" start WorkOrderApprovalDetailActivity from
                                // appContext, not from the host, which is why their intents carry
                                // FLAG_ACTIVITY_NEW_TASK. The two types differ only in key_state:
                                // 2 for "3" and 1 for "4".
                                if (!allowStart) return
                                hostActivity?.runOnUiThread {
                                    openWorkOrderApproved(
                                        workOrder,
                                        appContext
                                    )
                                }
                            }

                            "4" -> {
                                if (!allowStart) return
                                hostActivity?.runOnUiThread {
                                    openWorkOrderRejected(
                                        workOrder,
                                        appContext
                                    )
                                }
                            }

                            "5" -> {
                                // Type "5" has no dialog path. With allowStart false nothing
                                // happens; otherwise it opens the same ticket detail page as "1",
                                // but only when dataId is non-empty.
                                if (!allowStart) return
                                hostActivity?.runOnUiThread {
                                    openRouterTarget(
                                        workOrder,
                                        hostActivity
                                    )
                                }
                            }

                            "6" -> {
                                // Type "6" calls showWorkOrderType3, so the dialog mode it passes
                                // is 3, not 6.
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    if (allowStart) {
                                        Router.withApi(RouterApi::class.java)
                                            .goTicketOrderDetailPage(
                                                hostActivity!!,
                                                workOrder.dataId ?: ""
                                            )
                                    } else {
                                        hostActivity.runOnUiThread {
                                            showWorkOrderType3(
                                                workOrder,
                                                hostActivity
                                            )
                                        }
                                    }
                                }
                            }

                            "7" -> {
                                // Types "7" and "8" both go through
                                // InspectionTaskDetailBaseActivity.start. They differ only in the
                                // concrete screen class passed in.
                                if (!allowStart) return
                                //巡检任务提醒
                                hostActivity?.runOnUiThread {
                                    openInspectionTaskEdit(
                                        workOrder,
                                        hostActivity
                                    )
                                }
                            }

                            "8" -> {
                                if (!allowStart) return
                                //保养维修工提醒
                                hostActivity?.runOnUiThread {
                                    openMaintenanceDetail(
                                        workOrder,
                                        hostActivity
                                    )
                                }
                            }

                            "9" -> {
                                // Types "9" and "10" call helpers whose bodies match. Both start
                                // EngineerManageTaskWarningActivity with dataId and
                                // workOrder.type, and only when dataId is non-empty.
                                if (!allowStart) return
                                hostActivity?.runOnUiThread {
                                    openEngineerWarning(
                                        workOrder,
                                        hostActivity
                                    )
                                }
                            }

                            "49", "50" -> {
                                // This branch has no allowStart check, so the list of messages
                                // with category "AUDIT" opens even when jump was false. It reads
                                // no JumpParam field.
                                MessageListActivity.start(
                                    hostActivity,
                                    "AUDIT",
                                    "审批消息"
                                )
                            }

                            "10" -> {
                                if (!allowStart) return
                                hostActivity?.runOnUiThread {
                                    openEngineerWarningDetail(
                                        workOrder,
                                        hostActivity
                                    )
                                }
                            }

                            "11" -> {
                                // The pattern used by most detail branches from here on:
                                // allowStart is required, a null dataId becomes "", and an empty
                                // dataId skips the start without any message.
                                if (!allowStart) return
                                //业主通知
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    MessageDetailActivity.Launcher.start(hostActivity, dataId)
                                }
                            }

                            "12" -> {
                                if (!allowStart) return
                                //表扬信
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    OwnerPraiseDetailActivity.start(hostActivity, dataId)
                                }
                            }

                            "13" -> {
                                // The third argument of PropertyFeeOrderDetailActivity.start is
                                // passed as null here.
                                if (!allowStart) return
                                //物业费
                                val dataId = workOrder.dataId ?: ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    PropertyFeeOrderDetailActivity.start(hostActivity, dataId, null)
                                }
                            }

                            "14" -> {
                                // With allowStart, a message for which isReceiveMessage() holds
                                // opens as a web page; any other opens the bulletin detail screen
                                // through RouterUtils, keyed by key_id. Without allowStart, a
                                // dialog appears only when isFirstInformationBulletin() holds.
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    if (allowStart) {
                                        if (workOrder.isReceiveMessage()) {
                                            // Example: with dataId "9", the URL is
                                            // Configs.BASE_H5_URL, then
                                            // LetterConstants.receivePrefix, then "9". A null
                                            // dataId leaves the URL ending at the prefix.
                                            val bulletinUrl =
                                                Configs.BASE_H5_URL + LetterConstants.receivePrefix + (workOrder.dataId
                                                    ?: "")
                                            AgentWebActivity.goAgentWebActivity(
                                                hostActivity,
                                                bulletinUrl,
                                                "快报详情",
                                                true,
                                                null,
                                                false
                                            )
                                        } else {
                                            RouterUtils.navigate(
                                                hostActivity,
                                                "InformationBulletinDetailActivity",
                                                "bulletin",
                                                mapOf("key_id" to (workOrder.dataId ?: ""))
                                            )
                                        }
                                    } else {
                                        if (!workOrder.isFirstInformationBulletin()) {
                                            // This return leaves dispatchJump, so no dialog
                                            // appears for a bulletin that is not the first one.
                                            return
                                        }
                                        hostActivity.runOnUiThread {
                                            showTaskDialog(
                                                workOrder,
                                                hostActivity
                                            )
                                        }
                                    }
                                }
                            }

                            "15" -> {
                                // Type "15" has the same two targets as "14" but no dialog path.
                                // Its AgentWebActivity call adds one more trailing true argument.
                                if (!allowStart) return
                                if (workOrder.isReceiveMessage()) {
                                    val bulletinUrl =
                                        Configs.BASE_H5_URL + LetterConstants.receivePrefix + (workOrder.dataId
                                            ?: "")
                                    AgentWebActivity.goAgentWebActivity(
                                        hostActivity,
                                        bulletinUrl,
                                        "快报详情",
                                        true,
                                        null,
                                        false,
                                        true
                                    )
                                } else {
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "InformationBulletinDetailActivity",
                                        "bulletin",
                                        mapOf("key_id" to (workOrder.dataId ?: ""))
                                    )
                                }
                            }

                            "16" -> {
                                // Only type "16" reads jumpUrl, and it opens the link only when
                                // jumpUrl is non-empty. It still needs a non-empty jumpParam,
                                // checked above, even though it never reads the parsed fields.
                                if (!allowStart) return
                                //跳转外链
                                if (!TextUtils.isEmpty(url)) {
                                    AgentWebActivity.goAgentWebActivity(
                                        hostActivity,
                                        url ?: "",
                                        hostActivity?.getString(R.string.app_name),
                                        true,
                                        null,
                                        null,
                                        null,
                                        true
                                    )
                                }
                            }

                            "18" -> {
                                // Type "18" starts OwnerCertificationApplyDetailActivity from the
                                // host and needs a non-empty dataId.
                                if (!allowStart) return
                                val dataId = if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    OwnerCertificationApplyDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "19" -> {
                                // Types "19" and "20" open quality screens keyed only by dataId:
                                // the task content screen and the correction audit detail screen.
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    QualityTaskContentActivity.start(hostActivity, dataId)
                                }
                            }

                            "20" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    QualityCorrectAuditDetailActivity.start(hostActivity, dataId)
                                }
                            }

                            "21" -> {
                                // Type "21" opens the same bulletin detail route as the
                                // non-receive path of "14" and "15", but only when dataId is
                                // non-empty.
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "InformationBulletinDetailActivity",
                                        "bulletin",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "22" -> {
                                if (!allowStart) return
                                val jumpParam = workOrder.status
                                val mIntent = Intent(hostActivity, MainActivity::class.java)
                                mIntent.putExtra("key_target", 0)
                                if (jumpParam != null) {
                                    if (jumpParam == 0) {
                                        mIntent.putExtra("todo_target", 1)
                                    }
                                    if (jumpParam == 2) {
                                        mIntent.putExtra("todo_target", 2)
                                    }
                                }
                                // This intent has no flags and starts from the host, unlike the
                                // MainActivity relaunch in openPushNotification.
                                hostActivity?.startActivity(mIntent)
                            }
                            "23" -> {
                                // Type "23" goes by name through RouterUtils to
                                // MeetingRoomRecordDetailActivity, with dataId sent under key_id.
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "MeetingRoomRecordDetailActivity",
                                        "meeting",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "24" -> {
                                // Type "24" opens WarningDetailActivity for dataId and needs a
                                // non-empty dataId.
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    WarningDetailActivity.start(hostActivity, dataId)
                                }
                            }

                            "25" -> {
                                //收费员预定推送
                                if (!allowStart) return
                                // Types "25" through "32" each start a fee-collection detail
                                // screen keyed only by dataId. Each is skipped when allowStart is
                                // false or dataId is empty.
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionReserveRecordDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "27" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionAssistantCreateDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "28" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionAssistantReceiveDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "29" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionSpecialApplyStartRecordDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "30" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionCompanyStartSpecialApplyDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "31" -> {
                                //领取任务推送
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionCompanyTaskDetailActivity.start(hostActivity, dataId)
                                }
                            }

                            "32" -> {
                                //预定提醒
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    FeeCollectionCompanyReserveDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "33" -> {
                                //跳转业主详情
                                if (!allowStart) return
                                // dataId is passed twice, as the second and fourth arguments, with
                                // houseId (or "" when it is null) between them. go2OwnerInfo
                                // receives the host with a non-null assertion.
                                val dataId = workOrder.dataId ?: ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    Router.withApi(RouterApi::class.java)
                                        .go2OwnerInfo(
                                            hostActivity!!,
                                            dataId,
                                            workOrder.houseId ?: "",
                                            dataId
                                        )
                                }
                            }

                            "34" -> {
                                //缴费提醒
                                if (!allowStart) return
                                // Type "34" reads no JumpParam field. It opens
                                // FeeCollectionTaskActivity with a plain intent from the host.
                                hostActivity?.startActivity(Intent(hostActivity, FeeCollectionTaskActivity::class.java))
                            }

                            "35" -> {
                                //异常人员提醒
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Type "35" starts AbnormalUserTaskDetailActivity for dataId.
                                    AbnormalUserTaskDetailActivity.start(hostActivity, dataId)
                                }
                            }

                            "36" -> {
                                //闲置场地提醒
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Type "36" uses the same name-based RouterUtils route as the
                                    // bulletin, meeting and elevator types, with dataId sent under
                                    // key_id.
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "IdleSpecialApplyDetailActivity",
                                        "idle",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "40" -> {
                                if (!allowStart) return
                                // The map holds only type "2" and reads no JumpParam field, so
                                // every type "40" push opens the same list view.
                                val dataParam = hashMapOf<String, Any>().also {
                                    it["type"] = "2"
                                }
                                RouterUtils.navigate(
                                    hostActivity,
                                    "ElevatorTaskListActivity",
                                    "elevator",
                                    dataParam
                                )
                            }

                            "41" -> {
                                if (!allowStart) return
                                //跳转电梯工单详情
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                // Type "41", and type "45" with allowStart, open
                                // ElevatorTicketDetailActivity with dataId under key_id.
                                if (!TextUtils.isEmpty(dataId)) {
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "ElevatorTicketDetailActivity",
                                        "elevator_ticket",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "42" -> {
                                if (!allowStart) return
                                //跳转至电梯竣工审核页面
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Types "42" and "44" open the same approval detail route and
                                    // differ only in key_state: 2 for "42" and 1 for "44".
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "ElevatorTicketApprovalDetailActivity",
                                        "elevator_ticket",
                                        mapOf(
                                            "key_id" to dataId,
                                            "key_state" to 2
                                        )
                                    )
                                }
                            }

                            "44" -> {
                                if (!allowStart) return
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "ElevatorTicketApprovalDetailActivity",
                                        "elevator_ticket",
                                        mapOf(
                                            "key_id" to dataId,
                                            "key_state" to 1
                                        )
                                    )
                                }
                            }

                            "45" -> {
                                // With allowStart, this branch navigates even when dataId is
                                // empty, passing "" under key_id. Without allowStart, it shows the
                                // TicketDetailDialog kept in feeOrderDialog.
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    if (allowStart) {
                                        val dataId =
                                            if (workOrder.dataId != null) workOrder.dataId else ""
                                        RouterUtils.navigate(
                                            hostActivity,
                                            "ElevatorTicketDetailActivity",
                                            "elevator_ticket",
                                            mapOf("key_id" to dataId)
                                        )
                                    } else {
                                        hostActivity.runOnUiThread {
                                            showFeeOrderDialog(
                                                workOrder,
                                                hostActivity
                                            )
                                        }
                                    }
                                }
                            }

                            "46" -> {
                                if (!allowStart) return
                                //跳转巡检任务内容页
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Types "46" and "47" open the internal quality task content
                                    // screen and the internal correction audit detail screen for
                                    // dataId.
                                    QualityInternalTaskContentActivity.start(hostActivity, dataId)
                                }
                            }

                            "47" -> {
                                if (!allowStart) return
                                //跳转整改页面
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    QualityInternalCorrectAuditDetailActivity.start(
                                        hostActivity,
                                        dataId
                                    )
                                }
                            }

                            "51" -> {
                                if (!allowStart) return
                                //督办详情
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Type "51" routes by name to TaskDetailActivity with dataId
                                    // under key_id.
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "TaskDetailActivity",
                                        "task_supervision",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "52" -> {
                                if (hostActivity != null && hostActivity is FragmentActivity) {
                                    if (allowStart) {
                                        Router.withApi(RouterApi::class.java)
                                            .goTicketOrderDetailPage(
                                                hostActivity!!,
                                                workOrder.dataId ?: ""
                                            )
                                    } else {
                                        hostActivity.runOnUiThread {
                                            // showWorkOrderType4 passes mode 4 to the shared
                                            // reminder dialog.
                                            showWorkOrderType4(
                                                workOrder,
                                                hostActivity
                                            )
                                        }
                                    }
                                }
                            }

                            "57" -> {
                                // Types "57" and "59" call RouterUtils.navigate without a
                                // parameter map and read no JumpParam field.
                                if (!allowStart) return
                                //电子巡更任务推送
                                RouterUtils.navigate(
                                    hostActivity,
                                    "ElectronicPatrolTaskPoolActivity",
                                    "electronic_patrol"
                                )
                            }

                            "58" -> {
                                if (!allowStart) return
                                //电子巡更任务详情
                                val dataId =
                                    if (workOrder.dataId != null) workOrder.dataId else ""
                                if (!TextUtils.isEmpty(dataId)) {
                                    // Type "58" needs a non-empty dataId, which is sent under
                                    // key_id.
                                    RouterUtils.navigate(
                                        hostActivity,
                                        "ElectronicPatrolTaskDetailActivity",
                                        "electronic_patrol",
                                        mapOf("key_id" to dataId)
                                    )
                                }
                            }

                            "59" -> {
                                if (!allowStart) return
                                RouterUtils.navigate(
                                    hostActivity,
                                    "ElectronicPatrolAbnormalRecordActivity",
                                    "electronic_patrol"
                                )
                            }
                            //员工生日
                            "60" -> {
                                // Like "49" and "50", type "60" has no allowStart check, so the
                                // list opens even when jump was false.
                                RouterUtils.navigate(
                                    hostActivity,
                                    "BirthdayWishTaskListActivity",
                                    "birthday_wish"
                                )
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            // Only failures raised before this try ends land here. A block posted with
            // runOnUiThread from another thread runs later, outside this try.
            e.printStackTrace()
        }
    }

    /**
     * Checks reuse through OrderRemindDialog.isShowing(), which is called on the class rather than
     * on workOrderDialog. If the shared dialog exists and that check holds, it gets the new
     * orderType, orderContent, dataId and mode 1. Otherwise a new dialog replaces the field and is
     * shown on the host's supportFragmentManager. Null fields become "".
     */
    private fun showWorkOrderType1(
        jumpParamBean: WorkOrderPushExtraData.JumpParam,
        topActivity: Activity
    ) {
        if (workOrderDialog != null && OrderRemindDialog.isShowing()) {
            workOrderDialog?.updateOrder(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 1
            )
        } else {
            workOrderDialog = OrderRemindDialog(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 1
            )
            // The cast holds because every caller first checked that hostActivity is a
            // FragmentActivity.
            workOrderDialog?.show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Reached from type "9". Starts EngineerManageTaskWarningActivity with dataId and
     * workOrder.type when dataId is non-empty. The host is asserted non-null.
     */
    private fun openEngineerWarning(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        val dataId = if (workOrder.dataId != null) workOrder.dataId else ""
        if (!TextUtils.isEmpty(dataId)) {
            EngineerManageTaskWarningActivity.start(hostActivity!!, dataId ?: "", workOrder.type)
        }
    }

    /**
     * Reached from type "10". Its body matches openEngineerWarning, so both types open the same
     * screen with the same arguments.
     */
    private fun openEngineerWarningDetail(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        val dataId = if (workOrder.dataId != null) workOrder.dataId else ""
        if (!TextUtils.isEmpty(dataId)) {
            EngineerManageTaskWarningActivity.start(hostActivity!!, dataId ?: "", workOrder.type)
        }
    }

    /**
     * A taskDialog that is not closed is updated in place with the new JumpParam. Otherwise a new
     * WorkOrderTipDialog replaces the field and is shown on the host's supportFragmentManager.
     */
    private fun showTaskDialog(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        if (taskDialog != null && !taskDialog!!.isClosed()) {
            taskDialog!!.updateJumpParam(workOrder)
        } else {
            taskDialog = WorkOrderTipDialog(workOrder)
            taskDialog!!.show((hostActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * A feeOrderDialog for which isReady() returns false is updated with the new orderContent and
     * dataId. Otherwise a new TicketDetailDialog replaces the field and is shown. Null fields
     * become "".
     */
    private fun showFeeOrderDialog(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        if (feeOrderDialog != null && !feeOrderDialog!!.isReady()) {
            feeOrderDialog!!.setOrderInfo(workOrder.orderContent ?: "", workOrder.dataId ?: "")
        } else {
            feeOrderDialog =
                TicketDetailDialog(workOrder.orderContent ?: "", workOrder.dataId ?: "")
            feeOrderDialog!!.show((hostActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Same reuse rule as showWorkOrderType1, with mode 2. Reached from type "2".
     */
    private fun showWorkOrderType2(
        jumpParamBean: WorkOrderPushExtraData.JumpParam,
        topActivity: Activity
    ) {
        if (workOrderDialog != null && OrderRemindDialog.isShowing()) {
            workOrderDialog?.updateOrder(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 2
            )
        } else {
            workOrderDialog = OrderRemindDialog(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 2
            )
            workOrderDialog?.show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Same reuse rule as showWorkOrderType1, with mode 4. Reached from type "52".
     */
    private fun showWorkOrderType4(
        jumpParamBean: WorkOrderPushExtraData.JumpParam,
        topActivity: Activity
    ) {
        if (workOrderDialog != null && OrderRemindDialog.isShowing()) {
            workOrderDialog?.updateOrder(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 4
            )
        } else {
            workOrderDialog = OrderRemindDialog(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 4
            )
            workOrderDialog?.show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Same reuse rule as showWorkOrderType1, with mode 3. Reached from type "6", not from type
     * "3".
     */
    private fun showWorkOrderType3(
        jumpParamBean: WorkOrderPushExtraData.JumpParam,
        topActivity: Activity
    ) {
        if (workOrderDialog != null && OrderRemindDialog.isShowing()) {
            workOrderDialog?.updateOrder(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 3
            )
        } else {
            workOrderDialog = OrderRemindDialog(
                jumpParamBean.orderType ?: "",
                jumpParamBean.orderContent ?: "",
                jumpParamBean.dataId ?: "", 3
            )
            workOrderDialog?.show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Opens the approval detail with key_state 2 for type "3". It starts from appContext, so the
     * intent needs FLAG_ACTIVITY_NEW_TASK. appContext comes from openPushNotification's non-null
     * context.
     */
    private fun openWorkOrderApproved(workOrder: WorkOrderPushExtraData.JumpParam, appContext: Context?) {
        val dataId = if (workOrder.dataId != null) workOrder.dataId else ""
        if (!TextUtils.isEmpty(dataId)) {
            val intent = Intent(appContext, WorkOrderApprovalDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("key_id", dataId)
            intent.putExtra("key_state", 2)
            appContext!!.startActivity(intent)
        }
    }

    /**
     * Same as openWorkOrderApproved but with key_state 1, for type "4".
     */
    private fun openWorkOrderRejected(workOrder: WorkOrderPushExtraData.JumpParam, appContext: Context?) {
        val dataId = if (workOrder.dataId != null) workOrder.dataId else ""
        if (!TextUtils.isEmpty(dataId)) {
            val intent = Intent(appContext, WorkOrderApprovalDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("key_id", dataId)
            intent.putExtra("key_state", 1)
            appContext!!.startActivity(intent)
        }
    }

    /**
     * Type "5" target: the ticket order detail page, opened only for a non-empty dataId. The
     * fallback to "" cannot apply after that check.
     */
    private fun openRouterTarget(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        val orderId = if (workOrder.dataId != null) workOrder.dataId else ""
        if (!TextUtils.isEmpty(orderId)) {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(
                hostActivity!!,
                orderId ?: ""
            )
        }
    }

    /**
     * Type "7" target: InspectionTaskDetailBaseActivity.start with
     * EditInspectionTaskDetailActivity as the screen class, skipped when dataId is null or empty.
     */
    private fun openInspectionTaskEdit(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        val dataId = workOrder.dataId ?: ""
        if (!TextUtils.isEmpty(dataId)) {
            InspectionTaskDetailBaseActivity.start(hostActivity!!, EditInspectionTaskDetailActivity::class.java, dataId)
        }
    }

    /**
     * Type "8" target: the same start call, with MaintenanceDetailActivity as the screen class.
     */
    private fun openMaintenanceDetail(workOrder: WorkOrderPushExtraData.JumpParam, hostActivity: Activity?) {
        val dataId = workOrder.dataId ?: ""
        if (!TextUtils.isEmpty(dataId)) {
            InspectionTaskDetailBaseActivity.start(hostActivity!!, MaintenanceDetailActivity::class.java, dataId)
        }
    }
}
