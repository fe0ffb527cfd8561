package com.taltatix.ticket.feature.detail

import android.text.TextUtils
import android.view.View
import e.u.a.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.NotifyMaintenanceUnitBody
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import com.taltatix.ticket.entity.request.WorkOrderReportBody
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.reserve.TicketReserveArriveActivity
import com.taltatix.ticket.workorder.dialog.AddPersonDialog
import com.taltatix.ticket.workorder.dialog.ChargeRemarkDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderComplainDoneDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderDelayDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderReportDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderWeightDialog
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.isVideoUrl
import com.pelmeza.basecore.widget.LoadingDialog
import com.xiaojinzi.component.anno.RouterAnno
import java.io.File
import top.zibin.luban.Luban

// Handles the actions of the work order page: each action opens its dialog or page
// and passes the user's input on to the view model.
@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    /**
     * Each dialog field holds the dialog most recently opened by its branch. Opening a new one
     * replaces the reference but does not dismiss the earlier dialog.
     */
    private var inputDialog: InputDialog? = null
    private var complainDoneDialog: WorkOrderComplainDoneDialog? = null
    private var confirmDialog: ConfirmDialog2? = null
    private var actionDialog: WorkOrderCompleteDialog2? = null
    private var assignDialog: MaintenanceUnitChooseDialog? = null

    private var dialogR: TicketRedeployDialog? = null

    private var applyPersonDialog: WorkOrderAddPersonDialog2? = null

    private var equipmentHelper: ChargeRemarkDialog? = null

    private var attachmentDialog: WorkOrderApplyDialog? = null

    private var dialogV: AddPersonDialog? = null

    private var assignDialogFragment: WorkOrderWeightDialog? = null

    private var confirmDialogFragment: WorkOrderDelayDialog? = null

    private var remarkDialogFragment: WorkOrderReportDialog? = null

    /**
     * This must be assigned before its first read. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkOrderPicAdapter

    companion object

    /**
     * Maps a menu action label to its dialog, page or view model call. The label is matched
     * against resolved string resources, so the caller must pass exactly the text those resources
     * give in the current locale. The first matching branch wins, and a label that matches nothing
     * does nothing.
     */
    private fun handleMenuAction(action: String?) {
        // A null or empty label returns here, before any getString lookup.
        if (TextUtils.isEmpty(action)) return

        // Each comparison resolves its resource again on every call. The order of the branches
        // only matters if two resources resolve to the same text.
        if (action == getString(R.string.na)) {
            val orderId = currentOrderId
            // With no current order id this branch does nothing: no page opens and no message is
            // shown.
            orderId?.let { AssignWorkOrderActivity.start(this@WorkOrderDetailActivity, it) }
        } else if (action == getString(R.string.la)) {

            //预约
            ConfirmDialog2("",
                "若无预约，可直接跳过，进入工单到场环节！",
                "继续预约",
                null,
                null,
                R.dimen.W8,
                null,
                null,
                "跳过",
                View.OnClickListener { v: View -> onReserveClick(this, v) },
                View.OnClickListener { v: View ->
                    onReserveArriveClick(this, v)
                }).also { confirmDialog = it }.show(supportFragmentManager)
        } else if (action == getString(R.string.ma)) {
            // If the detail has not loaded yet, the whole action is ignored. This return leaves
            // handleMenuAction itself, not just the branch.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.let {
                // Null informant, phone or order id fields are passed on as empty strings, never
                // as null. If orderVo is null, nothing opens and the confirm dialog stays up.
                TicketReserveArriveActivity.start(this@WorkOrderDetailActivity,
                    orderId ?: "",
                    it.informant ?: "",
                    it.phone ?: "",
                    true)
                // This closes the reserve prompt that an earlier branch may have left open. It
                // runs only after the arrive page has been started, and does nothing when no
                // prompt was kept.
                confirmDialog?.dismiss()
            }
        } else if (action == getString(R.string.Z9)) {
            showCompleteDialog()
        } else if (action == getString(R.string.ka)) {
            // The report dialog only collects input. The request is made from onConfirm, and
            // nothing is sent while the current order id is null.
            remarkDialogFragment =
                WorkOrderReportDialog(object : WorkOrderReportDialog.OnReportSubmitListener {
                    // dto.orderId is overwritten with the current order id before sending.
                    // Whatever the dialog put there is replaced, so the request always targets the
                    // order shown on this page.
                    override fun onConfirm(dto: WorkOrderReportBody) {
                        currentOrderId?.let {
                            dto.orderId = it
                            workOrderViewModel.workOrderReport(it,
                                dto)
                        }
                    }
                })
                    .also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.S9)) {
            // Both the order id and the loaded detail must be present. If either is missing, the
            // action is dropped without feedback.
            currentOrderId?.let {
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return
                value.orderVo?.let { orderVo ->
                    if (TextUtils.equals(orderVo.orderStatus.value, WorkOrderStatusEnum.ACCEPT.code.toString())) {
                        // The order is accepted only when its status string equals the ACCEPT code
                        // as text and the pre-submit check passes. A failed check sends nothing.
                        if (validateBeforeSubmit2()) {
                            workOrderViewModel.acceptWorkOrder(it)
                        }
                    } else {
                        // Any status other than ACCEPT loads the check-house fee instead of
                        // accepting, and skips the pre-submit check.
                        workOrderViewModel.loadCheckHouseFee(it)
                    }
                }
            }

        } else if (action == getString(R.string.ja)) {

            // The check runs before the chooser opens, so a failed check never shows the
            // maintenance unit dialog.
            if (!validateBeforeSubmit2()) return
            // A missing detail, orderVo or id becomes an empty string. The chooser still opens,
            // but with empty project and community ids.
            val  value1 = (workOrderViewModel.workOrderDetail.value )
            val projectId =value1?.orderVo?.projectId ?: ""

            val  value2 = (workOrderViewModel.workOrderDetail.value)
            val  communityId = value2?.orderVo?.communityId ?: ""

            // The currently chosen unit id and name come from params and are handed to the chooser
            // as its preselection. Both are empty strings when params has no value.
            val  value3 = (workOrderViewModel.params.value)
            val  maintenanceUnitId = value3?.maintenanceUnitId ?: ""

            val  value4 = (workOrderViewModel.params.value)
            val  maintenanceUnitName = value4?.maintenanceUnitName ?: ""

            // The listener fires on submit, not when the dialog opens. The order id and params are
            // therefore read at submit time.
            val listener = object : MaintenanceUnitChooseDialog.MaintenanceUnitSubmitListener {
                override fun onSubmit(dto: NotifyMaintenanceUnitBody) {
                    currentOrderId?.let {
                        // params is changed in place before the request. If params.value is null,
                        // these three assignments are skipped, but notifyMaintenanceUnit is still
                        // called with dto.
                        workOrderViewModel.params.value?.maintenanceUnitId = dto.maintenanceUnitId
                        workOrderViewModel.params.value?.maintenanceUnitName = dto.maintenanceUnitName
                        // The flag is set to true before notifyMaintenanceUnit is called. It is
                        // already true by the time that call starts.
                        workOrderViewModel.params.value?.needUpdateOrderInfo = true
                        workOrderViewModel.notifyMaintenanceUnit(it,
                            dto)
                    }
                }
            }
            // The chooser is stored in assignDialog and shown at once. Its constructor gets the
            // four values read above, empty strings included.
            assignDialog=MaintenanceUnitChooseDialog(projectId, communityId, maintenanceUnitId, maintenanceUnitName, listener).also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.ia)) {
            // The dialog is created with the first argument 2. Completion is sent only from its
            // submit callback.
            actionDialog = WorkOrderCompleteDialog2(2, object :
                WorkOrderCompleteDialog2.OnSubmitListener {
                override fun onSubmit(dto: CompleteWorkOrderBody) {
                    currentOrderId?.let {
                        // The call gets the current order id, the dialog's body and true. Nothing
                        // is sent while the order id is null.
                        workOrderViewModel.completeWorkOrderSafe(it,
                            dto,
                            true)
                    }
                }
            })
                .also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.X9)) {
            // With no loaded detail, or a null orderVo, the transfer action is ignored.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // When showEditOrderTypeInfo() is true, the pre-submit check gates the dialog and
                // true is passed on. Otherwise no check runs and false is passed.
                if (showEditOrderTypeInfo()) {
                    // Because apply is inline, this return exits handleMenuAction, so a failed
                    // check opens neither dialog.
                    if (!validateBeforeSubmit2()) return
                    // Functional tickets open the redeploy dialog. All others open the turn-other
                    // dialog with the project id, or an empty string when it is null.
                    if (isFunctionalTicket) {
                        showRedeployDialog(true)
                    } else {
                        showTurnOtherDialog(true, projectId ?: "")
                    }
                } else {
                    if (isFunctionalTicket) {
                        showRedeployDialog(false)
                    } else {
                        showTurnOtherDialog(false, projectId ?: "")
                    }
                }
            }
        } else if (action == getString(R.string.T9)) {
            // With no loaded detail, or a null orderVo, the add-person action is ignored.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // A null project id is passed as an empty string, so the dialog always gets a
                // non-null value.
                val project = projectId ?: ""
                // The dialog only collects input. Attachments are compressed and the request is
                // sent from onAddPerson.
                WorkOrderAddPersonDialog2(project,
                    object : WorkOrderAddPersonDialog.AddPersonCallback {
                        override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // With no attachments the request goes out at once, and no
                                // compression or loading dialog is involved.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                        } else {
                                            // Each path goes into exactly one of the two lists,
                                            // and each list keeps the input order. Example:
                                            // ["a.jpg", "b.mp4", "c.png"] gives videoList
                                            // ["b.mp4"] and imgList ["a.jpg", "c.png"].
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            // This branch runs when at least one attachment counts
                                            // as a video.
                                            if (videoList.isNotEmpty()) {
                                                // Videos only: every path in videoList is handled by
                                                // a compression task.
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        // One loading dialog is shown before any task
                                                        // starts. The same instance goes to every task, so
                                                        // all tasks share it.
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            // One thread per video, all started at once, with no
                                                            // join here. This path makes no request itself; each
                                                            // task is handed dto, the order id, the activity and
                                                            // the shared result list.
                                                            val thread = AddPeopleVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            // handleMenuAction returns while these threads are
                                                            // still running, so the activity can change state
                                                            // before they finish.
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Videos and images together: the images are
                                                    // compressed first. This filter keeps only non-empty
                                                    // paths that name an existing regular file. Example:
                                                    // ["/x/a.jpg", "", "/x/gone.png"] with only a.jpg on
                                                    // disk gives ["/x/a.jpg"].
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    // If no image survives the filter, only a toast is
                                                    // shown. Nothing is submitted, and that includes the
                                                    // videos in this submission.
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // ignoreBy(300) leaves images below about 300 KB
                                                        // uncompressed. Output goes to the app's compress
                                                        // directory. launch() returns before compression
                                                        // ends, and results arrive through the listener.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(AddPeopleImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = AddPeopleImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only: the same filter as the mixed case,
                                                // dropping empty paths and anything that is not an
                                                // existing regular file.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                // If every image path is filtered out, the user gets
                                                // a toast and no request is made.
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // The listener gets the filtered list and no video
                                                    // list. The request is made from its callback, not
                                                    // here.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(AddPeopleImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = AddPeopleVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // The dialog is stored before show() is called. The field refers to it while
                    // it is on screen.
                    applyPersonDialog = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.ga)) {
            // The charge remark dialog gets a fresh callback object each time. The dialog is kept
            // in equipmentHelper.
            val callback = ChargeRemarkCallback()
            equipmentHelper = ChargeRemarkDialog(callback)
                .also {
                    it.show(supportFragmentManager)
                }
        } else if (action == getString(R.string.W9)) {
            // Pending application. The attachment handling matches the add-person branch; only the
            // request differs, workOrderApplyPending.
            WorkOrderApplyDialog(object :
                WorkOrderAddPersonDialog.AddPersonCallback {
                override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // With no attachments the pending request is sent directly.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderApplyPending(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderApplyPending(it, dto)
                                } else {
                                    // Same split as the add-person branch: each path goes to
                                    // exactly one list, order kept.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        // Videos only: one compression thread per video and one
                                        // shared loading dialog. The request comes from the tasks.
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                // This result list is shared by all the
                                                // pending-video tasks started below.
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed attachments: images must be non-empty paths of
                                            // existing regular files before compression.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            // If no image passes, the pending request is not sent
                                            // at all, even when videos are attached.
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // The images are compressed first. The listener also
                                                // receives videoList, so the videos are passed on
                                                // from the image callback, not from here.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ApplyPendingImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ApplyPendingImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only for the pending request, filtered the same
                                        // way as above.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        // An empty filtered list shows a toast and sends nothing.
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // The listener receives only the image list. The
                                            // pending request is made from its callback.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ApplyPendingImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ApplyPendingVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            }).also {
                // Stored in attachmentDialog before show().
                attachmentDialog = it
            }.show(supportFragmentManager)
        } else if (action == getString(R.string.V9)) {
            // Close application. The attachment handling matches the add-person branch; only the
            // request differs, workOrderApplyClose.
            AddPersonDialog(object : WorkOrderAddPersonDialog.AddPersonCallback {
                override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // With no attachments the close request is sent directly.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderApplyClose(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderApplyClose(it, dto)
                                } else {
                                    // Same split by isVideoUrl as in the other branches, with
                                    // input order kept in each list.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                // Videos only: the loading dialog is shown once,
                                                // then one thread per video. The request is made
                                                // from the tasks.
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed attachments: only non-empty paths of existing
                                            // regular files go on to compression.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            // No valid image means no close request, even with
                                            // videos present.
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Images are compressed first, and the listener
                                                // receives videoList for the next step.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ApplyCloseImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ApplyCloseImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only for the close request, filtered as above.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        // An empty filtered list shows a toast and no request is
                                        // sent.
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // The close request is made from the listener's
                                            // callback. This listener is not given a video list.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ApplyCloseImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ApplyCloseVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            }).also {
                // Stored in dialogV before show().
                dialogV = it
            }.show(supportFragmentManager)
        } else if (action == getString(R.string.Y9)) {
            // With no loaded detail, or a null orderVo, the person-assign action is ignored.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // changeHourShow() is read once when the dialog opens. Later changes to the order
                // do not reach this dialog.
                val hourShow = changeHourShow()
                // A null weight is passed as an empty string.
                val weightText = weight ?: ""
                WorkOrderWeightDialog(hourShow,
                    weightText,
                    object : WorkOrderAddPersonDialog.AddPersonCallback {
                        override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // With no attachments the assign request is sent directly.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                        } else {
                                            // Same split: every path goes to exactly one list,
                                            // order kept.
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            if (videoList.isNotEmpty()) {
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        // Videos only: one shared loading dialog and result
                                                        // list, with one thread per video. The request comes
                                                        // from the tasks.
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Mixed attachments: only non-empty paths of
                                                    // existing regular files are compressed.
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    // If no image passes, nothing is sent, videos
                                                    // included.
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Images are compressed first. The listener also
                                                        // gets videoList so the videos can follow.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(PersonAssignImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = PersonAssignImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only for the assign request, filtered the
                                                // same way.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                // An empty filtered list shows a toast and sends
                                                // nothing.
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // The assign request is made from the listener's
                                                    // callback. It receives no video list.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(PersonAssignImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = PersonAssignVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // Stored in assignDialogFragment before show().
                    assignDialogFragment = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.U9)) {
            // With no loaded detail, or a null orderVo, the delay action is ignored.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // orderId and isCustomTicket are read once when the dialog opens, inside orderVo's
                // apply scope.
                WorkOrderDelayDialog(orderId,
                    isCustomTicket,
                    object : WorkOrderDelayDialog.OnDelaySubmitListener {
                        override fun onSubmit(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // With no attachments the delay request is sent directly.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyDelay(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyDelay(it, dto)
                                        } else {
                                            // Same split by isVideoUrl, with order kept in each
                                            // list.
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            if (videoList.isNotEmpty()) {
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        // Videos only: the loading dialog is shown once,
                                                        // then one thread per video. The delay request comes
                                                        // from the tasks.
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Mixed attachments: only non-empty paths of
                                                    // existing regular files are compressed.
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    // If no image passes, no delay request is sent, even
                                                    // with videos attached.
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Images are compressed first, and the listener
                                                        // receives videoList so the videos follow.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(ApplyDelayImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = ApplyDelayImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only for the delay request, filtered as
                                                // above.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                // An empty filtered list shows a toast and no
                                                // request is made.
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // The delay request is sent from the listener's
                                                    // callback. It is given no video list.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(ApplyDelayImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = ApplyDelayVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // Stored in confirmDialogFragment before show().
                    confirmDialogFragment = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.ea)) {
            // The second complete dialog has its own flow. It is separate from the one used by the
            // complete branch above.
            showCompleteDialog2()
        } else if (action == getString(R.string.aa) || action == getString(R.string.da)) {
            //取消申请
            DialogUtils.showSingleButtonDialog(this@WorkOrderDetailActivity, "确定取消申请?") {
                // Both cancel labels run this block, and only after the user confirms. The detail
                // is read at confirm time, not when the dialog opens. This return leaves only the
                // dialog callback.
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return@showSingleButtonDialog
                value.orderVo?.apply {
                    // A status equal to the DELAY_AUDIT code as text loads the order log, and
                    // every other status reloads the order status. A null order id is sent as an
                    // empty string.
                    if (TextUtils.equals(orderStatus.value, WorkOrderStatusEnum.DELAY_AUDIT.code.toString())) {
                        workOrderViewModel.loadOrderLog(currentOrderId
                            ?: "")
                    } else {
                        workOrderViewModel.loadOrderStatus(currentOrderId
                            ?: "")
                    }
                }
            }
        } else if (action == getString(R.string.ba)) {
            //取消工时申诉
            DialogUtils.showSingleButtonDialog(this@WorkOrderDetailActivity, "确定取消工时申诉?") {
                // Runs on confirm. If the detail is missing, only this callback returns.
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return@showSingleButtonDialog
                value.orderVo?.apply {
                    // The order status is reloaded only when orderVo is present. A null order id
                    // goes out as an empty string.
                    workOrderViewModel.loadOrderStatus(currentOrderId
                        ?: "")
                }
            }
        } else if (action == getString(R.string.ca)) {
            //取消延期
            inputDialog =
                InputDialog("取消延期说明", "请填写取消延期说明", object : InputDialog.OnInputConfirmListener {
                    override fun onConfirm(contentTxt: String) {
                        // The cancel-delay note is sent through addRemark. A null order id becomes
                        // an empty string, so the call is always made.
                        workOrderViewModel.addRemark(currentOrderId
                            ?: "", contentTxt)
                    }
                })
                    .also {
                        it.show(supportFragmentManager)
                    }
        } else if (action == getString(R.string.oa)) {
            //解挂
            inputDialog =
                InputDialog("解挂说明", "请填写解挂说明", object : InputDialog.OnInputConfirmListener {
                    override fun onConfirm(contentTxt: String) {
                        // The release note is sent through updateRemark, not addRemark. A null
                        // order id becomes an empty string.
                        workOrderViewModel.updateRemark(currentOrderId
                            ?: "", contentTxt)
                    }
                })
                    .also {
                        it.show(supportFragmentManager)
                    }
        } else if (action == getString(R.string.fa)) {
            // Complaint feedback uses its own body type, but the attachment handling matches the
            // other branches. Only the request differs, workOrderComplainDoneFeedback.
            WorkOrderComplainDoneDialog(object :
                WorkOrderComplainDoneDialog.OnComplainSubmitListener {
                override fun onSubmit(dto: WorkOrderComplainDoneFeedBackBody) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // With no attachments the feedback is sent directly.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                } else {
                                    // Same split: each path goes to exactly one list, order kept.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                // Videos only: one shared loading dialog and result
                                                // list, with one thread per video. The feedback is
                                                // sent from the tasks.
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed attachments: only non-empty paths of existing
                                            // regular files are compressed.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            // If no image passes, no feedback is sent, videos
                                            // included.
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Images are compressed first, and the listener
                                                // receives videoList for the videos.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ComplainFeedbackImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ComplainFeedbackImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only for the feedback, filtered the same way.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        // An empty filtered list shows a toast and no request is
                                        // made.
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // The feedback is sent from the listener's callback.
                                            // It is given no video list.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ComplainFeedbackImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ComplainFeedbackVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            })
                .also {
                    // Stored in complainDoneDialog before show().
                    complainDoneDialog = it
                }
                .show(supportFragmentManager)
        }
    }
}
