/*
 * Turns a work-order action label into the dialog or screen that carries it out, and then into the
 * matching WorkOrderDetailViewModel call. handleOperation compares the label with string resources
 * and reads the current order from workOrderDetail. For most actions it builds a dialog whose
 * listener sends a request with the activity's orderId at the moment of submission. Dialogs are
 * kept in fields, so a later callback can dismiss one, and each new run replaces the earlier
 * instance. Six actions accept attachment paths: add person, hang-up, force close, work time,
 * delay and done feedback. They submit at once when no paths are picked, and otherwise split the
 * paths by ImageUtils.isVideo and hand each group to background tasks or to an m.a.a.g_2 chain.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.i.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.entity.datasource.WorkOrderStatusEnum
import com.pelmeza.housekeeper.entity.request.CompleteWorkOrderBody
import com.pelmeza.housekeeper.entity.request.NotifyMaintenanceUnitBody
import com.pelmeza.housekeeper.entity.request.WorkOrderApplyAddPerson
import com.pelmeza.housekeeper.entity.request.WorkOrderComplainDoneFeedBackBody
import com.pelmeza.housekeeper.entity.request.WorkOrderReportBody
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.service.h.PicAdapter
import com.pelmeza.housekeeper.main.service.o.a.AddPersonDialog
import com.pelmeza.housekeeper.main.service.o.a.ApplyAttachmentDialog
import com.pelmeza.housekeeper.main.service.o.a.ArrearageDialog
import com.pelmeza.housekeeper.main.service.o.a.CancelDialog
import com.pelmeza.housekeeper.main.service.o.a.CloseDialog
import com.pelmeza.housekeeper.main.service.o.a.CompleteDialog
import com.pelmeza.housekeeper.main.service.o.a.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.o.a.DelayApplyDialog
import com.pelmeza.housekeeper.main.service.o.a.DoneFeedbackDialog
import com.pelmeza.housekeeper.main.service.o.a.GetFeeDialog
import com.pelmeza.housekeeper.main.service.o.a.ListAdapter
import com.pelmeza.housekeeper.main.service.o.a.ReportDialog
import com.pelmeza.housekeeper.main.service.o.a.ReserveDialog
import com.pelmeza.housekeeper.main.service.workorder.assign.AssignWorkOrderActivity
import com.pelmeza.housekeeper.main.service.workorder.reserve.TicketReserveArriveActivity
import com.pelmeza.housekeeper.o.b.BaseVmActivity
import com.pelmeza.housekeeper.p.WorkOrderDetailBinding
import com.pelmeza.housekeeper.widget.k0.BottomDialog
import com.pelmeza.im_uikit.k.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Screen for a single work order. It implements View.OnClickListener and gets
 * WorkOrderDetailBinding through BaseVmActivity. The action handling below reads orderId,
 * reserveArriveId, detailViewModel() and checkRequiredFields() each time an action or a dialog
 * callback runs. Their values at that moment decide what is sent.
 */
class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    companion object {

        const val ATTACHMENT_LIMIT = 4

