/*
 * Routes a scanned code string to the matching screen, dialog or network flow. handleScanResult is
 * the entry point: the two inspection request codes parse an equipment id and open the inspection
 * record screen, while the default code asks classifyScanResult for a RESULT_TYPE_ constant and
 * branches on it. getScanResultText and handleScanOrderIntent read the HmsScan parcelable stored
 * under "SCAN_RESULT" in a returned Intent; the latter handles only the two order formats itself.
 * The order and inspection-task branches launch coroutines on a new MainScope per call, call the
 * backend and then show dialogs or toasts, so calls share no state beyond the object's constants.
 * The start methods hand a request type to ScanHelper, and it matches the SCAN_TYPE_ values that
 * handleScanResult switches on.
 */
package com.pelmeza.housekeeper.floatview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.huawei.hms.ml.scan.HmsScan
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.engineering.feature.record.InspectionTaskRecordActivity
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.taltatix.engineering.inspection.dialog.ConfirmDialog
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.service.TaskChecker
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.asserts.stockpath.StockIdParser
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.OrderVerificationParam
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.main.service.order.logistics.PickUpRemindActivity
import com.pelmeza.housekeeper.main.service.verification.VerificationSuccessDialog
import com.pelmeza.router.RouterUtils
import com.mobile.auth.R
import app.common.util.ScanHelper
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 扫码工具类
 */
object ScanOrderHelper {

    /**
     * 处理扫码结果的 requestCode 常量
     */
    const val SCAN_TYPE_DEFAULT = 100            // 默认扫码
    const val SCAN_TYPE_INSPECTION_START = 101   // 开始巡检
    const val SCAN_TYPE_INSPECTION_END = 102     // 结束巡检

    /**
     * 扫码结果类型
     */
    const val RESULT_TYPE_UNKNOWN = -1
    const val RESULT_TYPE_JD_ORDER = 1        // 京东订单
    const val RESULT_TYPE_ORDER_ID = 2        // 订单ID
    const val RESULT_TYPE_MEETING_ROOM = 3    // 会议室
    const val RESULT_TYPE_ENGINEERING_TASK = 4 // 工程任务
    const val RESULT_TYPE_ASSET = 5           // 资产
    const val RESULT_TYPE_AUTH_CODE = 6       // 授权码

