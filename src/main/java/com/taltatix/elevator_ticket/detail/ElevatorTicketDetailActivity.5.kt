package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels

import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.BaseApplyPersonDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import com.taltatix.elevator_ticket.dialog.InputDialog
import com.taltatix.elevator_ticket.dialog.RemarkDialog
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveActivity
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.xiaojinzi.component.anno.RouterAnno

import com.taltatix.elevator_ticket.detail.ElevatorTicketRecordAdapter
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2

import java.io.File

import n.a.a.g_2

/**
 * Detail page of an elevator ticket order.
 */
@RouterAnno(
    host = "elevator_ticket",
    path = "ElevatorTicketDetailActivity"
)
/**
 * Detail screen for one elevator ticket order. Every order action goes through dispatchAction,
 * keyed by the label text. The submit actions share one attachment pipeline: paths are split into
 * videos and images, images are filtered and handed to compression, and the matching view-model
 * request is made directly only when no compression step is started.
 */
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    /**
     * The view model is created lazily, scoped to this activity, and kept across configuration
     * changes. The dialog fields below are not, so after recreation they start as null again.
     */
    private val viewModel: ElevatorTicketDetailViewModel by viewModels()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkOrderPicAdapter
    private val dialogHelper = ElevatorTicketRecordAdapter()

    /**
     * Each dialog field holds the last dialog of its kind created by dispatchAction. A new tap
     * replaces the reference without dismissing the old dialog, except for arriveDialog in
     * confirm_arrive.
     */
    private var arriveDialog: ConfirmDialog2? = null
    private var assignDialog: RemarkDialog? = null
    private var confirmDialog: ApplyAddPersonDialog? = null
    private var delayApplyDialog: DelayApplyDialog? = null
    private var delayInputDialog: InputDialog? = null
    private var addPersonDialog: HandlerSelectDialog? = null
    private var applyDialog: SimpleApplyAddPersonDialog? = null
    private var editFlag: Boolean = false

    // Opens the dialog or sends the request that belongs to the chosen order action.
    // Attached files are split into videos and images, which are compressed before the upload.
    private fun dispatchAction(action: String) {
        // A null or empty action returns before any getString lookup, so no branch runs for it.
        if (TextUtils.isEmpty(action)) {
            return
        }

        // Each branch compares the action with a string resource read through getString at call
        // time, so the visible button label is the dispatch key. Renaming or translating one of
        // these resources changes which branch runs. The when takes the first label that matches,
        // so if two resources resolved to the same text, only the earlier branch would ever run.
        when (action) {
            getString(R.string.appointment_to_site) -> {
                val reserveListener = View.OnClickListener { view -> onReserveClick(this, view) }

                val continueListener = View.OnClickListener { view -> onContinueReserveClick(this, view) }

                // The dialog is kept in a field so that the confirm_arrive branch can dismiss it
                // after starting the arrive screen. The ok button is wired to reserveListener and
                // the cancel button to continueListener.
                arriveDialog = ConfirmDialog2(
                    title = "",
                    msg = "若无预约，可直接跳过，进入工单到场环节！",
                    okString = "继续预约",
                    okTextColorRes = R.color.color_c3cdd6,
                    cancelString = "跳过",
                    okListener = reserveListener,
                    cancelListener = continueListener
                )
                // Uses the activity's own fragment manager, so this dialog lives with this
                // activity.
                arriveDialog?.show(supportFragmentManager)
            }

            getString(R.string.confirm_arrive) -> {
                // Without a loaded orderVo, the arrive screen is not started and the dialog stays
                // open.
                viewModel.detail.value?.orderVo?.let { orderInfo ->
                    val orderId = getOrderId() ?: ""
                    // A missing informant or phone is passed to the arrive screen as an empty
                    // string.
                    val applyUserName = orderInfo.informant ?: ""
                    val applyUserPhone = orderInfo.phone ?: ""
                    ElevatorTicketReserveArriveActivity.LAUNCHER.start(
                        this,
                        orderId,
                        applyUserName,
                        applyUserPhone,
                        true
                    )
                    // This is null-safe: if no arrive dialog was ever shown, only the arrive
                    // screen is started.
                    arriveDialog?.dismiss()
                }
            }

            getString(R.string.confirm_accept) -> {
                // The accept request is sent only when an order id is available; otherwise the tap
                // does nothing.
                getCurrentOrderId()?.let { orderId ->
                    viewModel.acceptWorkOrder(orderId)
                }
            }

            getString(R.string.confirm_finish) -> {
                viewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo()) {
                        // When the order shows its editable type info, initLayoutViews has to
                        // return true before the transfer dialog opens. If it returns false, the
                        // action stops with no dialog.
                        if (initLayoutViews()) {
                            // The first argument records which path opened the dialog: true after
                            // the edit-info check, false when no edit info is shown. A missing
                            // projectId is passed as an empty string.
                            showTransferDialog(true, orderInfo.projectId ?: "")
                        }
                    } else {
                        showTransferDialog(false, orderInfo.projectId ?: "")
                    }
                }
            }

            getString(R.string.slave_date) -> {
                // The callback re-reads getCurrentOrderId when the dialog reports its result, not
                // when the dialog is opened. If the id is null at that moment, the result is
                // dropped without a request.
                assignDialog = RemarkDialog(object : RemarkDialog.OnCompleteListener {
                    override fun onResult(completeElevatorTicketBody: CompleteElevatorTicketBody) {
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // With no attachments, the body from the dialog is sent exactly as
                                // it came, without touching localFile.
                                completeElevatorTicketBody.localFile.isNullOrEmpty() -> {
                                    viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                }

                                // This branch is reached only with a non-null, non-empty list,
                                // because the branch above already took both the null and the
                                // empty cases.
                                completeElevatorTicketBody.localFile != null -> {
                                    if (completeElevatorTicketBody.localFile!!.isEmpty()) {
                                        completeElevatorTicketBody.localFile = mutableListOf()
                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                    } else {
                                        // The picked paths are split by FileUtil.isVideoUrl, and
                                        // every path lands in exactly one of the two lists.
                                        // Relative order is kept inside each list, but the
                                        // original interleaving is lost: for [v1, i1, v2], where
                                        // only v1 and v2 count as video, allVideo is [v1, v2] and
                                        // allImages is [i1]. Later branches ask isVideoUrl again
                                        // about these same paths, so the split only holds if it
                                        // gives the same answer each time for a given path.
                                        val allVideo =
                                            completeElevatorTicketBody.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages =
                                            completeElevatorTicketBody.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        // Any video in the list sends the pipeline down this side;
                                        // the next check decides whether images are present as
                                        // well.
                                        if (!allVideo.isNullOrEmpty()) {
                                            // Only videos were picked, so nothing has to go
                                            // through image compression.
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    completeElevatorTicketBody.localFile =
                                                        finalFiles.map { it.absolutePath }
                                                    viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allVideo.forEach {
                                                        // One plain Thread is started per video. All of them
                                                        // share the same videoList, dialog,
                                                        // completeElevatorTicketBody and the full allVideo
                                                        // list, so these objects are reached from several
                                                        // threads at once. This class neither joins nor
                                                        // stops the threads, and nothing later in this
                                                        // method calls confirmTicket for this case; the
                                                        // submit is left to the task objects.
                                                        Thread(
                                                            VideoCompressSubmitTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allVideo,
                                                                completeElevatorTicketBody,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    // Each path is turned into its absolute form. A
                                                    // relative path is resolved against the process
                                                    // working directory, not against any app folder.
                                                    completeElevatorTicketBody.localFile =
                                                        allVideo.map { File(it) }.map { it.absolutePath }
                                                    viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                }
                                            } else {
                                                if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                VideoCompressMergeTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    completeElevatorTicketBody,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    // A path is kept only if it is non-empty and names
                                                    // an existing regular file. For three picked images
                                                    // where one file has been deleted since it was
                                                    // picked, finalFiles ends up with the other two
                                                    // paths.
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // This is reached when no image path survived the
                                                    // filter. The action then ends with this message
                                                    // alone: confirmTicket is not called and the body
                                                    // from the dialog is not submitted.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Only the filtered finalFiles, not allImages, go
                                                        // into the g_2 chain, together with the absolute
                                                        // path of FileUtils.getCompressDir and a listener.
                                                        // compressedFiles starts empty and is passed to the
                                                        // listener next to finalFiles. Nothing after this
                                                        // call submits the ticket in this method.
                                                        g_2.o(this@ElevatorTicketDetailActivity)
                                                            .p(300)
                                                            .y(finalFiles)
                                                            .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .B(
                                                                CompleteMixedImageCompressListener(
                                                                    compressedFiles,
                                                                    finalFiles,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    allVideo,
                                                                    completeElevatorTicketBody,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                CompleteVideoMergeFallbackTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    completeElevatorTicketBody,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allImages.forEach {
                                                        Thread(
                                                            CompleteMixedVideoTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allImages,
                                                                this@ElevatorTicketDetailActivity,
                                                                allVideo,
                                                                completeElevatorTicketBody,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    // These images are only wrapped as File objects; no
                                                    // file check is done.
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                CompleteVideoMergeWithImagesTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    imageFiles,
                                                                    completeElevatorTicketBody,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val videoFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            // An empty attachment list is written back before the
                                            // request, so the body carries an empty list rather
                                            // than its earlier value.
                                            completeElevatorTicketBody.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            val compressedFiles = mutableListOf<File>()
                                            val finalFiles = mutableListOf<String>()
                                            allImages.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                    finalFiles.add(path)
                                                }
                                            }
                                            // All image paths failed the filter, so only the toast
                                            // is shown and no confirmTicket request is made.
                                            if (finalFiles.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // The compressed-image listener gets the body and
                                                // orderId, so any submit for this case can only
                                                // start from there once the chain reports back.
                                                g_2.o(this@ElevatorTicketDetailActivity)
                                                    .p(300)
                                                    .y(finalFiles)
                                                    .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .B(
                                                        DetailImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            completeElevatorTicketBody,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .r()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            completeElevatorTicketBody.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = mutableListOf<File>()
                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                            dialog.show()
                                            allImages.forEach {
                                                Thread(
                                                    CompressVideoAndCollect(
                                                        it,
                                                        this@ElevatorTicketDetailActivity,
                                                        dialog,
                                                        videoList,
                                                        allImages,
                                                        completeElevatorTicketBody,
                                                        this@ElevatorTicketDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            completeElevatorTicketBody.localFile =
                                                allImages.map { File(it) }.map { it.absolutePath }
                                            viewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // The dialog is created fresh on every tap, so the callback always belongs to this
                // tap.
                assignDialog?.show(supportFragmentManager)
            }

            getString(R.string.advisory_order) -> {
                // If the detail or its orderVo has not loaded yet, this action does nothing, since
                // the dialog needs projectId from it.
                viewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                        return
                    }
                    addPersonDialog =
                        HandlerSelectDialog(orderInfo.projectId ?: "", object : BaseApplyPersonDialog.AddPersonListener {
                            // The add-person result runs through the same attachment pipeline as
                            // the confirm-finish remark: split into videos and images, compress,
                            // then workOrderApplyAddPeople. The one difference is that
                            // person.localFile is rewritten instead of the completion body.
                            override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                                val orderId = getCurrentOrderId()
                                if (orderId != null) {
                                    when {
                                        // With no attachments, the person object is submitted
                                        // unchanged.
                                        person.localFile.isNullOrEmpty() -> {
                                            viewModel.workOrderApplyAddPeople(orderId, person)
                                        }

                                        person.localFile != null -> {
                                            if (person.localFile!!.isEmpty()) {
                                                person.localFile = mutableListOf()
                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                            } else {
                                                // Same split as in the remark callback: videos and
                                                // images keep their own order, but the interleaving
                                                // between them is lost.
                                                val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                                val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                                // Any video present sends the add-people pipeline
                                                // down this side.
                                                if (!allVideo.isNullOrEmpty()) {
                                                    if (allImages.isNullOrEmpty()) {
                                                        if (allVideo.isEmpty()) {
                                                            val finalFiles = mutableListOf<File>()
                                                            person.localFile = finalFiles.map { it.absolutePath }
                                                            viewModel.workOrderApplyAddPeople(orderId, person)
                                                        } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                            val videoList = mutableListOf<File>()
                                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                            dialog.show()
                                                            // One thread per video, all sharing videoList,
                                                            // dialog, person and allVideo. Nothing in this
                                                            // method calls workOrderApplyAddPeople for this
                                                            // case.
                                                            allVideo.forEach {
                                                                Thread(
                                                                    VideoCompressRetryTask(
                                                                        it,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        dialog,
                                                                        videoList,
                                                                        allVideo,
                                                                        person,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        orderId
                                                                    )
                                                                ).start()
                                                            }
                                                        } else {
                                                            person.localFile = allVideo.map { File(it) }.map { it.absolutePath }
                                                            viewModel.workOrderApplyAddPeople(orderId, person)
                                                        }
                                                    } else {
                                                        if (allImages.isEmpty()) {
                                                            val allVideoImages = mutableListOf<File>()
                                                            if (allVideo.isEmpty()) {
                                                                val imagesFinalFiles = mutableListOf<File>()
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(allVideoImages)
                                                                allFinalFiles.addAll(imagesFinalFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = mutableListOf<File>()
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
                                                                allVideo.forEach {
                                                                    Thread(
                                                                        VideoCompressMergeRetryTask(
                                                                            it,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            dialog,
                                                                            videoList,
                                                                            allVideo,
                                                                            allVideoImages,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    ).start()
                                                                }
                                                            } else {
                                                                val imagesFinalFiles = allVideo.map { File(it) }
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(allVideoImages)
                                                                allFinalFiles.addAll(imagesFinalFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                            // In the mixed case only images that pass the file
                                                            // check are compressed. allVideo travels to
                                                            // AddPeopleMixedImageCompressListener instead.
                                                            val compressedFiles = mutableListOf<File>()
                                                            val finalFiles = mutableListOf<String>()
                                                            allImages.forEach { path ->
                                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                                    finalFiles.add(path)
                                                                }
                                                            }
                                                            // With no valid image left, the add-people request
                                                            // is not sent and only the toast is shown.
                                                            if (finalFiles.isEmpty()) {
                                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            } else {
                                                                // Only the filtered paths, with
                                                                // AddPeopleMixedImageCompressListener receiving
                                                                // allVideo.
                                                                g_2.o(this@ElevatorTicketDetailActivity)
                                                                    .p(300)
                                                                    .y(finalFiles)
                                                                    .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                    .B(
                                                                        AddPeopleMixedImageCompressListener(
                                                                            compressedFiles,
                                                                            finalFiles,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            allVideo,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    )
                                                                    .r()
                                                            }
                                                        } else if (allImages.isEmpty()) {
                                                            val allVideoImages = mutableListOf<File>()
                                                            if (allVideo.isEmpty()) {
                                                                val imagesFinalFiles = mutableListOf<File>()
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(allVideoImages)
                                                                allFinalFiles.addAll(imagesFinalFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = mutableListOf<File>()
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
                                                                allVideo.forEach {
                                                                    Thread(
                                                                        AddPeopleVideoMergeFallbackTask(
                                                                            it,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            dialog,
                                                                            videoList,
                                                                            allVideo,
                                                                            allVideoImages,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    ).start()
                                                                }
                                                            } else {
                                                                val imagesFinalFiles = allVideo.map { File(it) }
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(allVideoImages)
                                                                allFinalFiles.addAll(imagesFinalFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                            val videoList = mutableListOf<File>()
                                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                            dialog.show()
                                                            allImages.forEach {
                                                                Thread(
                                                                    AddPeopleMixedVideoTask(
                                                                        it,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        dialog,
                                                                        videoList,
                                                                        allImages,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        allVideo,
                                                                        person,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        orderId
                                                                    )
                                                                ).start()
                                                            }
                                                        } else {
                                                            // These images are only wrapped as File objects; no
                                                            // filter runs on them.
                                                            val imageFiles = allImages.map { File(it) }
                                                            if (allVideo.isEmpty()) {
                                                                val videoFiles = mutableListOf<File>()
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(imageFiles)
                                                                allFinalFiles.addAll(videoFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = mutableListOf<File>()
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
                                                                allVideo.forEach {
                                                                    Thread(
                                                                        AddPeopleVideoMergeWithImagesTask(
                                                                            it,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            dialog,
                                                                            videoList,
                                                                            allVideo,
                                                                            imageFiles,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    ).start()
                                                                }
                                                            } else {
                                                                val videoFiles = allVideo.map { File(it) }
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(imageFiles)
                                                                allFinalFiles.addAll(videoFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        }
                                                    }
                                                } else if (allImages.isNullOrEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    viewModel.workOrderApplyAddPeople(orderId, person)
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // Only images were picked here, so they are filtered
                                                    // and compressed with
                                                    // AddPeopleImageCompressListener, which receives no
                                                    // video list.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // If every image path is invalid, the request is
                                                    // dropped after the toast.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Only the filtered paths reach the chain, and no
                                                        // video list is passed on.
                                                        g_2.o(this@ElevatorTicketDetailActivity)
                                                            .p(300)
                                                            .y(finalFiles)
                                                            .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .B(
                                                                AddPeopleImageCompressListener(
                                                                    compressedFiles,
                                                                    finalFiles,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    viewModel.workOrderApplyAddPeople(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allImages.forEach {
                                                        Thread(
                                                            VideoCompressAndUploadTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allImages,
                                                                person,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    person.localFile = allImages.map { File(it) }.map { it.absolutePath }
                                                    viewModel.workOrderApplyAddPeople(orderId, person)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    // Shown only when the let above ran, which means the detail was loaded and the
                    // gate passed.
                    addPersonDialog?.show(supportFragmentManager)
                }
            }

            getString(R.string.end_advisory) -> {
                val orderInfo = viewModel.detail.value?.orderVo
                // Unlike the advisory_order branch, a null orderVo does not stop this action. The
                // edit-info check is skipped and the dialog is still shown, so a pending request
                // can be started before the detail has loaded.
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The pending application uses the same attachment pipeline, ending in
                // workOrderApplyPending.
                applyDialog = SimpleApplyAddPersonDialog(object : BaseApplyPersonDialog.AddPersonListener {
                    override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // With no attachments, the person object goes to
                                // workOrderApplyPending as it is.
                                person.localFile.isNullOrEmpty() -> {
                                    viewModel.workOrderApplyPending(orderId, person)
                                }

                                person.localFile != null -> {
                                    if (person.localFile!!.isEmpty()) {
                                        person.localFile = mutableListOf()
                                        viewModel.workOrderApplyPending(orderId, person)
                                    } else {
                                        // Same video/image split as in the other callbacks, in the
                                        // same order.
                                        val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        // Any video present sends the pending pipeline down this
                                        // side.
                                        if (!allVideo.isNullOrEmpty()) {
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    viewModel.workOrderApplyPending(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    // One thread per video, with shared videoList,
                                                    // dialog, person and allVideo. No pending request is
                                                    // sent from this method for this case.
                                                    allVideo.forEach {
                                                        Thread(
                                                            VideoCompressTaskAlt(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allVideo,
                                                                person,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    person.localFile = allVideo.map { File(it) }.map { it.absolutePath }
                                                    viewModel.workOrderApplyPending(orderId, person)
                                                }
                                            } else {
                                                if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                VideoAppendCompressTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // In the mixed case the filtered images go to the
                                                    // g_2 chain, and allVideo is passed to
                                                    // PendingMixedImageCompressListener.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // With no valid image, workOrderApplyPending is
                                                    // never called for this action.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Only the filtered paths and the compress directory
                                                        // reach the chain.
                                                        g_2.o(this@ElevatorTicketDetailActivity)
                                                            .p(300)
                                                            .y(finalFiles)
                                                            .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .B(
                                                                PendingMixedImageCompressListener(
                                                                    compressedFiles,
                                                                    finalFiles,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    allVideo,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                PendingVideoMergeFallbackTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allImages.forEach {
                                                        Thread(
                                                            PendingMixedVideoTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allImages,
                                                                this@ElevatorTicketDetailActivity,
                                                                allVideo,
                                                                person,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    // These images are only wrapped as File objects,
                                                    // without the existence filter used elsewhere.
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                PendingVideoMergeWithImagesTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    imageFiles,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val videoFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.workOrderApplyPending(orderId, person)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            // Images only: they are filtered, then compressed with
                                            // PendingImageCompressListener.
                                            val compressedFiles = mutableListOf<File>()
                                            val finalFiles = mutableListOf<String>()
                                            allImages.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                    finalFiles.add(path)
                                                }
                                            }
                                            if (finalFiles.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Only the filtered paths reach the chain, and no
                                                // video list is passed on.
                                                g_2.o(this@ElevatorTicketDetailActivity)
                                                    .p(300)
                                                    .y(finalFiles)
                                                    .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .B(
                                                        PendingImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            person,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .r()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.workOrderApplyPending(orderId, person)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = mutableListOf<File>()
                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                            dialog.show()
                                            allImages.forEach {
                                                Thread(
                                                    VideoCompressTask(
                                                        it,
                                                        this@ElevatorTicketDetailActivity,
                                                        dialog,
                                                        videoList,
                                                        allImages,
                                                        person,
                                                        this@ElevatorTicketDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            person.localFile = allImages.map { File(it) }.map { it.absolutePath }
                                            viewModel.workOrderApplyPending(orderId, person)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // This is reached even when orderVo is null, because only the guard above could
                // have stopped it.
                applyDialog?.show(supportFragmentManager)
            }

            getString(R.string.close_order) -> {
                val orderInfo = viewModel.detail.value?.orderVo
                // As with end_advisory, a null orderVo skips the edit-info check, so the close
                // dialog opens even before the detail has loaded.
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The close application runs through the same attachment pipeline as the others,
                // ending in workOrderApplyClose.
                confirmDialog = ApplyAddPersonDialog(object : BaseApplyPersonDialog.AddPersonListener {
                    override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // With no attachments, the close request is sent with the person
                                // object unchanged.
                                person.localFile.isNullOrEmpty() -> {
                                    viewModel.workOrderApplyClose(orderId, person)
                                }

                                person.localFile != null -> {
                                    if (person.localFile!!.isEmpty()) {
                                        person.localFile = mutableListOf()
                                        viewModel.workOrderApplyClose(orderId, person)
                                    } else {
                                        // Same split: each path ends up in exactly one list, and
                                        // order within each list is kept.
                                        val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        // Any video present sends the close pipeline down this
                                        // side, just as in the other actions.
                                        if (!allVideo.isNullOrEmpty()) {
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    viewModel.workOrderApplyClose(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    // One thread per video, all sharing the same mutable
                                                    // videoList, dialog and person. The close request is
                                                    // not sent here for this case.
                                                    allVideo.forEach {
                                                        Thread(
                                                            CloseVideoCompressTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allVideo,
                                                                person,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    person.localFile = allVideo.map { File(it) }.map { it.absolutePath }
                                                    viewModel.workOrderApplyClose(orderId, person)
                                                }
                                            } else {
                                                if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                VideoMergeCompressTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // In the mixed case the images are validated and
                                                    // compressed, and allVideo goes to
                                                    // CloseMixedImageCompressListener.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // With no valid image, the close request is not
                                                    // sent.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Only the filtered paths, with
                                                        // CloseMixedImageCompressListener receiving
                                                        // allVideo.
                                                        g_2.o(this@ElevatorTicketDetailActivity)
                                                            .p(300)
                                                            .y(finalFiles)
                                                            .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .B(
                                                                CloseMixedImageCompressListener(
                                                                    compressedFiles,
                                                                    finalFiles,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    allVideo,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                CloseVideoMergeFallbackTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    allVideoImages,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val imagesFinalFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = mutableListOf<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allImages.forEach {
                                                        Thread(
                                                            CloseMixedVideoTask(
                                                                it,
                                                                this@ElevatorTicketDetailActivity,
                                                                dialog,
                                                                videoList,
                                                                allImages,
                                                                this@ElevatorTicketDetailActivity,
                                                                allVideo,
                                                                person,
                                                                this@ElevatorTicketDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    // These images are only wrapped as File objects; no
                                                    // validity filter runs on them.
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allVideo.forEach {
                                                            Thread(
                                                                CloseVideoMergeWithImagesTask(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allVideo,
                                                                    imageFiles,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        val videoFiles = allVideo.map { File(it) }
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.workOrderApplyClose(orderId, person)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            // Images only: they are validated and compressed with
                                            // CloseImageCompressListener.
                                            val compressedFiles = mutableListOf<File>()
                                            val finalFiles = mutableListOf<String>()
                                            allImages.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                    finalFiles.add(path)
                                                }
                                            }
                                            if (finalFiles.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Only the filtered paths reach the chain, and no
                                                // video list is passed on.
                                                g_2.o(this@ElevatorTicketDetailActivity)
                                                    .p(300)
                                                    .y(finalFiles)
                                                    .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .B(
                                                        CloseImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            person,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .r()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            viewModel.workOrderApplyClose(orderId, person)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = mutableListOf<File>()
                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                            dialog.show()
                                            allImages.forEach {
                                                Thread(
                                                    VideoMergeCompressTaskAlt(
                                                        it,
                                                        this@ElevatorTicketDetailActivity,
                                                        dialog,
                                                        videoList,
                                                        allImages,
                                                        person,
                                                        this@ElevatorTicketDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            person.localFile = allImages.map { File(it) }.map { it.absolutePath }
                                            viewModel.workOrderApplyClose(orderId, person)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // This is reached with a null orderVo as well, because the guard lets that case
                // through.
                confirmDialog?.show(supportFragmentManager)
            }

            getString(R.string.apply_advisory) -> {
                // This reads orderVo once for the guard; the let below reads it again.
                val orderInfo = viewModel.detail.value?.orderVo
                // This guard lets a null orderVo through, but the let below needs orderVo as well.
                // So when the detail has not loaded, no delay dialog is shown.
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The dialog is built from orderVo.orderId and isCustomTicket, while the callback
                // below still reads the id again through getCurrentOrderId.
                viewModel.detail.value?.orderVo?.let { orderVo ->
                    delayApplyDialog =
                        DelayApplyDialog(
                            orderVo.orderId,
                            orderVo.isCustomTicket,
                            object : DelayApplyDialog.OnApplyListener {
                                // The delay application uses the same attachment pipeline, ending
                                // in workOrderApplyDelay. A null id at callback time drops the
                                // result without a request.
                                override fun onApply(person: ElevatorTicketApplyAddPerson) {
                                    val orderId = getCurrentOrderId()
                                    if (orderId != null) {
                                        when {
                                            person.localFile.isNullOrEmpty() -> {
                                                // With no attachments, the delay request is sent
                                                // with the person object unchanged.
                                                viewModel.workOrderApplyDelay(orderId, person)
                                            }

                                            person.localFile != null -> {
                                                if (person.localFile!!.isEmpty()) {
                                                    person.localFile = mutableListOf()
                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                } else {
                                                    // Same split into video and image paths as in the
                                                    // other actions.
                                                    val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                                    val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                                    // Any video present sends the delay pipeline down
                                                    // this side.
                                                    if (!allVideo.isNullOrEmpty()) {
                                                        if (allImages.isNullOrEmpty()) {
                                                            if (allVideo.isEmpty()) {
                                                                val finalFiles = mutableListOf<File>()
                                                                person.localFile = finalFiles.map { it.absolutePath }
                                                                viewModel.workOrderApplyDelay(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = mutableListOf<File>()
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
                                                                // One thread per video, sharing videoList, dialog,
                                                                // person and allVideo. The delay request is left to
                                                                // the task objects for this case.
                                                                allVideo.forEach {
                                                                    Thread(
                                                                        DelayVideoCompressTask(
                                                                            it,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            dialog,
                                                                            videoList,
                                                                            allVideo,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    ).start()
                                                                }
                                                            } else {
                                                                person.localFile = allVideo.map { File(it) }.map { it.absolutePath }
                                                                viewModel.workOrderApplyDelay(orderId, person)
                                                            }
                                                        } else {
                                                            if (allImages.isEmpty()) {
                                                                val allVideoImages = mutableListOf<File>()
                                                                if (allVideo.isEmpty()) {
                                                                    val imagesFinalFiles = mutableListOf<File>()
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(allVideoImages)
                                                                    allFinalFiles.addAll(imagesFinalFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = mutableListOf<File>()
                                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                    dialog.show()
                                                                    allVideo.forEach {
                                                                        Thread(
                                                                            CompressVideoAndMergeLocal(
                                                                                it,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                dialog,
                                                                                videoList,
                                                                                allVideo,
                                                                                allVideoImages,
                                                                                person,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                orderId
                                                                            )
                                                                        ).start()
                                                                    }
                                                                } else {
                                                                    val imagesFinalFiles = allVideo.map { File(it) }
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(allVideoImages)
                                                                    allFinalFiles.addAll(imagesFinalFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                                // In the mixed case the images are filtered and
                                                                // compressed, and allVideo is handed to
                                                                // DelayMixedImageCompressListener.
                                                                val compressedFiles = mutableListOf<File>()
                                                                val finalFiles = mutableListOf<String>()
                                                                allImages.forEach { path ->
                                                                    if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                                        finalFiles.add(path)
                                                                    }
                                                                }
                                                                // With no valid image, workOrderApplyDelay is not
                                                                // called.
                                                                if (finalFiles.isEmpty()) {
                                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                                } else {
                                                                    // Only the filtered paths reach the chain, and the
                                                                    // original allImages is not passed on.
                                                                    g_2.o(this@ElevatorTicketDetailActivity)
                                                                        .p(300)
                                                                        .y(finalFiles)
                                                                        .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                        .B(
                                                                            DelayMixedImageCompressListener(
                                                                                compressedFiles,
                                                                                finalFiles,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                allVideo,
                                                                                person,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                orderId
                                                                            )
                                                                        )
                                                                        .r()
                                                                }
                                                            } else if (allImages.isEmpty()) {
                                                                val allVideoImages = mutableListOf<File>()
                                                                if (allVideo.isEmpty()) {
                                                                    val imagesFinalFiles = mutableListOf<File>()
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(allVideoImages)
                                                                    allFinalFiles.addAll(imagesFinalFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = mutableListOf<File>()
                                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                    dialog.show()
                                                                    allVideo.forEach {
                                                                        Thread(
                                                                            DelayVideoMergeFallbackTask(
                                                                                it,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                dialog,
                                                                                videoList,
                                                                                allVideo,
                                                                                allVideoImages,
                                                                                person,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                orderId
                                                                            )
                                                                        ).start()
                                                                    }
                                                                } else {
                                                                    val imagesFinalFiles = allVideo.map { File(it) }
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(allVideoImages)
                                                                    allFinalFiles.addAll(imagesFinalFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                                val videoList = mutableListOf<File>()
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
                                                                allImages.forEach {
                                                                    Thread(
                                                                        DelayMixedVideoTask(
                                                                            it,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            dialog,
                                                                            videoList,
                                                                            allImages,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            allVideo,
                                                                            person,
                                                                            this@ElevatorTicketDetailActivity,
                                                                            orderId
                                                                        )
                                                                    ).start()
                                                                }
                                                            } else {
                                                                // These images are only wrapped as File objects,
                                                                // with no existence check.
                                                                val imageFiles = allImages.map { File(it) }
                                                                if (allVideo.isEmpty()) {
                                                                    val videoFiles = mutableListOf<File>()
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(imageFiles)
                                                                    allFinalFiles.addAll(videoFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = mutableListOf<File>()
                                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                    dialog.show()
                                                                    allVideo.forEach {
                                                                        Thread(
                                                                            DelayVideoMergeWithImagesTask(
                                                                                it,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                dialog,
                                                                                videoList,
                                                                                allVideo,
                                                                                imageFiles,
                                                                                person,
                                                                                this@ElevatorTicketDetailActivity,
                                                                                orderId
                                                                            )
                                                                        ).start()
                                                                    }
                                                                } else {
                                                                    val videoFiles = allVideo.map { File(it) }
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(imageFiles)
                                                                    allFinalFiles.addAll(videoFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    viewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            }
                                                        }
                                                    } else if (allImages.isNullOrEmpty()) {
                                                        val finalFiles = mutableListOf<File>()
                                                        person.localFile = finalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyDelay(orderId, person)
                                                    } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                        // Images only: they are filtered, then compressed
                                                        // with DelayImageCompressListener.
                                                        val compressedFiles = mutableListOf<File>()
                                                        val finalFiles = mutableListOf<String>()
                                                        allImages.forEach { path ->
                                                            if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                                finalFiles.add(path)
                                                            }
                                                        }
                                                        // If every image path fails the check, only the
                                                        // toast is shown.
                                                        if (finalFiles.isEmpty()) {
                                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                        } else {
                                                            // Only the filtered paths reach the chain, and no
                                                            // video list is passed on.
                                                            g_2.o(this@ElevatorTicketDetailActivity)
                                                                .p(300)
                                                                .y(finalFiles)
                                                                .F(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                .B(
                                                                    DelayImageCompressListener(
                                                                        compressedFiles,
                                                                        finalFiles,
                                                                        person,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        orderId
                                                                    )
                                                                )
                                                                .r()
                                                        }
                                                    } else if (allImages.isEmpty()) {
                                                        val finalFiles = mutableListOf<File>()
                                                        person.localFile = finalFiles.map { it.absolutePath }
                                                        viewModel.workOrderApplyDelay(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                        val videoList = mutableListOf<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allImages.forEach {
                                                            Thread(
                                                                CompressVideoAndCollectSecond(
                                                                    it,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    dialog,
                                                                    videoList,
                                                                    allImages,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            ).start()
                                                        }
                                                    } else {
                                                        person.localFile = allImages.map { File(it) }.map { it.absolutePath }
                                                        viewModel.workOrderApplyDelay(orderId, person)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    // Shown only inside the let, so only once orderVo exists.
                    delayApplyDialog?.show(supportFragmentManager)
                }
            }

            getString(R.string.mission_accomplished) -> {
                // Same gating as confirm_finish: when edit info is shown, initLayoutViews must
                // return true first. A missing orderVo means nothing happens.
                viewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo()) {
                        if (initLayoutViews()) {
                            // Without edit info, the complete dialog opens at once.
                            showCompleteDialog()
                        }
                    } else {
                        showCompleteDialog()
                    }
                }
            }

            // Both labels lead to the same confirmation, and what it does depends on the order's
            // current status, not on which label was tapped.
            getString(R.string.confirm_alter), getString(R.string.cancel_apply) -> {
                // The lambda runs only after the user confirms, so it reads the detail and order
                // id at that moment, not when the button was tapped. If orderVo is null by then,
                // the confirm does nothing.
                val cancelAction = {
                    val orderInfo = viewModel.detail.value?.orderVo
                    if (orderInfo != null) {
                        // The status is compared as text: the enum's code is turned into its
                        // decimal string and matched against orderStatus.value. A status holding
                        // any other text, or null, takes the reviewTicket path.
                        if (TextUtils.equals(
                                orderInfo.orderStatus.value,
                                ElevatorTicketStatusEnum.DELAY_AUDIT.code.toString()
                            )
                        ) {
                            // A null order id is sent as an empty string rather than skipping the
                            // request.
                            viewModel.approveTicket(getCurrentOrderId() ?: "")
                        } else {
                            viewModel.reviewTicket(getCurrentOrderId() ?: "")
                        }
                    }
                }

                // The cancel action runs only from the dialog's single button; dismissing the
                // dialog sends nothing.
                DialogUtils.showSingleButtonDialogWithDefaults(
                    context = this,
                    message = "确定取消申请?",
                    action = cancelAction
                )
            }

            getString(R.string.confirm_finger) -> {
                // Evaluated after confirmation; with no loaded orderVo the confirm sends nothing.
                val report = {
                    if (viewModel.detail.value?.orderVo != null) {
                        // A null order id becomes an empty string in the request.
                        viewModel.reviewTicket(getCurrentOrderId() ?: "")
                    }
                }

                // The review request is sent only through the dialog button.
                DialogUtils.showSingleButtonDialogWithDefaults(
                    context = this,
                    message = "确定取消工时申诉?",
                    action = report
                )
            }

            getString(R.string.cancel_advisory) -> {
                // The remark goes to addRemark. A null order id is sent as an empty string.
                val remarkDialog: InputDialog = InputDialog(
                    title = "取消延期说明",
                    hint = "请填写取消延期说明",
                    listener = object : InputDialog.OnSubmitListener {
                        override fun onResult(inputString: String) {
                            // Runs only when the dialog reports a submitted text.
                            viewModel.addRemark(getCurrentOrderId() ?: "", inputString)
                        }
                    }
                )
                // Both InputDialog branches write to delayInputDialog, so this field holds only
                // the dialog opened last.
                delayInputDialog = remarkDialog
                // Shown immediately; the listener fires once per submitted text.
                remarkDialog.show(supportFragmentManager)
            }

            getString(R.string.solution) -> {
                // This resolution note goes to addRejectRemark with the current order id, or with
                // an empty string when the id is null.
                val unbindDialog: InputDialog = InputDialog(
                    title = "解挂说明",
                    hint = "请填写解挂说明",
                    listener = object : InputDialog.OnSubmitListener {
                        override fun onResult(inputString: String) {
                            // This branch submits through addRejectRemark, not addRemark, even
                            // though it reuses the same dialog type and field.
                            viewModel.addRejectRemark(getCurrentOrderId() ?: "", inputString)
                        }
                    }
                )
                // This replaces any earlier reference kept by the cancel_advisory branch.
                delayInputDialog = unbindDialog
                // Shown immediately; each submit sends one addRejectRemark call.
                unbindDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Intent 启动器，封装启动本页面所需的参数。
     */
    companion object Launcher {
        /**
         * 启动此页面
         * @param orderId String 工单号
         * @param hideOption Boolean
         */
        fun start(context: Context, orderId: String, hideOption: Boolean = false) {
            // The order id travels under "key_id" and the hideOption flag under "type"; any reader
            // of this intent must use the same keys.
            val intent = Intent(context, ElevatorTicketDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            // hideOption is always written, so a reader always finds "type" present, and it
            // defaults to false.
            intent.putExtra("type", hideOption)

            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity as
            // the context.
            context.startActivity(intent)

        }
    }

}