        /**
         * Builds an explicit Intent for this activity and starts it from the given context. type
         * defaults to false, so a caller that leaves it out still sends a false flag under the
         * "type" key. No intent flags are added, so the context must be one Android lets start an
         * activity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
         */
        fun start(context: Context, orderId: String, type: Boolean = false) {
            val activity = Intent(context, WorkOrderDetailActivity::class.java)
            // The order id travels under "key_id", and whatever reads it back must use the same
            // key. Nothing here checks orderId, so an empty string is passed on unchanged.
            activity.putExtra("key_id", orderId)
            activity.putExtra("type", type)
            // The launch runs at once and returns right away. The new screen gets its data only
            // from the two extras set above.
            context.startActivity(activity)
        }

    }

    /**
     * Each dialog field below holds the latest instance created by handleOperation for one action.
     * Running that action again assigns a new dialog rather than showing the old one again.
     * delayDialog receives the DelayApplyDialog of the delay action.
     */
    private var delayDialog: DelayApplyDialog? = null
    /**
     * completeDialog is not assigned anywhere in handleOperation. The done action goes through
     * completeOrder() instead.
     */
    private var completeDialog: CompleteDialog? = null
    /**
     * reportDialog holds the ReportDialog of the report action. Its listener writes orderId into
     * the WorkOrderReportBody before sending.
     */
    private var reportDialog: ReportDialog? = null
    /**
     * inputDialog is shared by the cancel-delay and un-hang-up actions. Both put an
     * ArrearageDialog here, so the field refers to whichever of the two ran last.
     */
    private var inputDialog: ArrearageDialog? = null
    /**
     * assignDialog holds the DoneFeedbackDialog of the done-feedback action. Its listener takes a
     * WorkOrderComplainDoneFeedBackBody, not the WorkOrderApplyAddPerson used by the other
     * attachment dialogs.
     */
    private var assignDialog: DoneFeedbackDialog? = null
    /**
     * reserveDialog is the one dialog field this code reads back. The reserve dialog's ok listener
     * and the reserved branch both call dismiss on it through a safe call, which does nothing
     * while it is still null.
     */
    private var reserveDialog: BottomDialog? = null
    private var defectVo: InspectionTaskRecordDetailBean.DefectVo? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * arriveDialog2 holds the CompleteWorkOrderDialog built with type 2 for the maintenance-unit
     * arrival action.
     */
    private var arriveDialog2: CompleteWorkOrderDialog? = null
    /**
     * equipAdapter is typed ListAdapter but is used as a dialog: the notify-maintenance-unit
     * branch assigns it and calls show(supportFragmentManager) on it.
     */
    private var equipAdapter: ListAdapter? = null
    /**
     * addPersonDialog holds the AddPersonDialog built from the order's projectId. It is created
     * again on every add-person action.
     */
    private var addPersonDialog: AddPersonDialog? = null
    /**
     * feeDialog holds the GetFeeDialog of the get-fee action. A fresh FeeListener is created
     * together with each new dialog.
     */
    private var feeDialog: GetFeeDialog? = null
    /**
     * checkHouseFeeAdapter holds the CancelDialog created by the hang-up action. Its submit
     * callback sends the request through applyHangUp.
     */
    private var checkHouseFeeAdapter: CancelDialog? = null
    /**
     * forceCloseDialog holds the CloseDialog of the force-close action. Its submit callback ends
     * in applyForceClose.
     */
    private var forceCloseDialog: CloseDialog? = null
    /**
     * reserveHelper holds the ReserveDialog created by the work-time action. That dialog is set up
     * from changeHourShow() and the order's weight.
     */
    private var reserveHelper: ReserveDialog? = null

    /**
     * Koin's viewModel() gives back a Lazy, and the view model is created only when value is first
     * read. Reading it before the activity is ready to host view models would fail.
     */
    private val viewModelHolder: Lazy<WorkOrderDetailViewModel> = viewModel()

    /**
     * lateinit: reading picAdapter before something assigns it throws
     * UninitializedPropertyAccessException. None of the code here assigns it.
     */
    private lateinit var picAdapter: PicAdapter

    /**
     * Dispatches one action label. The label must equal the exact text of one of the
     * R.string.work_order_operate_* resources in the current locale, because each branch calls
     * getString and compares with equals. A label that matches nothing falls through the when, and
     * nothing happens. Branches are tried from top to bottom, so if two resources ever resolve to
     * the same text, only the earlier branch runs.
     */
    private fun handleOperation(operation: String?) {
        // TextUtils.isEmpty treats null and "" the same way. Both leave before any dialog is built
        // or any ViewModel call is made.
        if (TextUtils.isEmpty(operation)) {
            return
        }

        // The when has no else branch, so an unknown but non-empty label also ends the call
        // quietly.
        when (operation) {
            // The send action opens AssignWorkOrderActivity for this order. If orderId is null,
            // the elvis return leaves handleOperation and no screen opens.
            getString(R.string.work_order_operate_send) -> {
                AssignWorkOrderActivity.start(this, orderId ?: return)
            }

            // Offers a choice before the arrival step. The ok button goes to
            // TicketReserveArriveActivity to book a visit, and the cancel button goes straight to
            // showCompletionDialog, the same dialog the arrive action opens.
            getString(R.string.work_order_operate_reserve) -> {
                // The title is an empty string, and the ok text colour comes from
                // R.color.global_light_color. The new BottomDialog replaces any earlier one in
                // reserveDialog, and that field is what the ok listener later dismisses.
                reserveDialog = BottomDialog(
                    title = "",
                    content = "若无预约，可直接跳过，进入工单到场环节！",
                    okText = "继续预约",
                    okTextColor = R.color.global_light_color,
                    cancelText = "跳过",
                    okListener = {
                        val detail = detailViewModel().workOrderDetail.value ?: return@BottomDialog
                        detail.orderVo?.let { order ->
                            TicketReserveArriveActivity.start(
                                this,
                                orderId ?: "",
                                order.informant ?: "",
                                order.phone ?: "",
                                isCompleteReserve = true
                            )
                            // The dialog is dismissed only after the booking screen has been
                            // started. If the detail or its orderVo is still null, the listener
                            // returns early and the dialog stays open.
                            reserveDialog?.dismiss()
                        }
                    },
                    cancelListener = {
                        showCompletionDialog()
                    }
                )
                // show attaches the dialog through supportFragmentManager. The listeners above
                // read the ViewModel only when a button is pressed, not now.
                reserveDialog?.show(supportFragmentManager)
            }

            // Skips the prompt and opens TicketReserveArriveActivity directly. It passes
            // reserveArriveId, not orderId, as the id argument, and sets isCompleteReserve to true
            // as the reserve branch does. Informant and phone fall back to "" when missing.
            getString(R.string.work_order_operate_reserved) -> {
                // Leaves handleOperation while no detail has loaded yet, so tapping this action
                // before the detail arrives does nothing.
                val detail = detailViewModel().workOrderDetail.value ?: return
                detail.orderVo?.let { order ->
                    TicketReserveArriveActivity.start(
                        this,
                        reserveArriveId ?: "",
                        order.informant ?: "",
                        order.phone ?: "",
                        isCompleteReserve = true
                    )
                    // Closes a reserve dialog left from an earlier reserve action, if there is
                    // one. This is a no-op when reserveDialog is null.
                    reserveDialog?.dismiss()
                }
            }

            getString(R.string.work_order_operate_arrive) -> {
                // Arrival goes to showCompletionDialog, the same method the reserve dialog's
                // cancel button calls.
                showCompletionDialog()
            }

            getString(R.string.work_order_operate_report) -> {
                // The listener writes the activity's orderId into the bean before calling
                // reportWorkOrder, so the body and the id argument carry the same value. With a
                // null orderId the report is dropped with no message.
                reportDialog = ReportDialog(object : ReportDialog.ReportListener {
                    override fun report(bean: WorkOrderReportBody) {
                        orderId?.let { id ->
                            bean.orderId = id
                            detailViewModel().reportWorkOrder(id, bean)
                        }
                    }

                })
                reportDialog?.show(supportFragmentManager)
            }

            // One label leads to two requests, chosen by the current status. Example: if
            // orderStatus.value equals WorkOrderStatusEnum.ACCEPT.code as a string, the required
            // fields are checked and then acceptWorkOrder runs. Any other value goes to
            // receiveWorkOrder with no field check, and that includes null, because
            // TextUtils.equals returns false when comparing null with a non-null string.
            getString(R.string.work_order_operate_accept_immediate) -> {
                val id = orderId ?: return
                val detail = detailViewModel().workOrderDetail.value ?: return
                // This check guards the !! in the next statement. Without it, a missing orderVo
                // would throw instead of ending the call.
                detail.orderVo ?: return
                if (TextUtils.equals(
                        detail.orderVo!!.orderStatus.value,
                        WorkOrderStatusEnum.ACCEPT.code.toString()
                    )
                ) {
                    // When checkRequiredFields returns false, nothing is sent from here. Any
                    // feedback to the user has to come from that method.
                    if (checkRequiredFields()) {
                        detailViewModel().acceptWorkOrder(id)
                    }
                } else {
                    detailViewModel().receiveWorkOrder(id)
                }
            }
            // Needs checkRequiredFields to pass first. It then opens a ListAdapter dialog set up
            // with the order's projectId and communityId and with the maintenance unit currently
            // stored in updateWorkOrderBody. Each of these defaults to "" when absent.
            getString(R.string.work_order_operate_notify_maintenance_unit) -> {
                if (!checkRequiredFields()) {
                    return
                }
                equipAdapter = ListAdapter(
                    projectId = detailViewModel().workOrderDetail.value?.orderVo?.projectId ?: "",
                    communityId = detailViewModel().workOrderDetail.value?.orderVo?.communityId ?: "",
                    maintenanceUnitId = detailViewModel().updateWorkOrderBody.value?.maintenanceUnitId ?: "",
                    maintenanceUnitName = detailViewModel().updateWorkOrderBody.value?.maintenanceUnitName ?: "",
                    listener = object : ListAdapter.NotifyListener {
                        // Copies the chosen unit's id and name into updateWorkOrderBody and sets
                        // needUpdateOrderInfo to true before notifyMaintenanceUnit runs, so the
                        // body already holds the choice when the request starts. If
                        // updateWorkOrderBody.value is null, the safe calls skip the three
                        // assignments, but the notify request is still made.
                        override fun notify(bean: NotifyMaintenanceUnitBody) {
                            // With no orderId the callback returns before touching
                            // updateWorkOrderBody, so the stored unit stays as it was.
                            val id = orderId ?: return
                            detailViewModel().updateWorkOrderBody.value?.maintenanceUnitId = bean.maintenanceUnitId
                            detailViewModel().updateWorkOrderBody.value?.maintenanceUnitName = bean.maintenanceUnitName
                            detailViewModel().updateWorkOrderBody.value?.needUpdateOrderInfo = true
                            detailViewModel().notifyMaintenanceUnit(id, bean)
                        }

                    }
                )
                equipAdapter?.show(supportFragmentManager)
            }
            // Opens CompleteWorkOrderDialog with type 2. The submitted CompleteWorkOrderBody goes
            // to completeWorkOrder with true as the third argument. The plain done action uses
            // completeOrder() instead.
            getString(R.string.work_order_operate_maintenance_unit_arrive) -> {
                arriveDialog2 = CompleteWorkOrderDialog(
                    type = 2,
                    listener = object : CompleteWorkOrderDialog.ArriveListener {
                        override fun completeOrWrite(bean: CompleteWorkOrderBody) {
                            // The arrival body is only sent when orderId is present. Otherwise the
                            // callback ends quietly.
                            val id = orderId ?: return
                            detailViewModel().completeWorkOrder(id, bean, true)
                        }

                    }
                )
                arriveDialog2?.show(supportFragmentManager)
            }
            // Chooses showRedeployDialog or showTurnOtherDialog by isFunctionalTicket, and passes
            // showEditOrderTypeInfo() on as the Boolean argument. Example: edit info shown on a
            // functional ticket gives showRedeployDialog(true), but only after checkRequiredFields
            // passes. Edit info hidden on a non-functional ticket gives showTurnOtherDialog(false,
            // projectId) with no field check.
            getString(R.string.work_order_operate_apply_turn_other) -> {
                // With no orderVo loaded, neither dialog can be chosen, so the action ends here.
                val detail = detailViewModel().workOrderDetail.value?.orderVo ?: return
                if (detail.showEditOrderTypeInfo()) {
                    if (checkRequiredFields()) {
                        if (detail.isFunctionalTicket) {
                            showRedeployDialog(true)
                        } else {
                            // A missing projectId is passed on as "" rather than stopping the
                            // action.
                            showTurnOtherDialog(true, detail.projectId ?: "")
                        }
                    } else {
                        // The required fields are incomplete, so neither dialog opens.
                        return
                    }
                } else {
                    if (detail.isFunctionalTicket) {
                        showRedeployDialog(false)
                    } else {
                        showTurnOtherDialog(false, detail.projectId ?: "")
                    }
                }
            }

            // Opens AddPersonDialog. On submit, the collected WorkOrderApplyAddPerson goes to
            // applyAddPerson, either at once or after its attachment paths have been handed to
            // background tasks or to an m.a.a.g_2 chain.
            getString(R.string.work_order_operate_apply_add_person) -> {
                // The dialog is built from the order's projectId, so without a loaded orderVo the
                // action does nothing.
                val detail = detailViewModel().workOrderDetail.value?.orderVo ?: return
                // projectId falls back to "". The listener type,
                // ApplyAttachmentDialog.AttachmentListener, is the same one used by the hang-up,
                // force-close and work-time dialogs, so all four hand back a
                // WorkOrderApplyAddPerson.
                addPersonDialog = AddPersonDialog(
                    projectId = detail.projectId ?: "",
                    listener = object : ApplyAttachmentDialog.AttachmentListener {
                        // Runs when the dialog submits. Reachable outcomes: no paths means an
                        // immediate applyAddPerson; only paths isVideo accepts means one
                        // AddPersonTaskC thread per path; a mix means AddPersonCompressH; only
                        // rejected paths means AddPersonCompressB.
                        override fun submit(content: WorkOrderApplyAddPerson) {
                            // orderId is read at submit time, not when the dialog was opened. If
                            // it is null by then, the submission is dropped with no message.
                            val id = orderId ?: return
                            // No attachments: the bean is sent exactly as the dialog built it. A
                            // null localFile stays null, and no loading dialog is shown.
                            if (content.localFile.isNullOrEmpty()) {
                                detailViewModel().applyAddPerson(id, content)
                            } else {
                                val localFile = content.localFile ?: return
                                if (localFile.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyAddPerson(id, content)
                                } else {
                                    // files matching isVideo go through worker threads, the others through the compressor
                                    val image = localFile.filter {
                                        // Splits the paths with ImageUtils.isVideo while keeping
                                        // their original order. Example: with paths [p1, v1, p2],
                                        // where only v1 passes isVideo, image becomes [v1] and
                                        // imageNot becomes [p1, p2]. Each path lands in exactly
                                        // one of the two lists.
                                        ImageUtils.isVideo(it)
                                    }
                                    val imageNot = localFile.filter {
                                        !ImageUtils.isVideo(it)
                                    }
                                    // A non-empty image list leads to the video-only or mixed
                                    // branches. An empty one falls to the chain further down,
                                    // since localFile was not empty and so imageNot cannot be
                                    // empty either.
                                    if (image.isNotEmpty()) {
                                        // imageNot is empty here only when every picked path
                                        // passed isVideo. Example: [v1, v2] takes this branch.
                                        if (imageNot.isEmpty()) {
                                            if (image.isEmpty()) {
                                                content.localFile = arrayListOf<String>()
                                                detailViewModel().applyAddPerson(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                // One list shared by every thread started below.
                                                // Each AddPersonTaskC gets this same instance as
                                                // compressList, and this method never reads it back.
                                                val file = mutableListOf<File>()
                                                // A single loading dialog is shown before any thread
                                                // starts, and every task receives the same instance.
                                                // This method does not dismiss it and makes no
                                                // applyAddPerson call on this path.
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                // Starts one plain Thread per video. Example: three
                                                // videos give three threads running at the same
                                                // time, each with its own path as image and the
                                                // whole video list as sourceList, plus content and
                                                // id.
                                                for (item in image) {
                                                    Thread(
                                                        AddPersonTaskC(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = image,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = image.map {
                                                    File(it)
                                                } as MutableList<File>
                                                content.localFile = file.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyAddPerson(id, content)
                                            }
                                        } else {
                                            if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            AddPersonTaskD(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                }
                                            } else if (!ImageUtils.isVideo(imageNot[0])) {
                                                // file starts empty and is passed to
                                                // AddPersonCompressH as compressList. The videos are
                                                // not copied into it here.
                                                val file = mutableListOf<File>()
                                                val images = mutableListOf<String>()
                                                // Keeps only non-empty paths that name an existing
                                                // regular file. Example: ["", "/x/a.jpg",
                                                // "/x/gone.jpg"] with only a.jpg on disk leaves
                                                // images = ["/x/a.jpg"].
                                                imageNot.forEach {
                                                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                        images.add(it)
                                                    }
                                                }
                                                // When every non-video path is rejected, a toast is
                                                // shown and nothing is submitted. The videos from
                                                // this selection are dropped as well.
                                                if (images.isEmpty()) {
                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // The chain receives 300, the filtered images list,
                                                    // the absolute path of FileUtils.getCompressDir and
                                                    // an AddPersonCompressH callback. imageList carries
                                                    // the video paths along with the bean and id, and
                                                    // the same activity is passed as both activity and
                                                    // activity2.
                                                    m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(images)
                                                        .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            AddPersonCompressH(
                                                                compressList = file,
                                                                sourceList = images,
                                                                activity = this@WorkOrderDetailActivity,
                                                                imageList = image,
                                                                bean = content,
                                                                activity2 = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).r()
                                                }
                                            } else if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            AddPersonTaskE(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                }
                                            } else if (ImageUtils.isVideo(imageNot[0])) {
                                                val file = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in imageNot) {
                                                    Thread(
                                                        AddPersonTaskG(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = imageNot,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = imageNot.map { File(it) } as MutableList<File>
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            AddPersonTaskF(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyAddPerson(id, content)
                                                }
                                            }
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyAddPerson(id, content)
                                    } else if (!ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val images = mutableListOf<String>()
                                        // Same validity filter as the mixed case: empty strings
                                        // and paths that are not existing regular files are
                                        // dropped before anything is handed to the chain.
                                        imageNot.forEach {
                                            if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                images.add(it)
                                            }
                                        }
                                        // If no path survives the filter, the toast is the only
                                        // result, and applyAddPerson is not called.
                                        if (images.isEmpty()) {
                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // Uses AddPersonCompressB, which, unlike the mixed
                                            // case, gets no video list, only the filtered images,
                                            // an empty compressList, the bean and id.
                                            m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                .p(300)
                                                .y(images)
                                                .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                .B(
                                                    AddPersonCompressB(
                                                        compressList = file,
                                                        sourceList = images,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).r()
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyAddPerson(id, content)
                                    } else if (ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                        loadingDialog.show()
                                        for (item in imageNot) {
                                            Thread(
                                                AddPersonTaskA(
                                                    image = item,
                                                    context = this@WorkOrderDetailActivity,
                                                    loadingDialog = loadingDialog,
                                                    compressList = file,
                                                    sourceList = imageNot,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).start()
                                        }
                                    } else {
                                        val file = imageNot.map { File(it) } as MutableList<File>
                                        content.localFile = file.map {
                                            it.absolutePath
                                        } as MutableList<String>
                                        detailViewModel().applyAddPerson(id, content)
                                    }
                                }
                            }
                        }
                    }
                )
                // The dialog is shown only after its listener is wired, so a submit always goes
                // through the branching above.
                addPersonDialog?.show(supportFragmentManager)
            }
            // Opens GetFeeDialog with a new FeeListener each time. This branch makes no ViewModel
            // call of its own.
            getString(R.string.work_order_operate_get_fee) -> {
                feeDialog = GetFeeDialog(FeeListener())
                feeDialog?.show(supportFragmentManager)
            }
            // Hang-up request. It is collected by CancelDialog and sent through applyHangUp, with
            // attachments handled by the same four-way split as the add-person action.
            getString(R.string.work_order_operate_apply_hang_up) -> {
                // CancelDialog takes only the listener. No order data is read before it opens, so
                // this action works even while workOrderDetail is empty.
                checkHouseFeeAdapter = CancelDialog(object : ApplyAttachmentDialog.AttachmentListener {
                    // Submit callback for the hang-up. Reachable paths: no attachments go straight
                    // to applyHangUp; videos only start HangUpTaskC threads; a mix goes to
                    // HangUpCompressH; non-videos only go to HangUpCompressB.
                    override fun submit(content: WorkOrderApplyAddPerson) {
                        // A null orderId at submit time drops the hang-up request without
                        // feedback.
                        val id = orderId ?: return
                        // Without attachments, applyHangUp receives the bean unchanged, and no
                        // loading dialog appears.
                        if (content.localFile.isNullOrEmpty()) {
                            detailViewModel().applyHangUp(id, content)
                        } else {
                            val localFile = content.localFile ?: return
                            if (localFile.isEmpty()) {
                                content.localFile = arrayListOf<String>()
                                detailViewModel().applyHangUp(id, content)
                            } else {
                                // files matching isVideo go through worker threads, the others through the compressor
                                val image = localFile.filter {
                                    // Same isVideo split as the add-person flow: videos go to
                                    // image and everything else to imageNot, each list in the
                                    // order picked.
                                    ImageUtils.isVideo(it)
                                }
                                val imageNot = localFile.filter {
                                    !ImageUtils.isVideo(it)
                                }
                                // Any video in the selection leads into this block. Otherwise the
                                // code below uses HangUpCompressB for the non-video paths.
                                if (image.isNotEmpty()) {
                                    // Every picked path is a video here, for example [v1, v2].
                                    if (imageNot.isEmpty()) {
                                        if (image.isEmpty()) {
                                            content.localFile = arrayListOf<String>()
                                            detailViewModel().applyHangUp(id, content)
                                        } else if (ImageUtils.isVideo(image[0])) {
                                            // Shared target list: every HangUpTaskC thread
                                            // receives this one instance as compressList.
                                            val file = mutableListOf<File>()
                                            // One loading dialog for the whole batch, shown before
                                            // the first thread starts and passed to each task. No
                                            // applyHangUp call is made here on this path.
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            // One HangUpTaskC thread per video, each given its own
                                            // path, the full video list, content and id. Two
                                            // videos start two threads.
                                            for (item in image) {
                                                Thread(
                                                    HangUpTaskC(
                                                        image = item,
                                                        context = this@WorkOrderDetailActivity,
                                                        loadingDialog = loadingDialog,
                                                        compressList = file,
                                                        sourceList = image,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val file = image.map {
                                                File(it)
                                            } as MutableList<File>
                                            content.localFile = file.map {
                                                it.absolutePath
                                            } as MutableList<String>
                                            detailViewModel().applyHangUp(id, content)
                                        }
                                    } else {
                                        if (imageNot.isEmpty()) {
                                            val file = mutableListOf<File>()
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        HangUpTaskD(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            }
                                        } else if (!ImageUtils.isVideo(imageNot[0])) {
                                            // Empty list handed to HangUpCompressH as
                                            // compressList. The video paths go separately as
                                            // imageList.
                                            val file = mutableListOf<File>()
                                            val images = mutableListOf<String>()
                                            // Drops empty paths and paths that are not existing
                                            // regular files before compression. For example, a
                                            // deleted photo is removed from the list.
                                            imageNot.forEach {
                                                if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                    images.add(it)
                                                }
                                            }
                                            // All non-video paths were invalid: a toast is shown,
                                            // and neither the images nor the videos are submitted.
                                            if (images.isEmpty()) {
                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // The chain gets 300, the filtered paths, the
                                                // compress directory from FileUtils and a
                                                // HangUpCompressH callback. That callback also
                                                // carries image, the videos, together with content
                                                // and id.
                                                m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                    .p(300)
                                                    .y(images)
                                                    .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .B(
                                                        HangUpCompressH(
                                                            compressList = file,
                                                            sourceList = images,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).r()
                                            }
                                        } else if (imageNot.isEmpty()) {
                                            val file = mutableListOf<File>()
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        HangUpTaskE(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            }
                                        } else if (ImageUtils.isVideo(imageNot[0])) {
                                            val file = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            for (item in imageNot) {
                                                Thread(
                                                    HangUpTaskG(
                                                        image = item,
                                                        context = this@WorkOrderDetailActivity,
                                                        loadingDialog = loadingDialog,
                                                        compressList = file,
                                                        sourceList = imageNot,
                                                        activity = this@WorkOrderDetailActivity,
                                                        imageList = image,
                                                        bean = content,
                                                        activity2 = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val file = imageNot.map { File(it) } as MutableList<File>
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        HangUpTaskF(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyHangUp(id, content)
                                            }
                                        }
                                    }
                                } else if (imageNot.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyHangUp(id, content)
                                } else if (!ImageUtils.isVideo(imageNot[0])) {
                                    val file = mutableListOf<File>()
                                    val images = mutableListOf<String>()
                                    // Same existence filter as above; only existing regular files
                                    // with non-empty paths go into images.
                                    imageNot.forEach {
                                        if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                            images.add(it)
                                        }
                                    }
                                    // Nothing valid remains: the toast is shown and the hang-up is
                                    // not sent.
                                    if (images.isEmpty()) {
                                        ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                    } else {
                                        // HangUpCompressB receives only the filtered images, an
                                        // empty compressList, content and id. No video list is
                                        // involved.
                                        m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                            .p(300)
                                            .y(images)
                                            .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                            .B(
                                                HangUpCompressB(
                                                    compressList = file,
                                                    sourceList = images,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).r()
                                    }
                                } else if (imageNot.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyHangUp(id, content)
                                } else if (ImageUtils.isVideo(imageNot[0])) {
                                    val file = mutableListOf<File>()
                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                    loadingDialog.show()
                                    for (item in imageNot) {
                                        Thread(
                                            HangUpTaskA(
                                                image = item,
                                                context = this@WorkOrderDetailActivity,
                                                loadingDialog = loadingDialog,
                                                compressList = file,
                                                sourceList = imageNot,
                                                bean = content,
                                                activity = this@WorkOrderDetailActivity,
                                                id = id
                                            )
                                        ).start()
                                    }
                                } else {
                                    val file = imageNot.map { File(it) } as MutableList<File>
                                    content.localFile = file.map {
                                        it.absolutePath
                                    } as MutableList<String>
                                    detailViewModel().applyHangUp(id, content)
                                }
                            }
                        }
                    }
                }
                )
                // Shown last, after the listener has been fully set up.
                checkHouseFeeAdapter?.show(supportFragmentManager)
            }
            // Force-close request through CloseDialog and applyForceClose. Attachment handling
            // follows the same split as add-person and hang-up.
            getString(R.string.work_order_operate_apply_force_close) -> {
                // CloseDialog opens without reading the order detail. Only orderId is checked, and
                // only at submit.
                forceCloseDialog = CloseDialog(object : ApplyAttachmentDialog.AttachmentListener {
                    // Submit callback for force close. No paths gives applyForceClose at once; all
                    // videos start ForceCloseTaskC threads; mixed selections go to
                    // ForceCloseCompressH; non-videos only go to ForceCloseCompressB.
                    override fun submit(content: WorkOrderApplyAddPerson) {
                        // Without orderId the force-close submission ends silently.
                        val id = orderId ?: return
                        // Empty or null localFile: the request goes out with the bean unchanged.
                        if (content.localFile.isNullOrEmpty()) {
                            detailViewModel().applyForceClose(id, content)
                        } else {
                            val localFile = content.localFile ?: return
                            if (localFile.isEmpty()) {
                                content.localFile = arrayListOf<String>()
                                detailViewModel().applyForceClose(id, content)
                            } else {
                                // files matching isVideo go through worker threads, the others through the compressor
                                val image = localFile.filter { ImageUtils.isVideo(it) }
                                // imageNot takes the paths isVideo rejects, so together with image
                                // each picked path is counted exactly once.
                                val imageNot = localFile.filter { !ImageUtils.isVideo(it) }
                                // At least one video was picked, so either the video-only thread
                                // route or the mixed chain route follows.
                                if (image.isNotEmpty()) {
                                    // No non-video paths: the whole selection passed isVideo.
                                    if (imageNot.isEmpty()) {
                                        if (image.isEmpty()) {
                                            content.localFile = arrayListOf<String>()
                                            detailViewModel().applyForceClose(id, content)
                                        } else if (ImageUtils.isVideo(image[0])) {
                                            // One list instance shared by every ForceCloseTaskC as
                                            // compressList.
                                            val file = mutableListOf<File>()
                                            // The loading dialog appears once before the loop, and
                                            // the same instance goes to every task.
                                            // applyForceClose is not called from here on this
                                            // path.
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            // Starts a ForceCloseTaskC thread for each video path,
                                            // each with the whole video list as sourceList, plus
                                            // content and id.
                                            for (item in image) {
                                                Thread(
                                                    ForceCloseTaskC(
                                                        image = item,
                                                        context = this@WorkOrderDetailActivity,
                                                        loadingDialog = loadingDialog,
                                                        compressList = file,
                                                        sourceList = image,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val file = image.map {
                                                File(it)
                                            } as MutableList<File>
                                            content.localFile = file.map {
                                                it.absolutePath
                                            } as MutableList<String>
                                            detailViewModel().applyForceClose(id, content)
                                        }
                                    } else {
                                        if (imageNot.isEmpty()) {
                                            val file = mutableListOf<File>()
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        ForceCloseTaskD(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            }
                                        } else if (!ImageUtils.isVideo(imageNot[0])) {
                                            // Starts empty; passed as compressList to
                                            // ForceCloseCompressH.
                                            val file = mutableListOf<File>()
                                            val images = mutableListOf<String>()
                                            // Filters non-video paths down to existing regular
                                            // files with non-empty names. Example: two picked
                                            // photos, one removed from storage, leave one path.
                                            imageNot.forEach {
                                                if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                    images.add(it)
                                                }
                                            }
                                            // With no valid photo left, only a toast appears, and
                                            // the videos picked alongside are not sent either.
                                            if (images.isEmpty()) {
                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Chain arguments: 300, the filtered paths, the
                                                // compress directory path and ForceCloseCompressH.
                                                // That callback also receives the video list as
                                                // imageList, plus content and id.
                                                m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                    .p(300)
                                                    .y(images)
                                                    .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .B(
                                                        ForceCloseCompressH(
                                                            compressList = file,
                                                            sourceList = images,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).r()
                                            }
                                        } else if (imageNot.isEmpty()) {
                                            val file = mutableListOf<File>()
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        ForceCloseTaskE(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            }
                                        } else if (ImageUtils.isVideo(imageNot[0])) {
                                            val file = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            for (item in imageNot) {
                                                Thread(
                                                    ForceCloseTaskG(
                                                        image = item,
                                                        context = this@WorkOrderDetailActivity,
                                                        loadingDialog = loadingDialog,
                                                        compressList = file,
                                                        sourceList = imageNot,
                                                        activity = this@WorkOrderDetailActivity,
                                                        imageList = image,
                                                        bean = content,
                                                        activity2 = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val file = imageNot.map { File(it) } as MutableList<File>
                                            if (image.isEmpty()) {
                                                val file1 = arrayListOf<File>()
                                                file1.addAll(file)
                                                file1.addAll(listOf())
                                                content.localFile = file1.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                val file2 = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in image) {
                                                    Thread(
                                                        ForceCloseTaskF(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file2,
                                                            sourceList = image,
                                                            compressedList = file,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file1 = image.map { File(it) } as MutableList<File>
                                                val file2 = arrayListOf<File>()
                                                file2.addAll(file)
                                                file2.addAll(file1)
                                                content.localFile = file2.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyForceClose(id, content)
                                            }
                                        }
                                    }
                                } else if (imageNot.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyForceClose(id, content)
                                } else if (!ImageUtils.isVideo(imageNot[0])) {
                                    val file = mutableListOf<File>()
                                    val images = mutableListOf<String>()
                                    // Removes empty paths and missing or non-regular files before
                                    // anything reaches the chain.
                                    imageNot.forEach {
                                        if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                            images.add(it)
                                        }
                                    }
                                    // An all-invalid selection ends with the toast and no
                                    // applyForceClose call.
                                    if (images.isEmpty()) {
                                        ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                    } else {
                                        // ForceCloseCompressB gets the filtered paths, an empty
                                        // compressList, content and id, and no video list.
                                        m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                            .p(300)
                                            .y(images)
                                            .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                            .B(
                                                ForceCloseCompressB(
                                                    compressList = file,
                                                    sourceList = images,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).r()
                                    }
                                } else if (imageNot.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyForceClose(id, content)
                                } else if (ImageUtils.isVideo(imageNot[0])) {
                                    val file = mutableListOf<File>()
                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                    loadingDialog.show()
                                    for (item in imageNot) {
                                        Thread(
                                            ForceCloseTaskA(
                                                image = item,
                                                context = this@WorkOrderDetailActivity,
                                                loadingDialog = loadingDialog,
                                                compressList = file,
                                                sourceList = imageNot,
                                                bean = content,
                                                activity = this@WorkOrderDetailActivity,
                                                id = id
                                            )
                                        ).start()
                                    }
                                } else {
                                    val file = imageNot.map { File(it) } as MutableList<File>
                                    content.localFile = file.map {
                                        it.absolutePath
                                    } as MutableList<String>
                                    detailViewModel().applyForceClose(id, content)
                                }
                            }
                        }
                    }
                }
                )
                // The dialog is shown after the listener is attached; the force close is only
                // requested on submit.
                forceCloseDialog?.show(supportFragmentManager)
            }

            // Work-time appeal. ReserveDialog collects the request, and applyWorkTime sends it,
            // with attachments split as in the other apply actions.
            getString(R.string.work_order_operate_apply_work_time) -> {
                // The dialog needs the order's changeHourShow() and weight, so the action stops if
                // no orderVo is loaded.
                val detail = detailViewModel().workOrderDetail.value?.orderVo ?: return
                // isHour comes from changeHourShow() and weight from the order, with "" when it is
                // missing. The listener is the shared AttachmentListener.
                reserveHelper = ReserveDialog(
                    isHour = detail.changeHourShow(),
                    weight = detail.weight ?: "",
                    listener = object : ApplyAttachmentDialog.AttachmentListener {
                        // Submit callback for the work-time appeal. Outcomes: immediate
                        // applyWorkTime without paths; WorkTimeTaskC threads for all-video picks;
                        // WorkTimeCompressH for mixed picks; WorkTimeCompressB for picks with no
                        // video.
                        override fun submit(content: WorkOrderApplyAddPerson) {
                            // orderId is checked at submit; when null, nothing is sent.
                            val id = orderId ?: return
                            // No attachments picked: applyWorkTime runs directly with the
                            // unchanged bean.
                            if (content.localFile.isNullOrEmpty()) {
                                detailViewModel().applyWorkTime(id, content)
                            } else {
                                val localFile = content.localFile ?: return
                                if (localFile.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyWorkTime(id, content)
                                } else {
                                    // files matching isVideo go through worker threads, the others through the compressor
                                    val image = localFile.filter {
                                        // Partition by isVideo as in the other apply actions.
                                        // Example: [v1, p1] gives image [v1] and imageNot [p1].
                                        ImageUtils.isVideo(it)
                                    }
                                    val imageNot = localFile.filter {
                                        !ImageUtils.isVideo(it)
                                    }
                                    // A non-empty image list routes to either the all-video
                                    // threads or the mixed chain.
                                    if (image.isNotEmpty()) {
                                        // Only videos were picked.
                                        if (imageNot.isEmpty()) {
                                            if (image.isEmpty()) {
                                                content.localFile = arrayListOf<String>()
                                                detailViewModel().applyWorkTime(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                // A single list, shared by every WorkTimeTaskC
                                                // started below.
                                                val file = mutableListOf<File>()
                                                // Shown once for the whole batch and handed to each
                                                // task. applyWorkTime is not called here on this
                                                // path.
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                // One WorkTimeTaskC thread per video path. Each also
                                                // gets the complete video list, content and id.
                                                for (item in image) {
                                                    Thread(
                                                        WorkTimeTaskC(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = image,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = image.map {
                                                    File(it)
                                                } as MutableList<File>
                                                content.localFile = file.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyWorkTime(id, content)
                                            }
                                        } else {
                                            if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            WorkTimeTaskD(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                }
                                            } else if (!ImageUtils.isVideo(imageNot[0])) {
                                                // Empty compressList for WorkTimeCompressH. The
                                                // videos travel separately as imageList.
                                                val file = mutableListOf<File>()
                                                val images = mutableListOf<String>()
                                                // Keeps only non-empty paths that point to an
                                                // existing regular file.
                                                imageNot.forEach {
                                                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                        images.add(it)
                                                    }
                                                }
                                                // No usable photo: a toast and no appeal request,
                                                // which also drops the picked videos.
                                                if (images.isEmpty()) {
                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // Chain gets 300, the filtered paths, FileUtils'
                                                    // compress directory and WorkTimeCompressH, which
                                                    // carries the video list, content and id.
                                                    m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(images)
                                                        .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            WorkTimeCompressH(
                                                                compressList = file,
                                                                sourceList = images,
                                                                activity = this@WorkOrderDetailActivity,
                                                                imageList = image,
                                                                bean = content,
                                                                activity2 = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).r()
                                                }
                                            } else if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            WorkTimeTaskE(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                }
                                            } else if (ImageUtils.isVideo(imageNot[0])) {
                                                val file = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in imageNot) {
                                                    Thread(
                                                        WorkTimeTaskG(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = imageNot,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = imageNot.map { File(it) } as MutableList<File>
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            WorkTimeTaskF(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyWorkTime(id, content)
                                                }
                                            }
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyWorkTime(id, content)
                                    } else if (!ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val images = mutableListOf<String>()
                                        // The same existence filter is applied before compression.
                                        imageNot.forEach {
                                            if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                images.add(it)
                                            }
                                        }
                                        // When the filter removes every path, only the toast is
                                        // shown.
                                        if (images.isEmpty()) {
                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // WorkTimeCompressB receives the filtered paths, an
                                            // empty compressList, content and id.
                                            m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                .p(300)
                                                .y(images)
                                                .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                .B(
                                                    WorkTimeCompressB(
                                                        compressList = file,
                                                        sourceList = images,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).r()
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyWorkTime(id, content)
                                    } else if (ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                        loadingDialog.show()
                                        for (item in imageNot) {
                                            Thread(
                                                WorkTimeTaskA(
                                                    image = item,
                                                    context = this@WorkOrderDetailActivity,
                                                    loadingDialog = loadingDialog,
                                                    compressList = file,
                                                    sourceList = imageNot,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).start()
                                        }
                                    } else {
                                        val file = imageNot.map { File(it) } as MutableList<File>
                                        content.localFile = file.map {
                                            it.absolutePath
                                        } as MutableList<String>
                                        detailViewModel().applyWorkTime(id, content)
                                    }
                                }
                            }
                        }

                    }
                )
                // Shown once its listener is ready.
                reserveHelper?.show(supportFragmentManager)
            }

            // Delay request through DelayApplyDialog and applyDelay. Attachments follow the same
            // isVideo split as the other apply actions.
            getString(R.string.work_order_operate_apply_delay) -> {
                // The dialog is built from the loaded order, so nothing opens before orderVo is
                // available.
                val detail = detailViewModel().workOrderDetail.value?.orderVo ?: return
                // The dialog receives detail.orderId and isCustomTicket. The submission below,
                // however, sends the activity's orderId, read when the user submits.
                delayDialog = DelayApplyDialog(
                    id = detail.orderId,
                    isCustom = detail.isCustomTicket,
                    listener = object : DelayApplyDialog.DelayListener {
                        // Submit callback for a delay. No paths means applyDelay at once; only
                        // videos start DelayTaskC threads; mixed selections go through
                        // DelayCompressH; only non-videos go through DelayCompressB.
                        override fun submit(content: WorkOrderApplyAddPerson) {
                            // A null orderId drops the delay request with no feedback.
                            val id = orderId ?: return
                            // Without attachments, applyDelay receives the bean as the dialog
                            // built it.
                            if (content.localFile.isNullOrEmpty()) {
                                detailViewModel().applyDelay(id, content)
                            } else {
                                val localFile = content.localFile ?: return
                                if (localFile.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().applyDelay(id, content)
                                } else {
                                    // files matching isVideo go through worker threads, the others through the compressor
                                    val image = localFile.filter {
                                        // image gets the isVideo matches and imageNot the rest,
                                        // with the original order kept in each list.
                                        ImageUtils.isVideo(it)
                                    }
                                    val imageNot = localFile.filter {
                                        !ImageUtils.isVideo(it)
                                    }
                                    // Some videos were picked: the next test decides between the
                                    // thread route and the mixed chain route.
                                    if (image.isNotEmpty()) {
                                        // All picked paths are videos in this branch.
                                        if (imageNot.isEmpty()) {
                                            if (image.isEmpty()) {
                                                content.localFile = arrayListOf<String>()
                                                detailViewModel().applyDelay(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                // Shared by all DelayTaskC threads as their
                                                // compressList.
                                                val file = mutableListOf<File>()
                                                // Shown once before the loop and passed to every
                                                // task. No applyDelay call happens here on this
                                                // path.
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                // Starts one DelayTaskC thread per video, each with
                                                // its path, the full video list, content and id.
                                                // Four videos give four threads.
                                                for (item in image) {
                                                    Thread(
                                                        DelayTaskC(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = image,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = image.map {
                                                    File(it)
                                                } as MutableList<File>
                                                content.localFile = file.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().applyDelay(id, content)
                                            }
                                        } else {
                                            if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            DelayTaskD(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                }
                                            } else if (!ImageUtils.isVideo(imageNot[0])) {
                                                // Empty list handed to DelayCompressH. The video
                                                // paths are passed separately as imageList.
                                                val file = mutableListOf<File>()
                                                val images = mutableListOf<String>()
                                                // Only non-empty paths of existing regular files are
                                                // kept.
                                                imageNot.forEach {
                                                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                        images.add(it)
                                                    }
                                                }
                                                // All non-video paths were invalid: toast only, and
                                                // the delay is not requested.
                                                if (images.isEmpty()) {
                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // Chain arguments: 300, the filtered paths, the
                                                    // compress directory and DelayCompressH carrying the
                                                    // videos, content and id.
                                                    m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(images)
                                                        .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            DelayCompressH(
                                                                compressList = file,
                                                                sourceList = images,
                                                                activity = this@WorkOrderDetailActivity,
                                                                imageList = image,
                                                                bean = content,
                                                                activity2 = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).r()
                                                }
                                            } else if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            DelayTaskE(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                }
                                            } else if (ImageUtils.isVideo(imageNot[0])) {
                                                val file = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in imageNot) {
                                                    Thread(
                                                        DelayTaskG(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = imageNot,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = imageNot.map { File(it) } as MutableList<File>
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            DelayTaskF(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().applyDelay(id, content)
                                                }
                                            }
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyDelay(id, content)
                                    } else if (!ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val images = mutableListOf<String>()
                                        // The same filter removes empty and missing paths first.
                                        imageNot.forEach {
                                            if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                images.add(it)
                                            }
                                        }
                                        // If nothing survives, the toast is the only result.
                                        if (images.isEmpty()) {
                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // DelayCompressB receives the filtered paths, an empty
                                            // compressList, content and id, with no video list.
                                            m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                .p(300)
                                                .y(images)
                                                .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                .B(
                                                    DelayCompressB(
                                                        compressList = file,
                                                        sourceList = images,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).r()
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().applyDelay(id, content)
                                    } else if (ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                        loadingDialog.show()
                                        for (item in imageNot) {
                                            Thread(
                                                DelayTaskA(
                                                    image = item,
                                                    context = this@WorkOrderDetailActivity,
                                                    loadingDialog = loadingDialog,
                                                    compressList = file,
                                                    sourceList = imageNot,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).start()
                                        }
                                    } else {
                                        val file = imageNot.map { File(it) } as MutableList<File>
                                        content.localFile = file.map {
                                            it.absolutePath
                                        } as MutableList<String>
                                        detailViewModel().applyDelay(id, content)
                                    }
                                }
                            }
                        }
                    }
                )
                // The delay dialog is shown only after its listener is in place.
                delayDialog?.show(supportFragmentManager)
            }

            // The done action delegates entirely to completeOrder(). It builds no dialog here.
            getString(R.string.work_order_operate_done) -> {
                completeOrder()
            }

            // Two labels share this branch. After confirmation, a DELAY_AUDIT status leads to
            // cancelDelayApply, and every other status, null included, leads to cancelApply. A
            // null orderId is sent as "" rather than stopping the call, unlike the attachment
            // actions.
            getString(R.string.work_order_operate_cancel_apply), getString(R.string.work_order_operate_cancel_delay_apply) -> {
                showConfirmDialog(
                    text = "确定取消申请?",
                    listener = {
                        val detail = detailViewModel().workOrderDetail.value?.orderVo ?: return@showConfirmDialog
                        if (TextUtils.equals(
                                detail.orderStatus.value,
                                WorkOrderStatusEnum.DELAY_AUDIT.code.toString()
                            )
                        ) {
                            // Status matched DELAY_AUDIT's code as a string, so the delay
                            // application is the one withdrawn.
                            detailViewModel().cancelDelayApply(orderId ?: "")
                        } else {
                            // Any other status, including a null value, withdraws through
                            // cancelApply.
                            detailViewModel().cancelApply(orderId ?: "")
                        }
                    }
                )
            }

            // Asks for confirmation, then requires a loaded orderVo and calls cancelApply, the
            // same request the generic cancel branch uses for non-delay statuses.
            getString(R.string.work_order_operate_cancel_apply_work_time) -> {
                showConfirmDialog("确定取消工时申诉?",
                    listener = {
                        detailViewModel().workOrderDetail.value?.orderVo ?: return@showConfirmDialog
                        detailViewModel().cancelApply(orderId ?: "")
                    })
            }

            // Collects free text through ArrearageDialog and passes it to cancelDelay as it
            // arrives in onEdited. A null orderId is sent as "".
            getString(R.string.work_order_operate_cancel_delay) -> {
                inputDialog = ArrearageDialog(title = "取消延期说明", hint = "请填写取消延期说明",
                    listener = object : ArrearageDialog.InputReasonListener {
                        // The entered text is forwarded without any check here, so an empty input
                        // is sent as is.
                        override fun onEdited(inputString: String) {
                            detailViewModel().cancelDelay(orderId ?: "", inputString)
                        }
                    })
                inputDialog?.show(supportFragmentManager)
            }

            // Same ArrearageDialog pattern as cancel-delay, but the text goes to unHangUp.
            // Assigning inputDialog here replaces any cancel-delay dialog held earlier.
            getString(R.string.work_order_operate_un_hangup) -> {
                inputDialog = ArrearageDialog(title = "解挂说明", hint = "请填写解挂说明",
                    listener = object : ArrearageDialog.InputReasonListener {
                        // The entered text goes straight to unHangUp; an empty string is not
                        // filtered out.
                        override fun onEdited(inputString: String) {
                            detailViewModel().unHangUp(orderId ?: "", inputString)
                        }
                    })
                inputDialog?.show(supportFragmentManager)
            }

            // Done feedback. DoneFeedbackDialog returns a WorkOrderComplainDoneFeedBackBody, and
            // its attachments go through the same isVideo split before submitDoneFeedback.
            getString(R.string.work_order_operate_done_feedback) -> {
                // No order data is read before this dialog opens. Only orderId is needed, at
                // submit.
                assignDialog =
                    DoneFeedbackDialog(object : DoneFeedbackDialog.DoneFeedbackListener {
                        // Callback for the feedback. No paths gives submitDoneFeedback at once;
                        // only videos start FeedbackTaskC threads; mixed selections go to
                        // FeedbackCompressH; only non-videos go to FeedbackCompressB.
                        override fun done(content: WorkOrderComplainDoneFeedBackBody) {
                            // Without an orderId at submit time, the feedback is dropped silently.
                            val id = orderId ?: return
                            // No attachments: submitDoneFeedback runs directly with the unchanged
                            // body.
                            if (content.localFile.isNullOrEmpty()) {
                                detailViewModel().submitDoneFeedback(id, content)
                            } else {
                                val localFile = content.localFile ?: return
                                if (localFile.isEmpty()) {
                                    content.localFile = arrayListOf<String>()
                                    detailViewModel().submitDoneFeedback(id, content)
                                } else {
                                    // files matching isVideo go through worker threads, the others through the compressor
                                    val image = localFile.filter {
                                        // Splits the feedback's paths with isVideo, keeping their
                                        // order. Example: [p1, p2] gives an empty image list and
                                        // imageNot [p1, p2].
                                        ImageUtils.isVideo(it)
                                    }
                                    val imageNot = localFile.filter {
                                        !ImageUtils.isVideo(it)
                                    }
                                    // At least one video means the thread or mixed route.
                                    // Otherwise the FeedbackCompressB branch further down is used.
                                    if (image.isNotEmpty()) {
                                        // Every picked path is a video here.
                                        if (imageNot.isEmpty()) {
                                            if (image.isEmpty()) {
                                                content.localFile = arrayListOf<String>()
                                                detailViewModel().submitDoneFeedback(id, content)
                                            } else if (ImageUtils.isVideo(image[0])) {
                                                // One shared list, passed to every FeedbackTaskC as
                                                // compressList.
                                                val file = mutableListOf<File>()
                                                // One loading dialog for all threads, shown before
                                                // they start and passed to each. No
                                                // submitDoneFeedback call is made here on this path.
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                // Starts a FeedbackTaskC thread per video with its
                                                // path, the full video list, content and id.
                                                for (item in image) {
                                                    Thread(
                                                        FeedbackTaskC(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = image,
                                                            bean = content,
                                                            activity = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = image.map {
                                                    File(it)
                                                } as MutableList<File>
                                                content.localFile = file.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                detailViewModel().submitDoneFeedback(id, content)
                                            }
                                        } else {
                                            if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            FeedbackTaskD(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                }
                                            } else if (!ImageUtils.isVideo(imageNot[0])) {
                                                // Empty compressList for FeedbackCompressH. The
                                                // videos are handed over separately as imageList.
                                                val file = mutableListOf<File>()
                                                val images = mutableListOf<String>()
                                                // Keeps only non-empty paths that are existing
                                                // regular files.
                                                imageNot.forEach {
                                                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                        images.add(it)
                                                    }
                                                }
                                                // When no photo is usable, a toast is shown and the
                                                // feedback is not submitted, videos included.
                                                if (images.isEmpty()) {
                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // Chain gets 300, the filtered paths, the compress
                                                    // directory and FeedbackCompressH, which also
                                                    // carries the video list, content and id.
                                                    m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(images)
                                                        .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            FeedbackCompressH(
                                                                compressList = file,
                                                                sourceList = images,
                                                                activity = this@WorkOrderDetailActivity,
                                                                imageList = image,
                                                                bean = content,
                                                                activity2 = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).r()
                                                }
                                            } else if (imageNot.isEmpty()) {
                                                val file = mutableListOf<File>()
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            FeedbackTaskE(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                }
                                            } else if (ImageUtils.isVideo(imageNot[0])) {
                                                val file = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                for (item in imageNot) {
                                                    Thread(
                                                        FeedbackTaskG(
                                                            image = item,
                                                            context = this@WorkOrderDetailActivity,
                                                            loadingDialog = loadingDialog,
                                                            compressList = file,
                                                            sourceList = imageNot,
                                                            activity = this@WorkOrderDetailActivity,
                                                            imageList = image,
                                                            bean = content,
                                                            activity2 = this@WorkOrderDetailActivity,
                                                            id = id
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val file = imageNot.map { File(it) } as MutableList<File>
                                                if (image.isEmpty()) {
                                                    val file1 = arrayListOf<File>()
                                                    file1.addAll(file)
                                                    file1.addAll(listOf())
                                                    content.localFile = file1.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                } else if (ImageUtils.isVideo(image[0])) {
                                                    val file2 = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    for (item in image) {
                                                        Thread(
                                                            FeedbackTaskF(
                                                                image = item,
                                                                context = this@WorkOrderDetailActivity,
                                                                loadingDialog = loadingDialog,
                                                                compressList = file2,
                                                                sourceList = image,
                                                                compressedList = file,
                                                                bean = content,
                                                                activity = this@WorkOrderDetailActivity,
                                                                id = id
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val file1 = image.map { File(it) } as MutableList<File>
                                                    val file2 = arrayListOf<File>()
                                                    file2.addAll(file)
                                                    file2.addAll(file1)
                                                    content.localFile = file2.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    detailViewModel().submitDoneFeedback(id, content)
                                                }
                                            }
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().submitDoneFeedback(id, content)
                                    } else if (!ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val images = mutableListOf<String>()
                                        // Same validity filter; empty and missing paths are
                                        // dropped.
                                        imageNot.forEach {
                                            if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                                images.add(it)
                                            }
                                        }
                                        // Nothing valid left: toast only, and no
                                        // submitDoneFeedback call.
                                        if (images.isEmpty()) {
                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // FeedbackCompressB receives the filtered paths, an
                                            // empty compressList, content and id.
                                            m.a.a.g_2.o(this@WorkOrderDetailActivity)
                                                .p(300)
                                                .y(images)
                                                .F(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                .B(
                                                    FeedbackCompressB(
                                                        compressList = file,
                                                        sourceList = images,
                                                        bean = content,
                                                        activity = this@WorkOrderDetailActivity,
                                                        id = id
                                                    )
                                                ).r()
                                        }
                                    } else if (imageNot.isEmpty()) {
                                        content.localFile = arrayListOf<String>()
                                        detailViewModel().submitDoneFeedback(id, content)
                                    } else if (ImageUtils.isVideo(imageNot[0])) {
                                        val file = mutableListOf<File>()
                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                        loadingDialog.show()
                                        for (item in imageNot) {
                                            Thread(
                                                FeedbackTaskA(
                                                    image = item,
                                                    context = this@WorkOrderDetailActivity,
                                                    loadingDialog = loadingDialog,
                                                    compressList = file,
                                                    sourceList = imageNot,
                                                    bean = content,
                                                    activity = this@WorkOrderDetailActivity,
                                                    id = id
                                                )
                                            ).start()
                                        }
                                    } else {
                                        val file = imageNot.map { File(it) } as MutableList<File>
                                        content.localFile = file.map {
                                            it.absolutePath
                                        } as MutableList<String>
                                        detailViewModel().submitDoneFeedback(id, content)
                                    }
                                }
                            }
                        }

                    }
                )

                // The feedback dialog is shown once the listener above is attached, which ends
                // this action's handling in handleOperation.
                assignDialog?.show(supportFragmentManager)
            }
        }
    }

}