    /**
     * 处理扫码返回结果(通用方法)
     * @param context Activity 上下文
     * @param fragmentManager FragmentManager
     * @param scanResult 扫码结果字符串
     * @param requestCode 请求码,用于区分不同场景的扫码,默认为 SCAN_TYPE_DEFAULT
     * @param commonViewModel CommonViewModel 实例
     */
    fun handleScanResult(
        context: FragmentActivity,
        fragmentManager: FragmentManager,
        scanResult: String,
        requestCode: Int = SCAN_TYPE_DEFAULT,
        commonViewModel: CommonViewModel
    ) {
        // A requestCode that is none of the three SCAN_TYPE_ constants matches no branch, so the
        // scan is silently ignored.
        when (requestCode) {
            SCAN_TYPE_INSPECTION_START -> {
                //开始巡检
                val equipId = DeviceIdParser.parseEquipId(scanResult)
                // A null equipment id means the string is not an equipment code, and only a toast
                // is shown.
                if (equipId != null) {
                    // Passes "1" for the start scan; the end branch below is identical except that
                    // it passes "2".
                    InspectionTaskRecordActivity.start(
                        context,
                        "1",
                        equipId
                    )
                } else {
                    ToastUtils2.showInfo("未扫描到有效信息")
                }
                // The inspection branches return here, so classifyScanResult is never run for
                // these request codes.
                return
            }

            SCAN_TYPE_INSPECTION_END -> {
                //结束巡检
                val equipId = DeviceIdParser.parseEquipId(scanResult)
                if (equipId != null) {
                    InspectionTaskRecordActivity.start(
                        context,
                        "2",
                        equipId
                    )
                } else {
                    ToastUtils2.showInfo("未扫描到有效信息")
                }
                return
            }

            SCAN_TYPE_DEFAULT -> {
                // The branch depends on the order of checks in classifyScanResult, so
                // "JD9?orderId=5" starts with "JD" and is taken as a JD order, not an order id.
                when (classifyScanResult(scanResult)) {
                    RESULT_TYPE_JD_ORDER -> {
                        // JD开头
                        PickUpRemindActivity.start(context, scanResult)
                    }

                    RESULT_TYPE_ORDER_ID -> {
                        // 包含orderId=
                        verifyOrderFromScan(scanResult, fragmentManager)
                    }

                    RESULT_TYPE_MEETING_ROOM -> {
                        // 会议室
                        val bookingId = MeetingBookingHelper.parseBookingId(scanResult)
                        // Reparses the booking id that classification already found; a null or
                        // empty id does nothing.
                        if (!TextUtils.isEmpty(bookingId)) {
                            // Opens the meeting room detail for today's date, formatted as
                            // yyyy-MM-dd, and marks the navigation as coming from a scan.
                            RouterUtils.navigate(
                                context,
                                "MeetingRoomDetailActivity",
                                "meeting",
                                mapOf(
                                    "key_id" to (bookingId ?: ""),
                                    "key_date" to DateUtils2.getCurrentTime("yyyy-MM-dd"),
                                    "key_is_scan_flag" to true
                                )
                            )
                        }
                    }

                    RESULT_TYPE_ENGINEERING_TASK -> {
                        // 工程任务
                        val equipId = DeviceIdParser.parseEquipId(scanResult)
                        if (!TextUtils.isEmpty(equipId)) {
                            // Without an active task, the user gets a permission dialog instead of
                            // the network lookup.
                            if (TaskChecker.hasActiveTask()) {
                                getInspectionTaskListByEquipment(
                                    context,
                                    equipId ?: "",
                                    fragmentManager
                                )
                            } else {
                                ConfirmDialog("没有工程管理任务权限").show(fragmentManager)
                            }
                        }
                    }

                    RESULT_TYPE_ASSET -> {
                        // 资产
                        var stockId = StockIdParser.decodeStockId(scanResult)
                        // A null or empty stock id leaves the scan unhandled, with no message.
                        if (!TextUtils.isEmpty(stockId)) {
                            AssertDetailInfoActivity.startWithId(context, stockId ?: "", false)
                        }
                    }

                    RESULT_TYPE_AUTH_CODE -> {
                        // 小程序授权码
                        commonViewModel.getAuthCode { authCode ->
                            var codeStr = "type=KCLOUD_AUTHCODE"
                            val code =
                                "$scanResult&${codeStr}&organizationId=${Settings.Account.companyCode}&authCode=${authCode}"
                            // The web page is opened only inside the getAuthCode callback, so
                            // nothing happens until the view model delivers a code.
                            AgentWebActivity.goAgentWebActivity(
                                context,
                                code,
                                context.getString(R.string.app_name),
                                true
                            )
                        }
                    }

                    else -> {
                        // Both RESULT_TYPE_UNKNOWN and an empty string end up here.
                        ToastUtils2.showInfo("管家APP暂不支持该二维码类型")
                    }
                }
            }
        }
    }

    /**
     * 从扫码结果中获取文本内容
     * @param intent 扫码返回的 Intent
     * @return 扫码结果字符串,如果无效则返回 null
     */
    fun getScanResultText(intent: Intent?): String? {
        // Returns null when the intent is null or carries no HmsScan under "SCAN_RESULT".
        val hmsScan = intent?.getParcelableExtra<HmsScan>("SCAN_RESULT")
        return hmsScan?.showResult
    }

    /**
     * 判断扫码结果类型
     * @param scanResult 扫码结果字符串
     * @return 扫码结果类型,使用 RESULT_TYPE_ 常量
     */
    fun classifyScanResult(scanResult: String): Int {
        // Empty input is rejected first, so the parsers below never see an empty string.
        if (TextUtils.isEmpty(scanResult)) {
            return RESULT_TYPE_UNKNOWN
        }
        // The cheap prefix and substring tests run before the parsers, so a string that matches
        // one of them is never parsed as equipment, booking or stock.
        if (scanResult.startsWith("JD")) {
            return RESULT_TYPE_JD_ORDER //JD开头
        }
        if (scanResult.contains("orderId=")) {
            return RESULT_TYPE_ORDER_ID //包含orderId=
        }
        //工程任务
        val id = DeviceIdParser.parseEquipId(scanResult)
        if (!TextUtils.isEmpty(id)) {
            return RESULT_TYPE_ENGINEERING_TASK
        }
        //会议室
        val bookingId = MeetingBookingHelper.parseBookingId(scanResult)
        if (!TextUtils.isEmpty(bookingId)) {
            return RESULT_TYPE_MEETING_ROOM
        }
        //资产
        val stockId = StockIdParser.decodeStockId(scanResult)
        if (!TextUtils.isEmpty(stockId)) {
            return RESULT_TYPE_ASSET
        }
        // Both tests must hold: the signing page path must appear, and the host must equal the
        // host of Configs.BASE_H5_URL. The same path on any other host falls through to
        // RESULT_TYPE_UNKNOWN.
        if (scanResult.contains("pages/subpackage/mine/pages/signed/index")
            && Uri.parse(scanResult).host == Uri.parse(Configs.BASE_H5_URL).host
        ) {
            //小程序授权码(只认配置的H5域名)
            return RESULT_TYPE_AUTH_CODE
        }
        return RESULT_TYPE_UNKNOWN
    }

    /**
     * 处理扫码返回的订单类结果(JD开头或包含orderId=)
     * @return 已处理(含无效结果提示)返回 true,其它类型返回 false
     */
    fun handleScanOrderIntent(
        context: FragmentActivity,
        fragmentManager: FragmentManager,
        intent: Intent?
    ): Boolean {
        val hmsScan = intent?.getParcelableExtra<HmsScan>("SCAN_RESULT")
        // A missing intent or missing scan shows a toast and still counts as handled.
        if (hmsScan != null) {
            val result = hmsScan.showResult
            // Uses the same two order rules as classifyScanResult, in the same order.
            if (result.startsWith("JD")) {
                PickUpRemindActivity.start(context, result)
                return true
            }
            if (result.contains("orderId=")) {
                verifyOrderFromScan(result, fragmentManager)
                return true
            }
            // A readable scan that is not an order returns false, leaving it to the caller to
            // handle.
            return false
        }
        ToastUtils2.showInfo("未识别到有效信息")
        return true
    }

    /**
     * 启动扫码(默认扫码)
     * @param context Activity 上下文
     * @param fragmentManager FragmentManager
     */
    fun startHomeScan(context: FragmentActivity, fragmentManager: FragmentManager,) {
        // Starts a scan without a request type, so whatever default ScanHelper applies is used.
        ScanHelper.startScan(context)
    }

    /**
     * The default SCAN_TYPE_DEFAULT gives the general classification path; pass
     * SCAN_TYPE_INSPECTION_START or SCAN_TYPE_INSPECTION_END for inspection scans.
     */
    fun startScanWithRequestCode(context: FragmentActivity, requestType: Int = SCAN_TYPE_DEFAULT) {
        ScanHelper.startScan(context, requestType)
    }

    /**
     * 从扫码结果中提取 OrderId 并校验、提交
     */
    private fun verifyOrderFromScan(scanResult: String, fragmentManager: FragmentManager) {
        // Takes the text between "orderId=" and the next "&", so "a?orderId=123&s=9" gives "123";
        // with no following "&", the rest of the string is used.
        val orderId = scanResult.substringAfter("orderId=").substringBefore("&")
        // Each call owns its own scope, and every exit path below cancels it once the flow
        // finishes.
        val mainScope = MainScope()
        mainScope.launch {
            try {
                val orderDetailResponse =
                    SaverProvider.getSaver().getOrderVerificationDetail(orderId)
                // A failed detail lookup shows the server's message and stops before any
                // submission.
                if (!orderDetailResponse.result) {
                    ToastUtils2.showInfo(orderDetailResponse.message)
                    mainScope.cancel()
                    return@launch
                }
                var orderDetail = orderDetailResponse.data
                // Copies each detail item into the shape the success dialog takes, converting
                // itemNum to text and leaving name and mobile null.
                var productList =
                    orderDetail.itemVos.map {
                        FreeDeliveryResponse.Item(
                            itemId = it.itemId,
                            itemName = it.itemName,
                            itemNum = it.itemNum.toString(),
                            itemAttribute = it.itemAttribute,
                            itemPhotoUrl = it.itemPhotoUrl,
                            itemPrice = it.itemPrice,
                            jdOrderId = it.jdOrderId,
                            name = null,
                            mobile = null
                        )
                    }.toMutableList() as ArrayList<FreeDeliveryResponse.Item>
                // The request is built before the state check, but it is sent only if that check
                // passes.
                val param = OrderVerificationParam(
                    buyerId = orderDetail.yxUserId,
                    orderId = orderDetail.orderId,
                    sellerId = orderDetail.sellerId,
                    shopId = orderDetail.shopId,
                    state = "99"
                )
                // Only an order whose state is 1 is submitted; any other state is reported as
                // already verified.
                if (orderDetail.state != 1) {
                    ToastUtils2.showInfo("订单已核销")
                    mainScope.cancel()
                    return@launch
                }
                // The second request runs only after both the detail result and the state check
                // have passed.
                var verifyResponse = SaverProvider.getSaver().submitOrderVerification(param)
                // On success, the dialog receives the scanned orderId and the items copied from
                // the detail response.
                if (verifyResponse.result)
                    VerificationSuccessDialog.newInstance(orderId, productList)
                        .show(fragmentManager, "VerificationSuccessDialog")
                else ToastUtils2.showInfo(verifyResponse.message)
                mainScope.cancel()
            } catch (e: Exception) {
                // An exception from either request or from the item mapping gives one generic
                // toast and cancels the scope.
                ToastUtils2.showInfo("程序异常")
                mainScope.cancel()
            }
        }
    }

    /**
     * 根据设备码获取巡检任务列表
     */
    private fun getInspectionTaskListByEquipment(
        mContext: FragmentActivity,
        equipNo: String,
        fragmentManager: FragmentManager
    ) {
        MainScope().launch {
            try {
            val taskListResponse =
                InspectionApiProvider.getApi().getEquipmentInspectionTasks(equipNo)
            if (taskListResponse.result) {
                val taskList = taskListResponse.data
                withContext(Dispatchers.Main) {
                    if (!taskList.isNullOrEmpty()) {
                        // A single task skips the selection list and goes straight to
                        // TaskSelectDialog.start; two or more open the selection dialog.
                        if (taskList.size == 1) {
                            TaskSelectDialog.start(
                                mContext,
                                taskList[0],
                                equipNo
                            )
                        } else {
                            TaskSelectDialog(mContext, equipNo, taskList!!)
                                .show(fragmentManager)
                        }
                    } else {
                        // A successful response with a null or empty list only shows a toast.
                        ToastUtils2.showInfo("暂无数据")
                    }
                }
            } else {
                val errorMessage = taskListResponse.message
                // Any error message containing "Required" is replaced with a device-not-found
                // message; every other message is shown as received.
                val displayMessage =
                    if (errorMessage.contains("Required")) "未找到相关设备" else errorMessage
                withContext(Dispatchers.Main) {
                    ConfirmDialog(displayMessage).show(fragmentManager)
                }
            }
            } catch (e: Exception) {
                // An exception thrown by the request shows a generic toast, and no dialog appears.
                ToastUtils2.showInfo("程序异常")
            }
        }
    }

}
