/*
 * Shows an elevator ticket and runs the actions a user can take on it. loadDetail passes the order
 * id to detailViewModel, and each value of detailViewModel.detail goes through onDetailLoaded and
 * bindDetail. These fill the views, copy editable fields into detailViewModel.params and let
 * updateOperatorLayout pick the buttons for the ticket status and user. A tapped button label
 * reaches dispatchAction, which opens a form whose submit splits attached paths into videos and
 * images, compresses any images with Luban and calls a view model request. The observers in
 * subscribe turn each result into a toast, a closed form, a LiveEventBus post, a reload or
 * finish().
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.apply.listener.AddPersonListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.ScanHelper
import app.common.util.StringHelper
import app.device.DeviceIdParser
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ToastUtils2 as ToastUtils
import app.ui.clicks
import app.ui.showInfo
import app.ui.showToast
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setBackgroundDrawableRes
import com.pelmeza.basecore.ext.setTextColorRes
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.isVideoUrl
import com.pelmeza.basecore.widget.LoadingDialog
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.dialog.Tips
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseLineActivity
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.detail.ElevatorTicketRecordAdapter
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReportDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReporterInfoDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import com.taltatix.elevator_ticket.dialog.InputDialog
import com.taltatix.elevator_ticket.dialog.RemarkDialog
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveParam
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDetailBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketVo
import com.taltatix.elevator_ticket.equipment.ElevatorTicketChooseEquipmentActivity
import com.taltatix.elevator_ticket.mark.ElevatorTicketMarkEquipmentProblemActivity
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveActivity
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveViewModel
import com.taltatix.elevator_ticket.subject.ElevatorTicketChooseSubjectActivity
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The router opens this screen under host elevator_ticket and path ElevatorTicketDetailActivity,
 * and start below opens it directly. As the View.OnClickListener, it receives taps from
 * tvTakeOrderImmediate and from the equipment name row, and onClick tells them apart by view id.
 * The working state lives in two places. detailViewModel.detail.value holds the loaded order, and
 * detailViewModel.params.value holds edits not yet sent. Many methods below read one of the two
 * and return early when it is null.
 */
@RouterAnno(host = "elevator_ticket", path = "ElevatorTicketDetailActivity")
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * The launch intent carries the order id under "key_id", which orderId reads, and the edit
         * flag under "type", which initData copies into editFlag. These keys must stay in step
         * with those readers. Callers should pass an Activity context: the intent carries no
         * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from any
         * other kind of context.
         */
        fun start(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, ElevatorTicketDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        const val STATE_ONE = 1
        const val STATE_TWO = 2
        const val STATE_THREE = 3
        const val STATE_FOUR = 4
        const val STATE_FIVE = 5
        const val STATE_SIX = 6

    }

    /**
     * This view model comes from Koin's viewModel(); the other three come from androidx
     * viewModels(). It holds detail, the loaded ticket, and params, the pending edits, which the
     * methods below share. getViewModel, viewModel and viewModel2 all return this same instance,
     * so the base class, the compress tasks and this activity work on one state.
     */
    private val detailViewModel: ElevatorTicketDetailViewModel by viewModel()

    /**
     * Looks up equipment for a scanned code in onActivityResult (request code 100). initView hooks
     * up its loading state so the lookup shows progress.
     */
    private val equipmentViewModel by viewModels<ElevatorEquipmentViewModel>()
    private val lineViewModel by viewModels<ElevatorDictionaryViewModel>()

    /**
     * cancelReserve sends its reserve requests, and its reserveResult observer in subscribe
     * reloads the ticket and shows a toast when the result is true. initView hooks up its loading
     * state as well.
     */
    private val reserveViewModel by viewModels<ElevatorTicketReserveArriveViewModel>()
    /**
     * Read once, on first access, from the "key_id" extra. It is empty text, never null, when the
     * extra is missing. For that reason getOrderIdValue tests it for emptiness and then falls back
     * to the loaded order's own orderId.
     */
    private val orderId by lazy {
        intent.getStringExtra("key_id") ?: ""
    }

    /**
     * Returns the intent id as it is, without the fallback that getOrderIdValue applies. Because
     * orderId is never null, the null checks that callers make on this value always pass. An empty
     * id is therefore passed on to the view model as empty text.
     */
    private fun getCurrentOrderId(): String? = orderId
    /**
     * A computed property: every read calls getOrderIdValue again. When the intent id is empty,
     * two reads can give different results, null before the detail loads and the order's id after
     * it.
     */
    private val id: String? get() = getOrderIdValue()
    // The compress tasks of this package submit through these.
    val viewModel: ElevatorTicketDetailViewModel @JvmName("tasksViewModel") get() = detailViewModel
    val viewModel2: ElevatorTicketDetailViewModel get() = detailViewModel
    //是否编辑返回的本页面 方便吐出合适的成功信息
    private var editFlag = false

    /**
     * Backs the horizontal picture strip rvPic, which initView attaches. bindDetail replaces its
     * items from orderVo.files and flags each item as a video when isVideoUrl says so.
     */
    private var adapter = WorkOrderPicAdapter(
        this@ElevatorTicketDetailActivity,
        mutableListOf(),
        3,
        0,
        false,
        44,
        44
    )

    private var bindDialog: ElevatorTicketReportDialog? = null
    /**
     * Holds the reserve prompt opened for appointment_to_site. confirm_arrive and
     * openReserveArrive dismiss it after they start the reserve screen. It stays set after
     * dismissal, so a later dismiss call reaches the same dialog.
     */
    private var arriveDialog: ConfirmDialog2? = null

    /**
     * Holds the completion form that showCompleteDialog builds. Each call replaces it with a new
     * instance, so only the most recent form is kept.
     */
    private var completeDialog: CompleteTicketDialog? = null

    private var assignDialog: RemarkDialog? = null
    /**
     * Shared by the cancel_advisory and solution input dialogs. Only whichever of the two was
     * opened last is held here.
     */
    private var delayInputDialog: InputDialog? = null
    /**
     * Holds the delay application form from apply_advisory. onInformantSaved dismisses it when
     * applyDelayedFlag emits, and a true closeFlag dismisses it too.
     */
    private var dialogS: DelayApplyDialog? = null
    /**
     * Holds the add-person form from advisory_order. onHandlerSelected dismisses it when
     * applyAddPersonFlag emits.
     */
    private var addPersonDialog: HandlerSelectDialog? = null
    /**
     * Holds the hang-up form from end_advisory. onHandlerSaved dismisses it when applyPendingFlag
     * emits.
     */
    private var applyDialog: SimpleApplyAddPersonDialog? = null
    /**
     * Assigned in initView and replaced in bindDetail whenever the loaded ticket has flow records.
     * Because it is lateinit, the detail and canEditFlag observers, which both touch it, throw
     * UninitializedPropertyAccessException if they fire before initView has run.
     */
    private lateinit var dialogHelper: ElevatorTicketRecordAdapter
    /**
     * Holds the polling timer. bindDetail cancels the old timer before it creates a new one, and
     * it creates one only for a handler who sees overtime info. onDestroy cancels the last timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the defect last chosen on the mark-problem screen (result code 5). openMarkProblem
     * passes it back when it opens that screen again.
     */
    private var defectVo: ElevatorTaskRecordDetailBean.DefectVo? = null
    /**
     * Holds the transfer form. showTransferDialog sets it, and onOrderDialogDismiss dismisses it
     * and sets it back to null when applyTransferFlag emits.
     */
    private var dialogO: ElevatorTicketChooseHandlerDialog? = null
    /**
     * Holds the close application form from close_order. A true closeFlag dismisses it.
     */
    private var confirmDialog: ApplyAddPersonDialog? = null

    private fun showInformantDialog() {
        val bean = detailViewModel.detail.value
        bean?.let {
            val order = it.orderVo
            order?.let {
                val name = order.informant ?: ""
                val phone = order.phone ?: ""
                val address = order.address ?: ""
                bindDialog = ElevatorTicketReportDialog(
                    name,
                    phone,
                    address,
                    object : ElevatorTicketReportDialog.ReportSubmitListener {
                        override fun onSubmit(name: String, phone: String, relationType: String) {
                            detailViewModel.addHousePerson(
                                order.houseId ?: "",
                                phone,
                                name,
                                relationType
                            )
                        }
                    }
                )
                bindDialog?.show(supportFragmentManager)
            }
        }
    }

    /**
     * Every refresh in this screen goes through here. It passes the resolved id to
     * detailViewModel.arriveAtSite. It does nothing when getOrderIdValue returns null, which
     * happens when the intent id is empty and no order has loaded yet.
     */
    private fun loadDetail() {
        getOrderIdValue()?.let {
            detailViewModel.arriveAtSite(it)
        }
    }

    /**
     * Opens the completion form, but only when an order is loaded. On submit, the attached paths
     * are split by FileUtil.isVideoUrl. Photos are filtered to existing files and compressed with
     * Luban. Videos go through worker threads when there are no photos and are passed as they are
     * when photos are present. completeWorkOrder is called only once every expected file has
     * arrived, with the final absolute paths. When there are no attachments, the body goes out as
     * the form built it.
     */
    private fun showCompleteDialog() {
        val bean = detailViewModel.detail.value
        bean?.let {
            it.orderVo?.let {
                completeDialog = CompleteTicketDialog(
                    it.sourceValue,
                    it.orderTypeValue,
                    object :
                        CompleteTicketDialog.OnSubmitListener {
                        override fun onSubmit(body: CompleteElevatorTicketBody) {
                            // The id is resolved when the form is submitted, not when it opens. A
                            // null id drops the submission without any message.
                            getOrderIdValue()?.let { ticketId ->
                                val activity = this@ElevatorTicketDetailActivity
                                // A null or empty list skips all file handling, and the body keeps
                                // whatever localFile value the form set.
                                if (body.localFile.isNullOrEmpty()) {
                                    detailViewModel.completeWorkOrder(ticketId, body)
                                } else {
                                    body.localFile?.let { files ->
                                        if (files.isEmpty()) {
                                            body.localFile = listOf()
                                            detailViewModel.completeWorkOrder(ticketId, body)
                                        } else {
                                            //从全部的里面分离出来视频
                                            val videoFile = files.filter { path -> FileUtil.isVideoUrl(path) }
                                            //再分离出来图片
                                            val photoFile = files.filter { path -> !FileUtil.isVideoUrl(path) }
                                            //有视频
                                            if (videoFile.isNotEmpty()) {
                                                //只有视频
                                                if (photoFile.isEmpty()) {
                                                    if (videoFile.isEmpty()) {
                                                        body.localFile = listOf()
                                                        detailViewModel.completeWorkOrder(ticketId, body)
                                                    } else if (FileUtil.isVideoUrl(videoFile.first())) {
                                                        //每个视频单独线程处理，全部完成后提交
                                                        val videoFileList = mutableListOf<File>()
                                                        // One LoadingDialog covers all the video threads.
                                                        // Only the thread that adds the last file dismisses
                                                        // it, on the main thread.
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        videoFile.forEach { path ->
                                                            Thread {
                                                                // Every thread locks the same videoFileList, so
                                                                // adding a file and comparing the count happen as
                                                                // one step, and exactly one thread sees the size
                                                                // reach videoFile.size. Example: with two videos,
                                                                // the first thread to get the lock sees size 1 and
                                                                // ends, and the second sees 2 and posts the submit.
                                                                // The threads only wrap each path in a File, and the
                                                                // final order follows thread scheduling, not the
                                                                // order the user picked.
                                                                synchronized(videoFileList) {
                                                                    videoFileList.add(File(path))
                                                                    if (videoFileList.size == videoFile.size) {
                                                                        // The dismissal and the request are posted to the
                                                                        // main thread, because dismissing a dialog has to
                                                                        // happen there and this code is running on a worker
                                                                        // thread.
                                                                        activity.runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            // body.localFile is replaced with the absolute
                                                                            // paths, not appended to, so the submitted list
                                                                            // holds exactly the gathered videos.
                                                                            body.localFile = videoFileList.map { file -> file.absolutePath }
                                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                                        }
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        body.localFile = videoFile.map { path -> File(path) }
                                                            .map { file -> file.absolutePath }
                                                        detailViewModel.completeWorkOrder(ticketId, body)
                                                    }
                                                }
                                                //有图片
                                                else {
                                                    if (photoFile.isEmpty()) {
                                                        val photoFileList = mutableListOf<File>()
                                                        if (videoFile.isEmpty()) {
                                                            body.localFile = (photoFileList + mutableListOf<File>())
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        } else if (FileUtil.isVideoUrl(videoFile.first())) {
                                                            val videoFileList = mutableListOf<File>()
                                                            val loadingDialog = LoadingDialog(activity)
                                                            loadingDialog.show()
                                                            videoFile.forEach { path ->
                                                                Thread {
                                                                    synchronized(videoFileList) {
                                                                        videoFileList.add(File(path))
                                                                        if (videoFileList.size == videoFile.size) {
                                                                            activity.runOnUiThread {
                                                                                loadingDialog.dismiss()
                                                                                body.localFile = (photoFileList + videoFileList)
                                                                                    .map { file -> file.absolutePath }
                                                                                detailViewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    } else if (!FileUtil.isVideoUrl(photoFile.first())) {
                                                        //先压缩图片，完成后与视频一起提交
                                                        val compressedPhotos = mutableListOf<File>()
                                                        // Drops empty paths and anything that is not an
                                                        // existing regular file before compression. The
                                                        // completion count below is measured against this
                                                        // filtered list, not photoFile. Example: three
                                                        // photos with one deleted file give two valid
                                                        // photos, and the form is submitted after two
                                                        // successes, without the missing one and without
                                                        // telling the user.
                                                        val validPhotos = photoFile.filter { path ->
                                                            !TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()
                                                        }
                                                        // If no photo is usable, a toast is shown and
                                                        // nothing is submitted, not even the attached
                                                        // videos.
                                                        if (validPhotos.isEmpty()) {
                                                            ToastUtils2.showInfo("\u538b\u7f29\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u56fe\u7247\u662f\u5426\u6709\u6548")
                                                        } else {
                                                            // ignoreBy(300) is Luban's size threshold in KB, and
                                                            // files under it are kept as they are. Output goes
                                                            // to the app's compress directory. launch() runs in
                                                            // the background, so this method returns before any
                                                            // callback fires.
                                                            Luban.with(activity).ignoreBy(300).load(validPhotos)
                                                                .setTargetDir(FileUtils.getCompressDir(activity).absolutePath)
                                                                .setCompressListener(object : OnCompressListener {
                                                                    override fun onStart() {
                                                                    }

                                                                    override fun onSuccess(file: File) {
                                                                        // Each success appends one compressed file. When the
                                                                        // count reaches validPhotos.size, the compressed
                                                                        // photos are placed first and the original video
                                                                        // paths follow. In this mixed case, the videos do
                                                                        // not go through the worker threads.
                                                                        compressedPhotos.add(file)
                                                                        if (compressedPhotos.size == validPhotos.size) {
                                                                            body.localFile = (compressedPhotos + videoFile.map { path -> File(path) })
                                                                                .map { result -> result.absolutePath }
                                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                                        }
                                                                    }

                                                                    // onError leaves the count short of
                                                                    // validPhotos.size, so a single failed photo means
                                                                    // this completion is never submitted, and a message
                                                                    // is shown instead.
                                                                    override fun onError(e: Throwable) {
                                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                                    }
                                                                }).launch()
                                                        }
                                                    } else if (photoFile.isEmpty()) {
                                                        val photoFileList = mutableListOf<File>()
                                                        if (videoFile.isEmpty()) {
                                                            body.localFile = (photoFileList + mutableListOf<File>())
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        } else if (FileUtil.isVideoUrl(videoFile.first())) {
                                                            val videoFileList = mutableListOf<File>()
                                                            val loadingDialog = LoadingDialog(activity)
                                                            loadingDialog.show()
                                                            videoFile.forEach { path ->
                                                                Thread {
                                                                    synchronized(videoFileList) {
                                                                        videoFileList.add(File(path))
                                                                        if (videoFileList.size == videoFile.size) {
                                                                            activity.runOnUiThread {
                                                                                loadingDialog.dismiss()
                                                                                body.localFile = (photoFileList + videoFileList)
                                                                                    .map { file -> file.absolutePath }
                                                                                detailViewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    } else if (FileUtil.isVideoUrl(photoFile.first())) {
                                                        val photoFileList = mutableListOf<File>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        photoFile.forEach { path ->
                                                            Thread {
                                                                synchronized(photoFileList) {
                                                                    photoFileList.add(File(path))
                                                                    if (photoFileList.size == photoFile.size) {
                                                                        activity.runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            body.localFile = (photoFileList + videoFile.map { video -> File(video) })
                                                                                .map { file -> file.absolutePath }
                                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                                        }
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        val photoFileList = photoFile.map { path -> File(path) }
                                                        if (videoFile.isEmpty()) {
                                                            body.localFile = (photoFileList + mutableListOf<File>())
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        } else if (FileUtil.isVideoUrl(videoFile.first())) {
                                                            val videoFileList = mutableListOf<File>()
                                                            val loadingDialog = LoadingDialog(activity)
                                                            loadingDialog.show()
                                                            videoFile.forEach { path ->
                                                                Thread {
                                                                    synchronized(videoFileList) {
                                                                        videoFileList.add(File(path))
                                                                        if (videoFileList.size == videoFile.size) {
                                                                            activity.runOnUiThread {
                                                                                loadingDialog.dismiss()
                                                                                body.localFile = (photoFileList + videoFileList)
                                                                                    .map { file -> file.absolutePath }
                                                                                detailViewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            detailViewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    }
                                                }
                                            }
                                            //没有视频
                                            else if (photoFile.isEmpty()) {
                                                body.localFile = listOf()
                                                detailViewModel.completeWorkOrder(ticketId, body)
                                            } else if (!FileUtil.isVideoUrl(photoFile.first())) {
                                                //压缩图片后提交
                                                val compressedPhotos = mutableListOf<File>()
                                                // Uses the same filter as the mixed case: only
                                                // non-empty paths to existing regular files are
                                                // compressed, and any path that is dropped is not
                                                // reported.
                                                val validPhotos = photoFile.filter { path ->
                                                    !TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()
                                                }
                                                if (validPhotos.isEmpty()) {
                                                    ToastUtils2.showInfo("\u538b\u7f29\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u56fe\u7247\u662f\u5426\u6709\u6548")
                                                } else {
                                                    // Here no videos are attached, so the submitted list
                                                    // holds only the compressed photos, in the order
                                                    // their onSuccess calls arrive.
                                                    Luban.with(activity).ignoreBy(300).load(validPhotos)
                                                        .setTargetDir(FileUtils.getCompressDir(activity).absolutePath)
                                                        .setCompressListener(object : OnCompressListener {
                                                            override fun onStart() {
                                                            }

                                                            override fun onSuccess(file: File) {
                                                                compressedPhotos.add(file)
                                                                // Counts successes against validPhotos.size.
                                                                // Example: four valid photos submit on the fourth
                                                                // success. If one fails in between, the count stops
                                                                // at three and the body is never sent.
                                                                if (compressedPhotos.size == validPhotos.size) {
                                                                    body.localFile = compressedPhotos.map { result -> result.absolutePath }
                                                                    detailViewModel.completeWorkOrder(ticketId, body)
                                                                }
                                                            }

                                                            // A failure only shows a toast. No retry is started
                                                            // and completeWorkOrder is not called.
                                                            override fun onError(e: Throwable) {
                                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            }
                                                        }).launch()
                                                }
                                            } else if (photoFile.isEmpty()) {
                                                body.localFile = listOf()
                                                detailViewModel.completeWorkOrder(ticketId, body)
                                            } else if (FileUtil.isVideoUrl(photoFile.first())) {
                                                val photoFileList = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                photoFile.forEach { path ->
                                                    Thread {
                                                        synchronized(photoFileList) {
                                                            photoFileList.add(File(path))
                                                            if (photoFileList.size == photoFile.size) {
                                                                activity.runOnUiThread {
                                                                    loadingDialog.dismiss()
                                                                    body.localFile = photoFileList.map { file -> file.absolutePath }
                                                                    detailViewModel.completeWorkOrder(ticketId, body)
                                                                }
                                                            }
                                                        }
                                                    }.start()
                                                }
                                            } else {
                                                body.localFile = photoFile.map { path -> File(path) }
                                                    .map { file -> file.absolutePath }
                                                detailViewModel.completeWorkOrder(ticketId, body)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // Shown through supportFragmentManager. This form also opens from the canEditFlag
                // observer when it emits true, and from the mission_accomplished action.
                completeDialog?.show(supportFragmentManager)
            }

        }
    }

    // Label of tvTakeOrderImmediate as first laid out, before any status label replaces it.
    private var defaultTakeOrderText: CharSequence? = null

    /**
     * Chooses which bottom controls are shown for a status code, which bindDetail parses from
     * orderStatus.value. The permission branches for PENDING and DELAY run before the handler
     * check. After them, a loaded order whose current user is not the handler keeps both controls
     * hidden. Example: a PENDING ticket with ELEVATOR_TICKET_UNPENDING shows one operator item and
     * returns. Without that permission, a handler gets tvTakeOrderImmediate disabled and
     * relabelled instead.
     */
    private fun updateOperatorLayout(type: Int) {
        with(mDataBind) {
            // Filled only while it is still null, so later calls never capture a status label such
            // as the ones set for PENDING, DELAY or CLOSED.
            if (defaultTakeOrderText == null) defaultTakeOrderText = tvTakeOrderImmediate.text
            // Both controls are reset on every call. Without the reset, a control from the
            // previous status would stay visible after the status changes, because several
            // branches below only switch things on.
            operatorLayout.isVisible = false
            clBottomOperator.isVisible = false
        }
        if (type == ElevatorTicketStatusEnum.PENDING.code) {
            // The permission is checked through detailViewModel.isOperable. The early return skips
            // the handler check, so a user with this permission sees the item whether or not they
            // handle the ticket.
            if (hasPermission("ELEVATOR_TICKET_UNPENDING")) {
                mDataBind.clBottomOperator.isVisible = false
                mDataBind.operatorLayout.isVisible = true
                showBottomOperators(listOf<String>(getString(R.string.ranghuipengxian)),true)
                return
            }
        } else if (type == ElevatorTicketStatusEnum.DELAY.code) {
            // DELAY follows the same pattern as PENDING, with its own permission key and its own
            // single item.
            if (hasPermission("ELEVATOR_TICKET_UNDELAY")) {
                mDataBind.clBottomOperator.isVisible = false
                mDataBind.operatorLayout.isVisible = true
                showBottomOperators(listOf<String>(getString(R.string.jiechuyanqi)),true)
                return
            }
        }
        // Only a loaded ticket whose current user is not the handler hides the remaining operations
        val codeResp = detailViewModel.detail.value
            ?.let { if (it.orderVo != null) !it.orderVo!!.isCurrentUserHandlePerson() else false }
            ?: false
        // Returning here leaves both controls hidden by the reset above. When detail or orderVo is
        // null, codeResp is false and the status branches still run, and several of them then
        // return on their own null check.
        if (codeResp) return
        if (type == ElevatorTicketStatusEnum.CREATE.code) {
            // A newly created ticket shows only the bar that holds tvTakeOrderImmediate. Its taps
            // go to onClick through the listener set in initView.
            mDataBind.clBottomOperator.isVisible = true
        }
        else if (type == ElevatorTicketStatusEnum.COMPLETED.code) {
            mDataBind.operatorLayout.isVisible = true
            val detail = detailViewModel.detail.value
            val orderVo: ElevatorTicketVo = detail?.orderVo?:return
            // When isNoneDealUser is true, the operator layout is hidden and the method stops. The
            // same guard is repeated in each status branch below except ACCEPT.
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            // The list is built in display order: done, transfer, add person, force close, then
            // either cancel-delay or apply-delay, then hang up, then any reserve item. Example: a
            // custom ticket with reserve status "1" and no pending delay gives seven items ending
            // in the reserved label. A ticket that is not custom gives six.
            val list = mutableListOf<String>()
            list.add(getString(R.string.elevator_ticket_operate_done))
            list.add(getString(R.string.elevator_ticket_operate_apply_turn_other))
            list.add(getString(R.string.elevator_ticket_operate_apply_add_person))
            list.add(getString(R.string.elevator_ticket_operate_apply_force_close))
            // isDelayApply swaps the delay item for its cancel form, so the list holds only one of
            // the two delay labels.
            if (orderVo.isDelayApply()) {
                list.add(getString(R.string.elevator_ticket_operate_cancel_delay_apply))
            }
            else {
                list.add(getString(R.string.elevator_ticket_operate_apply_delay))
            }
            list.add(getString(R.string.elevator_ticket_operate_apply_hang_up))
            addReserveOperations(list)
            // Uses the default flag of true. CONFIRM is the only branch that passes false.
            showBottomOperators(list)
        }
        else if (type == ElevatorTicketStatusEnum.TURN_AUDIT.code) {
            // TURN_AUDIT and the four other audit statuses below each offer only the
            // cancel-application item, behind the same isNoneDealUser guard.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.PENDING_AUDIT.code) {
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.PENDING.code) {
            // This PENDING branch is reached only when the permission check at the top failed. The
            // handler then sees the bar disabled, with a fixed label instead of an action.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.clBottomOperator.isVisible = true
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已挂起"
        }
        else if (type == ElevatorTicketStatusEnum.DELAY_AUDIT.code) {
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.DELAY.code) {
            // Likewise reached only without ELEVATOR_TICKET_UNDELAY. The bar is disabled and shows
            // a fixed delay label.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.clBottomOperator.isVisible = true
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已延期"
        }
        else if (type == ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.code) {
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.CONFIRM.code) {
            // Shows three items with flag false: acceptance, hang up and transfer.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_ys), getString(R.string.elevator_ticket_operate_apply_hang_up),getString(R.string.elevator_ticket_operate_apply_turn_other)),false)
        }
        else if (type == ElevatorTicketStatusEnum.CLOSE_AUDIT.code) {
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.operatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.CLOSED.code) {
            // A closed ticket shows the bar disabled with a fixed closed label, as the PENDING and
            // DELAY fallbacks do.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.clBottomOperator.isVisible = true
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已关闭"
        }
        else if (type == ElevatorTicketStatusEnum.DONE.code) {
            // A finished ticket shows neither control, the same result as the reset above. The
            // guard only decides whether the method returns before these two lines.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser()) {
                mDataBind.operatorLayout.isVisible = false
                return
            }
            mDataBind.clBottomOperator.isVisible = false
            mDataBind.operatorLayout.isVisible = false
        }
        else if (type == ElevatorTicketStatusEnum.ACCEPT.code) {
            // ACCEPT does not check isNoneDealUser. A non-null orderVo here means
            // isCurrentUserHandlePerson() is true, because the earlier return catches the other
            // case.
            val orderVo = detailViewModel.detail.value?.orderVo?:return
            mDataBind.clBottomOperator.isVisible = orderVo.isCurrentUserHandlePerson()
            // Re-enables the button and restores the layout's first label. This undoes the
            // disabled state and the status text that a PENDING, DELAY or CLOSED bind may have
            // left on the same view.
            mDataBind.tvTakeOrderImmediate.isEnabled = true
            mDataBind.tvTakeOrderImmediate.text = defaultTakeOrderText
        }
    }

    private fun openChooseSubject() {
        // Opens subject selection with request code 3, which onActivityResult turns into
        // params.subjectId. It passes the order's projectId and the current params.lineValue. That
        // value may come from the line chooser and may not have been sent yet.
        ElevatorTicketChooseSubjectActivity.startForResult(this,3,detailViewModel.detail.value?.let { if (it.orderVo != null) it.orderVo!!.projectId else null },detailViewModel.params.value?.lineValue)
    }

    private fun showAcceptSuccessToast() {
        // Shows the accept-success toast only when an order is loaded and the base class's
        // isResume is true. The order is used only as that gate.
        val orderVo = detailViewModel.detail.value?.orderVo?:return
        if (!isResume) return
        showToast(this,getString(R.string.elevator_ticket_accept_order_success))
    }

    private fun updateOvertimeInfo() {
        // Shows the overtime strip only to the ticket's handler and only when
        // overtimeShowInfo.isShow is true; otherwise the strip is GONE. Both colour sets are
        // applied in full every time. Switching between overtime and normal therefore never leaves
        // the strip, its text or the hour and minute boxes in a mix of the two styles.
        val showInfo = detailViewModel.detail.value?.orderVo ?: return
        if (showInfo.isCurrentUserHandlePerson()) {
            val overtimeShowInfo = showInfo.overtimeShowInfo
            if (overtimeShowInfo.isShow) {
                mDataBind.llOvertimeInfo.visibility = View.VISIBLE
                mDataBind.tvOrderOverTimeDesc.text = overtimeShowInfo.desc
                mDataBind.tvOverTimeHour.text = overtimeShowInfo.showHour()
                mDataBind.tvOverTimeMinute.text = overtimeShowInfo.showMinute()
                // 超时
                if (overtimeShowInfo.isOvertime) {
                    mDataBind.llOvertimeInfo.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R2.ColorIds.overtime_background
                        )
                    )
                    mDataBind.tvOrderOverTimeDesc.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.tvOrderOverTimeDesc.setBackgroundDrawableRes(R2.IconRes.overtime_icon)

                    mDataBind.tvOverTimeHour.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.tvOverTimeHour.setBackgroundResource(R2.DrawableIds.overtime_time_background)
                    mDataBind.tvOverTimeMinute.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.tvOverTimeMinute.setBackgroundResource(R2.DrawableIds.overtime_time_background)
                } else {
                    mDataBind.llOvertimeInfo.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R2.ColorIds.normal_background
                        )
                    )
                    mDataBind.tvOrderOverTimeDesc.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.tvOrderOverTimeDesc.setBackgroundDrawableRes(R2.IconRes.normal_icon)

                    mDataBind.tvOverTimeHour.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.tvOverTimeHour.setBackgroundResource(R2.DrawableIds.normal_time_background)
                    mDataBind.tvOverTimeMinute.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.tvOverTimeMinute.setBackgroundResource(R2.DrawableIds.normal_time_background)
                }
            } else {
                mDataBind.llOvertimeInfo.visibility = View.GONE
            }
        } else {
            mDataBind.llOvertimeInfo.visibility = View.GONE
        }
    }

    private fun openMarkProblem() {
        // Only the handler can open the defect screen; anyone else gets an info toast. The contact
        // passed on is the informant and the phone joined by one space, with each null becoming
        // empty text. Example: informant "A" with no phone gives "A " with a trailing space.
        // Request code 5 brings the chosen defect back to onActivityResult, and canEditProblem
        // tells the defect screen whether editing is allowed.
        val order = detailViewModel.detail.value?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson()) {
            showInfo("仅工单处理人可以标记缺陷")
            return
        }
        val type = order.getMarkOrderType()
        val equipmentId = order.equipmentId ?: ""
        val equipmentName = order.equipmentName ?: ""
        val equipmentAddress = order.equipmentAddress ?: ""
        val contact = "${order.informant ?: ""} ${order.phone ?: ""}"
        val orderId = getOrderIdValue()
        ElevatorTicketMarkEquipmentProblemActivity.start(
            this,
            equipmentId,
            equipmentName,
            equipmentAddress,
            contact,
            type,
            orderId?:"",
            5,
            defectVo,
            order.canEditProblem()
        )
    }

    private fun showTransferDialog(isTransfer: Boolean, projectId: String) {
        // Opens the handler picker for the project. If the first picked handler's staffId equals
        // the signed-in staff id, the pick is refused with a toast; only that first entry is
        // compared. Otherwise the request goes to workOrderApplyWithFlag with isTransfer.
        // confirm_finish sets isTransfer to true exactly when the order allows editing its type.
        val dialogO = ElevatorTicketChooseHandlerDialog(
            projectId,
            object : AddPersonListener {
                override fun onPersonAdded(reqBody: ElevatorTicketApplyAddPerson) {
                    val handlers = reqBody.handlers
                    if (!handlers.isNullOrEmpty() && TextUtils.equals(
                            handlers[0].staffId,
                            Settings.Account.staffId
                        )
                    ) {
                        showInfo("不能转派给自己")
                        return
                    }
                    getCurrentOrderId()?.let {
                        detailViewModel.workOrderApplyWithFlag(
                            it,
                            reqBody,
                            isTransfer
                        )
                    }
                }
            }
        )
        // The local name hides the field, so the explicit this. is what stores the dialog for
        // onOrderDialogDismiss to close later.
        this.dialogO = dialogO
        dialogO.show(supportFragmentManager)
    }

    private fun hasPermission(permission: String): Boolean {
        // Permission codes are checked by detailViewModel.isOperable. In this file they only
        // decide the PENDING and DELAY release items.
        return detailViewModel.isOperable(permission)
    }

    private fun onDetailLoaded(bean: ElevatorTicketDetailBean) {
        // Runs for every non-null detail value. bindDetail runs first, then the type labels are
        // set when orderTypeValue is present. editFlag is used up here: the first load after
        // opening with type=true shows the accept toast and clears the flag. Later reloads, such
        // as the 30-second poll, then stay silent.
        bindDetail()
        bean.orderVo?.orderTypeValue?.let { applyOrderType(it) }
        if (editFlag) {
            editFlag = false
            showAcceptSuccessToast()
        }
    }

    /**
     * Copies the loaded order into the views and into detailViewModel.params, then sets up the
     * controls, the overtime strip and polling. The old timer is cancelled before anything else,
     * so a reload never leaves two timers running. The flow-record adapter at the end is rebuilt
     * even when orderVo is null, as long as records exist.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        //隐藏专业分项
        hideSubjectIfNeeded()
        // Cancelled at the start of every bind. A new timer is created further down only when the
        // user still qualifies, so polling stops once the order leaves that state.
        countDownTimer?.cancel()
        val showInfo = detailViewModel.detail.value?.orderVo
        if (showInfo != null) {
            mDataBind.layoutWorkOrderBaseInfo.let { layout ->
                //code
                layout.tvOrderCode.text = showInfo.orderNo
                layout.srlProject.setSecondText(showInfo.projectName)
                layout.srlProjectFullName.setSecondText(showInfo.projectFullName)
                layout.srlCommunity.setSecondText(showInfo.communityName)
                layout.tvReportAddress.text = showInfo.address
                val informantSubject = showInfo.informantSubject
                if (informantSubject != null) {
                    // The informantSubject codes "0", "1" and "2" map to three fixed labels. Any
                    // other value, or null, leaves the label as it was.
                    if (TextUtils.equals(informantSubject,"0")){
                        layout.srlReportSubject.setSecondText("员工")
                    }else if (TextUtils.equals(informantSubject,"1")){
                        layout.srlReportSubject.setSecondText("顾客")
                    }else if (TextUtils.equals(informantSubject,"2")){
                        layout.srlReportSubject.setSecondText("系统")
                    }
                }
                layout.tvOriDoneTime.text = showInfo.planCompleteAt
                // The contact fields go through bindContactFields, which masks the name and phone
                // when the order's owner flag is false and sets the tap-to-call handlers.
                bindContactFields(
                    mDataBind.layoutWorkOrderBaseInfo.tvReportUser,
                    mDataBind.layoutWorkOrderBaseInfo.tvReportUserTel,
                    showInfo.informant ?: "",
                    showInfo.phone
                )

                // A null sync flag counts as false and hides the synced equipment block. Its
                // fields are still filled below, so they are ready when a later load turns sync
                // on.
                layout.llSyncEquipmentInfo.isVisible = showInfo.sync ?: false
                // The title is the sync organisation name followed by a fixed suffix. A null name
                // leaves just the suffix.
                layout.layoutSyncEquipmentInfo.mTvSyncEquipmentTitle.text = (showInfo.syncOrganizationName?:"") +"-同步工单信息"
                layout.layoutSyncEquipmentInfo.mClrtSyncOrderCode.setRightText(showInfo.syncOrderNo)
                layout.layoutSyncEquipmentInfo.mClrtSyncEquipmentName.setRightText(showInfo.syncEquipmentName)
                layout.layoutSyncEquipmentInfo.mClrtSyncEquipmentCode.setRightText(showInfo.syncEquipmentNumber)
                layout.layoutSyncEquipmentInfo.mClrtSyncEquipmentAddress.setRightText(showInfo.syncEquipmentAddress)
                layout.layoutSyncEquipmentInfo.mClrtSyncEquipmentMaintenanceUnit.setRightText(showInfo.syncMaintenanceUnitName)

                layout.tvReportContent.text = showInfo.remark
                layout.widgetOrderType.setRightText(showInfo.ownerOrderTypeName)
                //现场图片
                layout.groupPic.isVisible =
                    showInfo.files?.isNotEmpty() == true
                layout.widgetProfessionLine.setRightText(showInfo.lineName)
                layout.widgetProfessionSubject.setRightText(showInfo.subjectNameShow())

                // These writes bring params back in line with the server after every load, so
                // initLayoutViews validates the saved line and subject. A reload, including the
                // poll, also overwrites any local line or subject choice that has not been sent.
                detailViewModel.params.value?.lineName = showInfo.lineName
                detailViewModel.params.value?.lineValue = showInfo.lineValue
                detailViewModel.params.value?.subjectId = showInfo.subjectId
                //可编辑
                mDataBind.layoutOrderType.elevatorDepInfoLayout.isVisible = true
                // The equipment row shows its edit icon, accepts clicks and gets this activity as
                // its listener only when canEditEquipment is true. A disabled view delivers no
                // clicks, so a listener left from an earlier editable bind stays inactive.
                mDataBind.layoutOrderType.elevatorNameLayout.setIconShow(showInfo.canEditEquipment())
                mDataBind.layoutOrderType.elevatorNameLayout.isEnabled = showInfo.canEditEquipment()
                if (mDataBind.layoutOrderType.elevatorNameLayout.isEnabled) {
                    mDataBind.layoutOrderType.elevatorNameLayout.setOnClickListener(this)
                }
                //可以编辑工单专业或者专业下的分项
                if (showInfo.showEditOrderLineInfo()) {
                    layout.widgetProfessionLine.setEditMode(true)
                    layout.widgetProfessionSubject.setEditMode(true)
                } else {
                    layout.widgetProfessionLine.setEditMode(false)
                    layout.widgetProfessionSubject.setEditMode(false)
                }
                // Pictures are replaced only when the list is not empty. With an empty or null
                // list, the adapter keeps its old items while groupPic above is hidden. Each url
                // becomes an item flagged by isVideoUrl, and a null url becomes empty text.
                showInfo.files?.let {
                    if (it.isNotEmpty()) {
                        adapter.setList(it.map {
                            WorkOrderPicVideoData(
                                it.url ?: "",
                                isVideoUrl(it.url)
                            )
                        })

                    }
                }
            }
            // orderStatus.value is text and must hold a decimal number; toInt throws
            // NumberFormatException otherwise.
            updateOperatorLayout(showInfo.orderStatus.value.toInt())

            //设置编辑数据
            detailViewModel.params.value?.let { body ->
                body.ownerOrderTypeName = showInfo.ownerOrderTypeName
                // params also carries the order type and the equipment id. onClick's sync check
                // reads equipmentId from here, and applyEquipment overwrites it after a new pick.
                body.ownerOrderTypeValue = showInfo.ownerOrderTypeValue
                body.equipmentId = showInfo.equipmentId
            }
            // The displayed equipment name is what initLayoutViews checks. An order without an
            // equipmentName therefore fails validation until an elevator is picked.
            mDataBind.layoutOrderType.elevatorNameLayout.setSecondText(showInfo.equipmentName)
            mDataBind.layoutOrderType.elevatorMaintenanceLayout.setSecondText(showInfo.principalName)
            mDataBind.layoutOrderType.elevatorAddressLayout.setSecondText(showInfo.equipmentAddress)

            // This only switches the record list on. A later load where showWorkOrderFlowInfo is
            // false does not hide it again.
            if (showInfo.showWorkOrderFlowInfo()) {
                mDataBind.recyclerView.isVisible = showInfo.showWorkOrderFlowInfo()
            }

            updateOvertimeInfo()
            // Polling starts only for the handler while overtime info is shown. With
            // Long.MAX_VALUE as the total time, onFinish is in practice never reached. The 30 *
            // 1000L interval calls loadDetail every 30,000 ms, that is every 30 seconds, and each
            // reload rebinds the overtime strip with fresh hours and minutes.
            if (showInfo.isCurrentUserHandlePerson() && showInfo.overtimeShowInfo.isShow) {
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30 * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 回调轮询
                        loadDetail()
                    }

                    override fun onFinish() {
                    }
                }
                countDownTimer?.start()
            }

            // Decides the defect row's visibility and text from the order's equipmentId, the
            // permission checks and defectName.
            updateDefectRow()
        }
        if (detailViewModel.detail.value?.orderRecordVo?.isNotEmpty() == true) {
            // Whenever records exist, a fresh ElevatorTicketRecordAdapter holding a copy of them
            // replaces the one from initView. The detail observer then calls setList on this new
            // adapter with the same records. With no records, the previous adapter and its rows
            // stay.
            dialogHelper = ElevatorTicketRecordAdapter(
                this,
                detailViewModel.detail.value?.orderRecordVo?.toMutableList()
            )
            mDataBind.recyclerView.adapter = dialogHelper
        }
    }

    private fun onOrderAccepted(result: String?) {
        // This is the first observer of acceptedOrderId. An empty or null value is ignored here,
        // and the second observer reports it as a network error. A non-empty value shows the
        // success toast, tells other screens through publishStateChange, and reloads.
        if (TextUtils.isEmpty(result)) return
        showAcceptSuccessToast()
        publishStateChange()
        loadDetail()
    }

    private fun applyOrderType(orderType: String) {

        // Sets the base-info labels and the page title to fixed texts. The orderType argument only
        // decides, in onDetailLoaded, whether this runs at all, not which texts appear.
        mDataBind.layoutWorkOrderBaseInfo.idReportAddress.text =
            getString(R2.StringIds.report_address_label)
        val name = "报事报修人"
        mDataBind.layoutWorkOrderBaseInfo.idReportPerson.text = name
        mDataBind.layoutWorkOrderBaseInfo.widgetOrderType.setLeftText("类型")

        val tvContentName = "内容"
        mDataBind.layoutWorkOrderBaseInfo.idReportContent.text = tvContentName
        mDataBind.commTitle.setTitle("报事报修详情")
    }

    private fun onTicketCompleted(result: String?) {
        completeDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun hideSubjectIfNeeded() {
        // Hides the subject row when isFeatureEnabled is true. That method returns false, so the
        // row keeps its visibility.
        if (isFeatureEnabled()) {
            mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.visibility = View.GONE
        }
    }

    private fun onHandlerSelected(result: Boolean?) {
        // Handles applyAddPersonFlag: it closes the add-person form, broadcasts the id and
        // reloads. The Boolean value itself is not checked.
        addPersonDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun copyOrderNo(view: View) {
        // Copies the loaded order number to the clipboard through StringHelper. Nothing happens
        // when the number is null or empty.
        val orderNo = detailViewModel.detail.value?.orderVo?.orderNo
        if (!TextUtils.isEmpty(orderNo)) {
            StringHelper.copyToClipboard(this, orderNo ?: "")
        }
    }

    private fun onAddPersonApplied(result: Boolean?) {
        confirmDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun onMarkProblemClick(view: View) {
        // An adapter for clicks(), which passes the tapped view; it simply calls openMarkProblem.
        openMarkProblem()
    }

    private fun onInformantSaved(saved: Boolean?) {
        // Handles applyDelayedFlag: it closes the delay form held in dialogS, then broadcasts the
        // change and reloads. dismissAllowingStateLoss lets this run even after the activity has
        // saved its state.
        dialogS?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun showInformantDialog(view: View) {
        // Lets the handler edit the reporter's name and phone; anyone else gets no response.
        // Nothing is sent from here. Submit redraws the two fields through bindContactFields and
        // stores the values in params with needUpdateOrderInfo set. If params holds null, the edit
        // is shown on screen but not kept.
        val detail = detailViewModel.detail.value
        val order = detail?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson()) {
            return
        }

        ElevatorTicketReporterInfoDialog(order.informant ?: "", order.phone ?: "",
            object : ElevatorTicketReporterInfoDialog.ReportNameTelListener {
                override fun onSubmit(name: String, phone: String) {
                    bindContactFields(
                        mDataBind.layoutWorkOrderBaseInfo.tvReportUser,
                        mDataBind.layoutWorkOrderBaseInfo.tvReportUserTel,
                        name,
                        phone
                    )

                    val body = detailViewModel.params.value
                    if (body != null) {
                        body.informant = name
                        body.phone = phone
                        body.needUpdateOrderInfo = true
                    }
                }
            }).show(supportFragmentManager)
    }

    private fun onHandlerSaved(saved: Boolean?) {
        // Handles applyPendingFlag: it closes the hang-up form held in applyDialog, broadcasts the
        // id and reloads.
        applyDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun openLineChooser(view: View) {
        // Opens the line chooser, for the handler only, with request code 2 and the current
        // params.lineValue. onActivityResult reads the chosen NameAndValueBean back.
        val detail = detailViewModel.detail.value
        val order = detail?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson()) {
            return
        }

        BaseChooseItemActivity.startPage(
            this@ElevatorTicketDetailActivity,
            2,
            detailViewModel.params.value?.lineValue,
            ElevatorTicketChooseLineActivity::class.java
        )
    }

    private fun onOrderDialogDismiss(saved: Boolean?) {
        // Handles applyTransferFlag. The transfer form is dismissed and the field is cleared, so a
        // second emission does not try to dismiss the same dialog again. Then the change is
        // broadcast and the ticket reloaded.
        if (dialogO != null) {
            dialogO?.dismissAllowingStateLoss()
            dialogO = null
        }
        publishStateChange()
        loadDetail()
    }

    private fun onHandleClick(view: View) {
        // Opens the subject picker, for the handler only, through openChooseSubject.
        val detail = detailViewModel.detail.value
        val order = detail?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson()) {
            return
        }
        openChooseSubject()
    }

    private fun onStateRefresh(state: String?) {
        loadDetail()
        publishStateChange()
    }

    private fun onDelayCancelled(state: String?) {
        ToastUtils2.showInfo("已取消延期")
        delayInputDialog?.dismissAllowingStateLoss()
        loadDetail()
        publishStateChange()
    }

    private fun onUnhangSuccess(state: String?) {
        ToastUtils2.showInfo("已解挂")
        delayInputDialog?.dismissAllowingStateLoss()
        loadDetail()
        publishStateChange()
    }

    private fun onAssignSuccess(state: String?) {
        assignDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun onRefreshRequested(it: Any?) {
        loadDetail()
    }

    private fun onBindSuccess(success: Boolean?) {
        ToastUtils2.showInfo("绑定成功")
        bindDialog?.dismissAllowingStateLoss()
        loadDetail()
    }

    private fun onSubmitSuccess(value: Boolean?) {
        if (value == true) {
            ToastUtils2.showInfo("提交成功")
            arriveDialog?.dismiss()
            LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        }
    }

    private fun onReloadRequested(it: Any?) {
        loadDetail()
    }

    private fun publishStateChange() {
        // Posts the intent id on channel_elevator_ticket_state_change for any observer of that
        // channel. orderId is never null, so the check always passes and an empty id is posted as
        // empty text. The fallback id from getOrderIdValue is not used here.
        val id = orderId
        if (id != null) {
            LiveEventBus.get("channel_elevator_ticket_state_change", String::class.java).post(id)
        }
    }

    // Opens the dialog or sends the request that belongs to the chosen order action.
    // Attached files are split into videos and images, which are compressed before the upload.
    private fun dispatchAction(action: String) {
        // An empty label, such as an item whose name was null in initData, does nothing.
        if (TextUtils.isEmpty(action)) {
            return
        }

        // Each branch compares the label against a resource string resolved at call time, and the
        // first equal one wins. A label equal to none of them falls through and does nothing, so
        // the labels from showBottomOperators only act when their text matches one of these
        // strings.
        when (action) {
            getString(R.string.appointment_to_site) -> {
                // reserveListener backs the confirm button and opens the reserve screen.
                // continueListener backs the skip button and sends reserve=false through
                // cancelReserve.
                val reserveListener = View.OnClickListener { view -> openReserveArrive(view) }

                val continueListener = View.OnClickListener { view -> cancelReserve(view) }

                // Stored in arriveDialog so openReserveArrive and confirm_arrive can dismiss it
                // after they navigate away.
                arriveDialog = ConfirmDialog2(
                    title = "",
                    content = "若无预约，可直接跳过，进入工单到场环节！",
                    confirmText = "继续预约",
                    confirmColor = R.color.color_c3cdd6,
                    cancelText = "跳过",
                    onClickListener = reserveListener,
                    onCancelListener = continueListener
                )
                arriveDialog?.show(supportFragmentManager)
            }

            getString(R.string.confirm_arrive) -> {
                // Starts the reserve screen with true as its last argument, where
                // openReserveArrive passes false. The informant and phone default to empty text.
                // Nothing happens without a loaded order.
                detailViewModel.detail.value?.orderVo?.let { orderInfo ->
                    val orderId = getOrderIdValue() ?: ""
                    val applyUserName = orderInfo.informant ?: ""
                    val applyUserPhone = orderInfo.phone ?: ""
                    ElevatorTicketReserveArriveActivity.start(
                        this,
                        orderId,
                        applyUserName,
                        applyUserPhone,
                        true
                    )
                    arriveDialog?.dismiss()
                }
            }

            getString(R.string.confirm_accept) -> {
                // Accepts with the intent id directly. Unlike the accept path in onClick, there is
                // no handler check and no sync-equipment check here.
                getCurrentOrderId()?.let { orderId ->
                    detailViewModel.acceptWorkOrder(orderId)
                }
            }

            getString(R.string.confirm_finish) -> {
                // When the order allows editing its type, the line, subject and equipment must
                // pass initLayoutViews first, and the transfer is flagged true. Otherwise the
                // dialog opens at once with false. A failed check has already shown its own toast,
                // so nothing more is shown here.
                detailViewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo()) {
                        if (initLayoutViews()) {
                            showTransferDialog(true, orderInfo.projectId ?: "")
                        }
                    } else {
                        showTransferDialog(false, orderInfo.projectId ?: "")
                    }
                }
            }

            getString(R.string.slave_date) -> {
                // Builds the acceptance remark form. Its submit calls confirmTicket after the same
                // attachment handling that the application forms below use.
                assignDialog = RemarkDialog(object : RemarkDialog.OnCompleteListener {
                    override fun onResult(completeElevatorTicketBody: CompleteElevatorTicketBody) {
                        // The id is read at submit time through getCurrentOrderId, which never
                        // returns null, so the check below always passes.
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // The first branch takes null and empty lists, so the second
                                // branch only ever sees a list with at least one path.
                                completeElevatorTicketBody.localFile.isNullOrEmpty() -> {
                                    detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                }

                                completeElevatorTicketBody.localFile != null -> {
                                    if (completeElevatorTicketBody.localFile!!.isEmpty()) {
                                        completeElevatorTicketBody.localFile = mutableListOf()
                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                    } else {
                                        // Splits the paths with FileUtil.isVideoUrl. A filter and
                                        // its negation are used, so every path lands in exactly
                                        // one of the two lists.
                                        val allVideo =
                                            completeElevatorTicketBody.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages =
                                            completeElevatorTicketBody.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        if (!allVideo.isNullOrEmpty()) {
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    completeElevatorTicketBody.localFile =
                                                        finalFiles.map { it.absolutePath }
                                                    detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    val videoList = ArrayList<File>()
                                                    // For video-only attachments, one thread is started
                                                    // per path. All threads share videoList, this
                                                    // LoadingDialog and the full allVideo list, and each
                                                    // gets the body, the activity and orderId. This
                                                    // method sends nothing afterwards; confirmTicket is
                                                    // reached only if VideoCompressSubmitTask calls it.
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
                                                    allVideo.forEach {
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
                                                    completeElevatorTicketBody.localFile =
                                                        allVideo.map { File(it) }.map { it.absolutePath }
                                                    detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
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
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // compressedFiles and finalFiles are created fresh
                                                    // for each submit, so two submits in a row never
                                                    // share a count.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // When no valid image exists, a toast is shown and
                                                    // no request is sent at all, even when videos were
                                                    // attached.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Only the filtered finalFiles, not allImages, go
                                                        // into the Luban chain, together with the absolute
                                                        // path of FileUtils.getCompressDir and a listener.
                                                        // compressedFiles starts empty and is passed to the
                                                        // listener next to finalFiles. Nothing after this
                                                        // call submits the ticket in this method.
                                                        Luban.with(this@ElevatorTicketDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(finalFiles)
                                                            .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .setCompressListener(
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
                                                            .launch()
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
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = ArrayList<File>()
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
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        completeElevatorTicketBody.localFile =
                                                            allFinalFiles.map { it.absolutePath }
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            completeElevatorTicketBody.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            // For image-only attachments, the same filter and
                                            // compression run, but DetailImageCompressListener
                                            // receives no video list.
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
                                                // Nothing after launch() submits in this method.
                                                // Whether confirmTicket is called depends on
                                                // DetailImageCompressListener.
                                                Luban.with(this@ElevatorTicketDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(finalFiles)
                                                    .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .setCompressListener(
                                                        DetailImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            completeElevatorTicketBody,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .launch()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            completeElevatorTicketBody.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = ArrayList<File>()
                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                            dialog.show()
                                            allImages.forEach {
                                                Thread(
                                                    VideoCompressSubmitTask(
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
                                            detailViewModel.confirmTicket(orderId, completeElevatorTicketBody)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // Shown at once. This branch neither checks for a loaded order nor validates
                // fields, unlike the application branches below.
                assignDialog?.show(supportFragmentManager)
            }

            getString(R.string.advisory_order) -> {
                // Needs a loaded order for its projectId. When the order allows editing its type,
                // a failed initLayoutViews returns from dispatchAction and the form is not opened.
                detailViewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                        return
                    }
                    addPersonDialog =
                        HandlerSelectDialog(orderInfo.projectId ?: "", object : AddPersonListener {
                            override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                                val orderId = getCurrentOrderId()
                                if (orderId != null) {
                                    when {
                                        // Null or empty attachments send the person body
                                        // unchanged.
                                        person.localFile.isNullOrEmpty() -> {
                                            detailViewModel.workOrderApplyAddPeople(orderId, person)
                                        }

                                        person.localFile != null -> {
                                            if (person.localFile!!.isEmpty()) {
                                                person.localFile = mutableListOf()
                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                            } else {
                                                // Splits the paths into the two lists in the same
                                                // way as the acceptance form, with every path in
                                                // exactly one list.
                                                val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                                val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                                if (!allVideo.isNullOrEmpty()) {
                                                    if (allImages.isNullOrEmpty()) {
                                                        if (allVideo.isEmpty()) {
                                                            val finalFiles = mutableListOf<File>()
                                                            person.localFile = finalFiles.map { it.absolutePath }
                                                            detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                        } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                            val videoList = ArrayList<File>()
                                                            // For video-only attachments, one
                                                            // VideoCompressAndUploadTask thread is started per
                                                            // path, all sharing one LoadingDialog and one
                                                            // videoList. Any request is left to the tasks.
                                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                            dialog.show()
                                                            allVideo.forEach {
                                                                Thread(
                                                                    VideoCompressAndUploadTask(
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
                                                            detailViewModel.workOrderApplyAddPeople(orderId, person)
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
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = ArrayList<File>()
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
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                            // For mixed attachments, only the images that pass
                                                            // the file check are compressed. allVideo goes along
                                                            // uncompressed to
                                                            // AddPeopleMixedImageCompressListener.
                                                            val compressedFiles = mutableListOf<File>()
                                                            val finalFiles = mutableListOf<String>()
                                                            allImages.forEach { path ->
                                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                                    finalFiles.add(path)
                                                                }
                                                            }
                                                            // If no image passes the check, the user only gets a
                                                            // toast, and neither the images nor the videos are
                                                            // sent.
                                                            if (finalFiles.isEmpty()) {
                                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            } else {
                                                                Luban.with(this@ElevatorTicketDetailActivity)
                                                                    .ignoreBy(300)
                                                                    .load(finalFiles)
                                                                    .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                    .setCompressListener(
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
                                                                    .launch()
                                                            }
                                                        } else if (allImages.isEmpty()) {
                                                            val allVideoImages = mutableListOf<File>()
                                                            if (allVideo.isEmpty()) {
                                                                val imagesFinalFiles = mutableListOf<File>()
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(allVideoImages)
                                                                allFinalFiles.addAll(imagesFinalFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = ArrayList<File>()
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
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                            val videoList = ArrayList<File>()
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
                                                            val imageFiles = allImages.map { File(it) }
                                                            if (allVideo.isEmpty()) {
                                                                val videoFiles = mutableListOf<File>()
                                                                val allFinalFiles = mutableListOf<File>()
                                                                allFinalFiles.addAll(imageFiles)
                                                                allFinalFiles.addAll(videoFiles)
                                                                person.localFile = allFinalFiles.map { it.absolutePath }
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = ArrayList<File>()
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
                                                                detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                            }
                                                        }
                                                    }
                                                } else if (allImages.isNullOrEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // For image-only attachments, the filtered images
                                                    // are compressed and AddPeopleImageCompressListener
                                                    // gets the person body and the id. Any request comes
                                                    // from that listener.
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
                                                        Luban.with(this@ElevatorTicketDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(finalFiles)
                                                            .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .setCompressListener(
                                                                AddPeopleImageCompressListener(
                                                                    compressedFiles,
                                                                    finalFiles,
                                                                    person,
                                                                    this@ElevatorTicketDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .launch()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = ArrayList<File>()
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
                                                    detailViewModel.workOrderApplyAddPeople(orderId, person)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    // Shown only inside the orderVo let, so without a loaded order this action
                    // does nothing.
                    addPersonDialog?.show(supportFragmentManager)
                }
            }

            getString(R.string.end_advisory) -> {
                // Unlike advisory_order, validation runs only when an order is loaded. The form
                // opens even without an order, because SimpleApplyAddPersonDialog takes no order
                // data.
                val orderInfo = detailViewModel.detail.value?.orderVo
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The hang-up request is workOrderApplyPending. Its result arrives on
                // applyPendingFlag, whose observer closes this form through onHandlerSaved.
                applyDialog = SimpleApplyAddPersonDialog(object : AddPersonListener {
                    override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // Null or empty attachments send the request with the body as the
                                // form built it.
                                person.localFile.isNullOrEmpty() -> {
                                    detailViewModel.workOrderApplyPending(orderId, person)
                                }

                                person.localFile != null -> {
                                    if (person.localFile!!.isEmpty()) {
                                        person.localFile = mutableListOf()
                                        detailViewModel.workOrderApplyPending(orderId, person)
                                    } else {
                                        val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        if (!allVideo.isNullOrEmpty()) {
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    detailViewModel.workOrderApplyPending(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    // For video-only attachments, one
                                                    // VideoCompressTaskAlt thread is started per path,
                                                    // all sharing this LoadingDialog and videoList.
                                                    // Nothing is sent from this method.
                                                    val videoList = ArrayList<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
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
                                                    detailViewModel.workOrderApplyPending(orderId, person)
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
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // In the mixed case the filtered images go to the
                                                    // Luban chain, and allVideo is passed to
                                                    // PendingMixedImageCompressListener.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // When no image passes the file check, a toast is
                                                    // shown and the hang-up request is not sent, videos
                                                    // included.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        Luban.with(this@ElevatorTicketDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(finalFiles)
                                                            .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .setCompressListener(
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
                                                            .launch()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = ArrayList<File>()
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
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyPending(orderId, person)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.workOrderApplyPending(orderId, person)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            // For image-only attachments,
                                            // PendingImageCompressListener receives the filtered
                                            // paths, the body and the id, and nothing is sent
                                            // until it acts.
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
                                                Luban.with(this@ElevatorTicketDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(finalFiles)
                                                    .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .setCompressListener(
                                                        PendingImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            person,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .launch()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.workOrderApplyPending(orderId, person)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = ArrayList<File>()
                                            val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                            dialog.show()
                                            allImages.forEach {
                                                Thread(
                                                    VideoCompressTaskAlt(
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
                                            detailViewModel.workOrderApplyPending(orderId, person)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // Stored in applyDialog before it is shown, so the applyPendingFlag observer can
                // dismiss this same instance.
                applyDialog?.show(supportFragmentManager)
            }

            getString(R.string.close_order) -> {
                // Follows the same gate as end_advisory: validation runs only when an order is
                // loaded, and the form opens either way.
                val orderInfo = detailViewModel.detail.value?.orderVo
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The close request is workOrderApplyClose. A true closeFlag dismisses this form
                // and also the delay form held in dialogS.
                confirmDialog = ApplyAddPersonDialog(object : AddPersonListener {
                    override fun onPersonAdded(person: ElevatorTicketApplyAddPerson) {
                        val orderId = getCurrentOrderId()
                        if (orderId != null) {
                            when {
                                // Null or empty attachments send the close request with the body
                                // unchanged.
                                person.localFile.isNullOrEmpty() -> {
                                    detailViewModel.workOrderApplyClose(orderId, person)
                                }

                                person.localFile != null -> {
                                    if (person.localFile!!.isEmpty()) {
                                        person.localFile = mutableListOf()
                                        detailViewModel.workOrderApplyClose(orderId, person)
                                    } else {
                                        val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                        val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                        if (!allVideo.isNullOrEmpty()) {
                                            if (allImages.isNullOrEmpty()) {
                                                if (allVideo.isEmpty()) {
                                                    val finalFiles = mutableListOf<File>()
                                                    person.localFile = finalFiles.map { it.absolutePath }
                                                    detailViewModel.workOrderApplyClose(orderId, person)
                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                    // For video-only attachments, one
                                                    // CloseVideoCompressTask thread is started per path,
                                                    // sharing this LoadingDialog and videoList. Any
                                                    // request comes from the tasks.
                                                    val videoList = ArrayList<File>()
                                                    val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                    dialog.show()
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
                                                    detailViewModel.workOrderApplyClose(orderId, person)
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
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                    // For mixed attachments, the checked images are
                                                    // compressed and the videos are handed uncompressed
                                                    // to CloseMixedImageCompressListener together with
                                                    // the body and the id.
                                                    val compressedFiles = mutableListOf<File>()
                                                    val finalFiles = mutableListOf<String>()
                                                    allImages.forEach { path ->
                                                        if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                            finalFiles.add(path)
                                                        }
                                                    }
                                                    // If no image passes the check, there is only a
                                                    // toast and no close request.
                                                    if (finalFiles.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        Luban.with(this@ElevatorTicketDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(finalFiles)
                                                            .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                            .setCompressListener(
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
                                                            .launch()
                                                    }
                                                } else if (allImages.isEmpty()) {
                                                    val allVideoImages = mutableListOf<File>()
                                                    if (allVideo.isEmpty()) {
                                                        val imagesFinalFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(allVideoImages)
                                                        allFinalFiles.addAll(imagesFinalFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                    val videoList = ArrayList<File>()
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
                                                    val imageFiles = allImages.map { File(it) }
                                                    if (allVideo.isEmpty()) {
                                                        val videoFiles = mutableListOf<File>()
                                                        val allFinalFiles = mutableListOf<File>()
                                                        allFinalFiles.addAll(imageFiles)
                                                        allFinalFiles.addAll(videoFiles)
                                                        person.localFile = allFinalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                        val videoList = ArrayList<File>()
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
                                                        detailViewModel.workOrderApplyClose(orderId, person)
                                                    }
                                                }
                                            }
                                        } else if (allImages.isNullOrEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.workOrderApplyClose(orderId, person)
                                        } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                            // For image-only attachments,
                                            // CloseImageCompressListener receives the filtered
                                            // paths, and any close request comes from it.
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
                                                Luban.with(this@ElevatorTicketDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(finalFiles)
                                                    .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                    .setCompressListener(
                                                        CloseImageCompressListener(
                                                            compressedFiles,
                                                            finalFiles,
                                                            person,
                                                            this@ElevatorTicketDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .launch()
                                            }
                                        } else if (allImages.isEmpty()) {
                                            val finalFiles = mutableListOf<File>()
                                            person.localFile = finalFiles.map { it.absolutePath }
                                            detailViewModel.workOrderApplyClose(orderId, person)
                                        } else if (FileUtil.isVideoUrl(allImages[0])) {
                                            val videoList = ArrayList<File>()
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
                                            detailViewModel.workOrderApplyClose(orderId, person)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // Stored in confirmDialog before it is shown, so the closeFlag observer can
                // dismiss it.
                confirmDialog?.show(supportFragmentManager)
            }

            getString(R.string.apply_advisory) -> {
                // Validation runs only when an order is loaded. The form itself needs orderVo, so
                // without one this branch ends after the check.
                val orderInfo = detailViewModel.detail.value?.orderVo
                if (orderInfo != null && orderInfo.showEditOrderTypeInfo() && !initLayoutViews()) {
                    return
                }
                // The dialog is built from orderVo.orderId and isCustomTicket(), while the callback
                // below still reads the id again through getCurrentOrderId.
                detailViewModel.detail.value?.orderVo?.let { orderVo ->
                    dialogS =
                        DelayApplyDialog(
                            orderVo.orderId,
                            orderVo.isCustomTicket(),
                            object : DelayApplyDialog.OnApplyListener {
                                // The delay request is workOrderApplyDelay. Its result arrives on
                                // applyDelayedFlag, whose observer closes this form through
                                // onInformantSaved.
                                override fun onApply(person: ElevatorTicketApplyAddPerson) {
                                    val orderId = getCurrentOrderId()
                                    if (orderId != null) {
                                        when {
                                            // Null or empty attachments send the delay request
                                            // with the body as the form built it.
                                            person.localFile.isNullOrEmpty() -> {
                                                detailViewModel.workOrderApplyDelay(orderId, person)
                                            }

                                            person.localFile != null -> {
                                                if (person.localFile!!.isEmpty()) {
                                                    person.localFile = mutableListOf()
                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                } else {
                                                    val allVideo = person.localFile?.filter { FileUtil.isVideoUrl(it) }
                                                    val allImages = person.localFile?.filter { !FileUtil.isVideoUrl(it) }

                                                    if (!allVideo.isNullOrEmpty()) {
                                                        if (allImages.isNullOrEmpty()) {
                                                            if (allVideo.isEmpty()) {
                                                                val finalFiles = mutableListOf<File>()
                                                                person.localFile = finalFiles.map { it.absolutePath }
                                                                detailViewModel.workOrderApplyDelay(orderId, person)
                                                            } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                val videoList = ArrayList<File>()
                                                                // For video-only attachments, one
                                                                // DelayVideoCompressTask thread is started per path,
                                                                // sharing this LoadingDialog and videoList. Nothing
                                                                // is sent from this method.
                                                                val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                                dialog.show()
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
                                                                detailViewModel.workOrderApplyDelay(orderId, person)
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
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = ArrayList<File>()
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
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                                // For mixed attachments, the checked images are
                                                                // compressed and allVideo goes uncompressed to
                                                                // DelayMixedImageCompressListener.
                                                                val compressedFiles = mutableListOf<File>()
                                                                val finalFiles = mutableListOf<String>()
                                                                allImages.forEach { path ->
                                                                    if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                                                        finalFiles.add(path)
                                                                    }
                                                                }
                                                                // If no image passes the check, there is only a
                                                                // toast and no delay request, even when videos were
                                                                // attached.
                                                                if (finalFiles.isEmpty()) {
                                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                                } else {
                                                                    Luban.with(this@ElevatorTicketDetailActivity)
                                                                        .ignoreBy(300)
                                                                        .load(finalFiles)
                                                                        .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                        .setCompressListener(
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
                                                                        .launch()
                                                                }
                                                            } else if (allImages.isEmpty()) {
                                                                val allVideoImages = mutableListOf<File>()
                                                                if (allVideo.isEmpty()) {
                                                                    val imagesFinalFiles = mutableListOf<File>()
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(allVideoImages)
                                                                    allFinalFiles.addAll(imagesFinalFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = ArrayList<File>()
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
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                                val videoList = ArrayList<File>()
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
                                                                val imageFiles = allImages.map { File(it) }
                                                                if (allVideo.isEmpty()) {
                                                                    val videoFiles = mutableListOf<File>()
                                                                    val allFinalFiles = mutableListOf<File>()
                                                                    allFinalFiles.addAll(imageFiles)
                                                                    allFinalFiles.addAll(videoFiles)
                                                                    person.localFile = allFinalFiles.map { it.absolutePath }
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                } else if (FileUtil.isVideoUrl(allVideo[0])) {
                                                                    val videoList = ArrayList<File>()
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
                                                                    detailViewModel.workOrderApplyDelay(orderId, person)
                                                                }
                                                            }
                                                        }
                                                    } else if (allImages.isNullOrEmpty()) {
                                                        val finalFiles = mutableListOf<File>()
                                                        person.localFile = finalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyDelay(orderId, person)
                                                    } else if (!FileUtil.isVideoUrl(allImages[0])) {
                                                        // For image-only attachments,
                                                        // DelayImageCompressListener receives the filtered
                                                        // paths, the body and the id.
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
                                                            Luban.with(this@ElevatorTicketDetailActivity)
                                                                .ignoreBy(300)
                                                                .load(finalFiles)
                                                                .setTargetDir(FileUtils.getCompressDir(this@ElevatorTicketDetailActivity).absolutePath)
                                                                .setCompressListener(
                                                                    DelayImageCompressListener(
                                                                        compressedFiles,
                                                                        finalFiles,
                                                                        person,
                                                                        this@ElevatorTicketDetailActivity,
                                                                        orderId
                                                                    )
                                                                )
                                                                .launch()
                                                        }
                                                    } else if (allImages.isEmpty()) {
                                                        val finalFiles = mutableListOf<File>()
                                                        person.localFile = finalFiles.map { it.absolutePath }
                                                        detailViewModel.workOrderApplyDelay(orderId, person)
                                                    } else if (FileUtil.isVideoUrl(allImages[0])) {
                                                        val videoList = ArrayList<File>()
                                                        val dialog = LoadingDialog(this@ElevatorTicketDetailActivity)
                                                        dialog.show()
                                                        allImages.forEach {
                                                            Thread(
                                                                DelayVideoCompressTask(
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
                                                        detailViewModel.workOrderApplyDelay(orderId, person)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    // Shown only inside the orderVo let, so without a loaded order this action
                    // shows nothing.
                    dialogS?.show(supportFragmentManager)
                }
            }

            getString(R.string.mission_accomplished) -> {
                // When the order allows editing its type, the completion form opens only after
                // initLayoutViews passes. Otherwise it opens at once. Without a loaded order,
                // nothing happens.
                detailViewModel.detail.value?.orderVo?.let { orderInfo ->
                    if (orderInfo.showEditOrderTypeInfo()) {
                        if (initLayoutViews()) {
                            showCompleteDialog()
                        }
                    } else {
                        showCompleteDialog()
                    }
                }
            }

            getString(R.string.confirm_alter), getString(R.string.cancel_apply) -> {
                // cancelAction runs only when the user confirms, and it reads the order at that
                // moment, not when the prompt opened. orderStatus.value is text, so the enum's Int
                // code is turned into decimal text before the comparison. A ticket in DELAY_AUDIT
                // goes to approveTicket, and every other status goes to reviewTicket. With no
                // order loaded, the confirm does nothing.
                val cancelAction = {
                    val orderInfo = detailViewModel.detail.value?.orderVo
                    if (orderInfo != null) {
                        if (TextUtils.equals(
                                orderInfo.orderStatus.value,
                                ElevatorTicketStatusEnum.DELAY_AUDIT.code.toString()
                            )
                        ) {
                            detailViewModel.approveTicket(getCurrentOrderId() ?: "")
                        } else {
                            detailViewModel.reviewTicket(getCurrentOrderId() ?: "")
                        }
                    }
                }

                // The cancel action runs only if the user confirms this prompt.
                DialogUtils.showSingleButtonDialogWithDefaults(
                    context = this,
                    message = "确定取消申请?",
                    action = cancelAction
                )
            }

            getString(R.string.confirm_finger) -> {
                // Calls reviewTicket only when an order is loaded at the moment of confirming,
                // with the intent id or empty text.
                val report = {
                    if (detailViewModel.detail.value?.orderVo != null) {
                        detailViewModel.reviewTicket(getCurrentOrderId() ?: "")
                    }
                }

                DialogUtils.showSingleButtonDialogWithDefaults(
                    context = this,
                    message = "确定取消工时申诉?",
                    action = report
                )
            }

            getString(R.string.cancel_advisory) -> {
                // The entered explanation goes to addRemark with the intent id. The result
                // handling belongs to the view model's observers, not to this dialog.
                val remarkDialog: InputDialog = InputDialog(
                    title = "取消延期说明",
                    inputHint = "请填写取消延期说明",
                    listener = object : InputDialog.OnSubmitListener {
                        override fun onResult(inputString: String) {
                            detailViewModel.addRemark(getCurrentOrderId() ?: "", inputString)
                        }
                    }
                )
                // Kept in delayInputDialog, the same field that solution uses, so only the most
                // recently opened of the two is held.
                delayInputDialog = remarkDialog
                remarkDialog.show(supportFragmentManager)
            }

            getString(R.string.solution) -> {
                // The entered explanation goes to addRejectRemark with the intent id, or with
                // empty text when there is none.
                val unbindDialog: InputDialog = InputDialog(
                    title = "解挂说明",
                    inputHint = "请填写解挂说明",
                    listener = object : InputDialog.OnSubmitListener {
                        override fun onResult(inputString: String) {
                            detailViewModel.addRejectRemark(getCurrentOrderId() ?: "", inputString)
                        }
                    }
                )
                delayInputDialog = unbindDialog
                unbindDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Intent 启动器，封装启动本页面所需的参数。
     */

    override fun getViewModel(): ElevatorTicketDetailViewModel {
        // Gives the base class the same detailViewModel that the rest of the screen uses.
        return detailViewModel
    }

    override fun getLayoutId(): Int {
        // The detail screen is inflated from fragment_elevator_ticket_order_detail, whose
        // generated binding type is the one this class extends BindingActivity with.
        return R.layout.fragment_elevator_ticket_order_detail
    }

    override fun initData() {
        super.initData()
        // editFlag is read before loadDetail, so onDetailLoaded sees it on the first result. A
        // missing "type" extra counts as false.
        editFlag = intent.getBooleanExtra("type", false)
        // Operator item taps are passed on by item name into dispatchAction. A null name becomes
        // empty text, which dispatchAction ignores.
        mDataBind.operatorLayout.setChildViewCLickListener(object :
                WorkOrderBottomOperatorLayout.ItemClickListener {
            override fun onItemClick(itemBean: NameAndValueBean, view: View) {
                dispatchAction(itemBean.name ?: "")
            }
        })
        loadDetail()
    }

    override fun initView() {
        // Loading UI is hooked up for the equipment and reserve view models, whose requests start
        // from onActivityResult and cancelReserve.
        initViewModelLoading(equipmentViewModel)
        initViewModelLoading(reserveViewModel)
        mDataBind.run {
            // Passes the bound onClick method, so a tap on this view reaches the accept_order or
            // choose_equipment branch only if the view's id is one of those two.
            tvTakeOrderImmediate.clicks(this@ElevatorTicketDetailActivity::onClick)
            layoutWorkOrderBaseInfo.tvCopy.clicks(::copyOrderNo)
            layoutOrderType.markEquipProblemLayout.clicks(::onMarkProblemClick)
            layoutWorkOrderBaseInfo.tvReportPersonEdit.clicks(::showInformantDialog)
            // A horizontal strip. Inside apply, a bare adapter would mean the RecyclerView's own
            // property, so the activity's picture adapter is named with
            // this@ElevatorTicketDetailActivity.
            layoutWorkOrderBaseInfo.rvPic.apply {
                layoutManager = LinearLayoutManager(
                        this@ElevatorTicketDetailActivity,
                        LinearLayoutManager.HORIZONTAL, false
                )
                // Puts a space of size 10 between the pictures, added to the strip before the
                // adapter is set.
                val decoration = this@ElevatorTicketDetailActivity.dividerBuilder()
                        .size(10, 1).asSpace().build()
                decoration.addTo(this)
                adapter = this@ElevatorTicketDetailActivity.adapter
            }
            layoutWorkOrderBaseInfo.widgetOrderType.isVisible = false
            // The record list and the take-order bar start hidden. bindDetail and
            // updateOperatorLayout decide later which of them to show.
            recyclerView.isVisible = false
            clBottomOperator.isVisible = false
            // Taps on the line and subject edit fields open the two choosers, and both return
            // early for anyone but the handler.
            layoutWorkOrderBaseInfo.widgetProfessionLine.getEditTextView().clicks(::openLineChooser)
            layoutWorkOrderBaseInfo.widgetProfessionSubject.getEditTextView().clicks(::onHandleClick)
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@ElevatorTicketDetailActivity)
                // The first record adapter is created empty here, before any detail result can
                // call setList on it. bindDetail may replace it later.
                dialogHelper =
                        ElevatorTicketRecordAdapter(this@ElevatorTicketDetailActivity)
                adapter = dialogHelper
                isVisible = false
            }
            // Logs one visit event for each initView call, with the intent id under order_id,
            // which is empty text when the extra was missing.
            EventTracker.onEvent(
                "ticket_order_detail_visit",
                mapOf("order_id" to (orderId ?: ""))
            )
        }
    }


    private fun cancelReserve(view: View) {
        // The skip path of the reserve prompt sends a reserve request with reserve=false for the
        // intent id. When reserveResult is then true, the observer reloads and shows a toast.
        reserveViewModel.ticketReserve(orderId ?: "", ElevatorTicketReserveParam().apply {
            reserve = false
        })
    }

    private fun openReserveArrive(view: View) {
        // Opens the reserve screen with false as its last argument, then closes the reserve prompt
        // if one is held. The re-sign-in prompt from canEditFlag also calls this, passing the root
        // view only to satisfy the signature.
        detailViewModel.detail.value?.orderVo?.let { orderVo ->
            ElevatorTicketReserveArriveActivity.start(
                    this,
                    orderId ?: "",
                    orderVo.informant ?: "",
                    orderVo.phone ?: "",
                    false
            )
            arriveDialog?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Each request code matches one launcher in this file:
        // 2 is the line chooser, 3 the subject chooser, 5 the defect screen, and 6 the equipment
        // chooser started with 0x06. 100 carries a scan result. Chosen values go into params with
        // needUpdateOrderInfo set, and nothing is sent from here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // DeviceIdParser turns the raw scan into an equipment id. An empty result
                    // shows a toast instead of starting a lookup.
                    val value = DeviceIdParser.resolveEquipmentId(ScanHelper.getScanResult(data))
                    if (!TextUtils.isEmpty(value)) {
                        equipmentViewModel.getEquipmentInfo(value ?: "")
                    } else {
                        app.ui.ToastUtils2.showInfo("未找到有效设备")
                    }
                }
                2 -> {
                    // The cast is to a nullable type: a missing extra gives null, and the branch
                    // is skipped.
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        // Choosing a different line clears the subject both on screen and in
                        // params, while picking the same line again keeps it. Example: lineValue
                        // "A" to "B" clears subjectId, but "A" to "A" does not.
                        if (!TextUtils.equals(
                                    detailViewModel.params.value?.lineValue, it.value
                            )
                        ) {
                            mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.setRightText("")
                            detailViewModel.params.value?.subjectId = null
                        }
                        mDataBind.layoutWorkOrderBaseInfo.widgetProfessionLine.setRightText(it.name)
                        detailViewModel.params.value?.lineName = it.name
                        detailViewModel.params.value?.lineValue = it.value
                        detailViewModel.params.value?.needUpdateOrderInfo = true
                    }
                }
                5 -> {
                    if (data?.hasExtra("key_bean") == true) {
                        // Stores the chosen defect for the next openMarkProblem call, shows its
                        // name, then reloads. When the reload arrives, updateDefectRow replaces
                        // the row text with the order's defectName if that is not empty.
                        defectVo = data.getSerializableExtra("key_bean") as ElevatorTaskRecordDetailBean.DefectVo
                        mDataBind.layoutOrderType.markEquipProblemLayout.secondText = defectVo?.defectName
                        loadDetail()
                    }
                }
                3 -> {
                    val bean = data?.getSerializableExtra("key_bean") as SubjectBean?
                    bean?.let {
                        // The chosen subject is shown and its id stored in params, and
                        // needUpdateOrderInfo is set. A reload before it is sent brings back the
                        // server's subjectId.
                        mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.setRightText(it.name)
                        detailViewModel.params.value?.subjectId = it.id
                        detailViewModel.params.value?.needUpdateOrderInfo = true
                    }
                }
                6 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null && !TextUtils.isEmpty(bean.extraBody)) {
                        try {
                            val equipmentBean = GsonUtils.fromJson(
                                    bean.extraBody,
                                    ElevatorManageEquipmentBean::class.java
                            )
                            equipmentBean?.let { applyEquipment(it) }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun applyEquipment(bean: ElevatorManageEquipmentBean) {
        // Applies a picked elevator locally. It shows the name, principal and address, puts the id
        // into params and marks needUpdateOrderInfo. The loaded orderVo is patched too, so the
        // equipment chooser opened again from onClick receives the new id as its itemId. A reload
        // replaces these patched fields with server values.
        detailViewModel.params.value?.needUpdateOrderInfo = true
        mDataBind.layoutOrderType.elevatorNameLayout.secondText = bean.equipmentName
        mDataBind.layoutOrderType.elevatorMaintenanceLayout.secondText = bean.principalName
        mDataBind.layoutOrderType.elevatorAddressLayout.secondText = bean.address
        detailViewModel.params.value?.equipmentId = bean.equipmentId
        detailViewModel.detail.value?.orderVo?.run {
            equipmentNumber = bean.equipmentId
            equipmentName = bean.equipmentName
            equipmentAddress = bean.address
        }
        // Checks the defect row again right away, without waiting for a reload.
        updateDefectRow()
    }

    /**
     * Checks run in order: line, subject, equipment. The first failure shows its toast and returns
     * false. The subject is not required when isFeatureEnabled() is true. The equipment check reads
     * the shown text, not an id.
     */
    private fun initLayoutViews(): Boolean {
        if (TextUtils.isEmpty(detailViewModel.params.value?.lineValue)) {
            app.ui.ToastUtils2.showInfo("请选择专业条线")
            return false
        }
        if (TextUtils.isEmpty(detailViewModel.params.value?.subjectId) && !isFeatureEnabled()) {
            app.ui.ToastUtils2.showInfo("请选择科目")
            return false
        }
        // secondText is filled by bindDetail from equipmentName and by applyEquipment, so either a
        // loaded or a freshly picked elevator passes this check.
        if (TextUtils.isEmpty(mDataBind.layoutOrderType.elevatorNameLayout.secondText)) {
            app.ui.ToastUtils2.showInfo("请选择电梯设备")
            return false
        }
        return true
    }

    /**
     * Later checks overwrite earlier ones. An equipment id makes the row visible, missing
     * permission hides it, and a non-empty defectName then sets it again from isFeatureEnabled()
     * alone, even if permission hid it.
     */
    private fun updateDefectRow() {
        detailViewModel.detail.value?.orderVo?.run {
            mDataBind.layoutOrderType.let {
                if (!TextUtils.isEmpty(equipmentId)) {
                    it.markEquipProblemLayout.isVisible = true
                } else {
                    it.markEquipProblemLayout.isVisible = false
                }
                if (!canMarkProblem() || !isCurrentUserHandlePerson()) {
                    it.markEquipProblemLayout.isVisible = false
                }
                if (!TextUtils.isEmpty(defectName)) {
                    // isFeatureEnabled returns false, so a non-empty defectName always shows the
                    // row here.
                    if (isFeatureEnabled()) {
                        it.markEquipProblemLayout.isVisible = false
                    } else {
                        it.markEquipProblemLayout.isVisible = true
                    }
                    // The row text follows defectName only when it is not empty. Otherwise the row
                    // keeps its current text, such as a name set from the defect screen's result.
                    it.markEquipProblemLayout.secondText = defectName
                }
            }
        }
    }

    private fun addReserveOperations(list: MutableList<String>) {
        // Adds a reserve item only for custom tickets. Reserve status "0" or "2" adds the reserve
        // label, and "1" adds the reserved label. Any other value, or a ticket that is not custom,
        // adds nothing. The COMPLETED list calls this after hang up, so a reserve item is always
        // last.
        detailViewModel.detail.value?.orderVo?.let { data ->
            if (data.isCustomTicket()) {
                when (data.reserveStatusValue()) {
                    "0" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserve))
                    }
                    "1" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserved))
                    }
                    "2" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserve))
                    }
                }
            }
        }
    }

    private fun showBottomOperators(list: List<String>, flag: Boolean = true) {
        // Turns labels into items whose name and value are both the label, and initData passes the
        // name on to dispatchAction. An item is marked checked when its label equals the
        // primary-operation string. flag defaults to true, and only CONFIRM passes false.
        val data = list.map {
            NameAndValueBean(it, it).apply {
                checkState = TextUtils.equals(value, getString(R.string.elevator_ticket_operate_primary))
            }
        }
        mDataBind.operatorLayout.setItems(data.toMutableList(), flag)
    }

    @SuppressLint("SetTextI18n")
    private fun bindContactFields(
            textView: TextView,
            secondTextView: TextView,
            name: String,
            phone: String?
    ) {
        // Masks the name and phone with StringUtils only when owner is exactly false. A null
        // owner, or no loaded order, shows them in full. The masking applies both to server values
        // in bindDetail and to edits from showInformantDialog.
        val notOwner = detailViewModel.detail.value?.orderVo?.owner == false
        if (notOwner) {
            textView.text = StringUtils.maskName(name)
            secondTextView.text = StringUtils.maskMobileNumber(phone ?: "")
        } else {
            textView.text = name
            secondTextView.text = phone
        }
        textView.clicks {
            // Tapping the name opens the call dialog only for a non-empty phone. The phone field's
            // tap, set below, opens it without that check.
            if (!TextUtils.isEmpty(phone)) {
                PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
            }
        }
        secondTextView.clicks { PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog") }
    }

    fun getOrderIdValue(): String? {
        // Prefers the intent id and falls back to the loaded order's orderId. It returns null only
        // when the intent id is empty and no order, or no orderId, has loaded.
        if (!TextUtils.isEmpty(orderId)) {
            return orderId
        }
        return detailViewModel.detail.value?.orderVo?.orderId
    }

    override fun onClick(v: View) {
        // Handles taps from views registered with this listener, told apart by id. Any other id
        // does nothing.
        when (v.id) {
            R.id.accept_order -> {

                val equipmentId = detailViewModel.params.value?.equipmentId
                val sync = detailViewModel.detail.value?.orderVo?.sync ?: false
                // A ticket with sync true cannot be accepted until params.equipmentId is set.
                // bindDetail and applyEquipment fill that value.
                if (sync && TextUtils.isEmpty(equipmentId)) {
                    ToastUtils.showInfo("请选择电梯设备")
                    return
                }
                val id = getOrderIdValue()
                if (id != null) {
                    val orderVo = detailViewModel.detail.value?.orderVo
                    if (orderVo != null) {
                        //只有处理人或者协助人才可以受理
                        if (orderVo.isRealHandlePerson()) {
                            detailViewModel.acceptWorkOrder(id)
                        } else {
                            ToastUtils.showInfo("您不是工单处理人或协助人，无法受理")
                        }
                    }
                }
            }

            R.id.choose_equipment -> {
                // The chooser opens only while operatorLayout is enabled. Request code 0x06 equals
                // 6, which is the onActivityResult branch that parses the picked elevator. The
                // current equipmentNumber is passed as itemId.
                if (mDataBind.operatorLayout.isEnabled)
                    ElevatorTicketChooseEquipmentActivity.startForResult(
                        activity = this,
                        requestCode = 0x06,
                        projectId = detailViewModel.detail.value?.orderVo?.projectId ?: "",
                        communityId = detailViewModel.detail.value?.orderVo?.communityId ?: "",
                        itemId = detailViewModel.detail.value?.orderVo?.equipmentNumber
                    )
            }

        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no later tick calls loadDetail for a destroyed
        // screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun subscribe() {

        // Registered with this activity as the lifecycle owner, so the observer receives values
        // only while the activity is at least started, and it is removed when the activity is
        // destroyed.
        detailViewModel.detail.observe(this) {
            // The LiveData can hold null, for example before the first load, and such values are
            // skipped.
            if (it == null)
                return@observe
            onDetailLoaded(it)

            if (it.orderRecordVo != null) {
                // Called after onDetailLoaded, so setList reaches whichever adapter bindDetail has
                // just installed.
                dialogHelper.setList(it.orderRecordVo)
            }

            if (id != null) {

                // Runs on every emission, including the 30-second polls: whenever the order has
                // planCompleteAt, cancelTicket is called with the resolved id.
                if (it.orderVo?.planCompleteAt != null) {
                    detailViewModel.cancelTicket(id!!)
                }

            }

        }

        detailViewModel.acceptedOrderId.observe(this) { onOrderAccepted(it) }
        // 工单状态
        detailViewModel.acceptedOrderId.observe(this) { statusCode ->
            if (!TextUtils.isEmpty(statusCode)) {
                // The second observer of acceptedOrderId reads the same value as a status. "0",
                // "1" and "2" show fixed messages, any other non-empty value does nothing here,
                // and an empty or null value is reported as a network error. Both observers
                // receive every value.
                when (statusCode) {
                    "0" -> {
                        ToastUtils.showInfo("工单不存在")
                    }

                    "1" -> {
                        // For "1" and "2", editing is switched off both locally and in the view
                        // model. The "1" dialog's button opens a new detail screen for the same id
                        // with editFlag off, and this screen stays open.
                        editFlag = false
                        detailViewModel.setCanEdit(false)
                        Tips.showConfirm(
                            this, "", "此工单已受理", "知道了",
                            onClickRight = {

                                ElevatorTicketDetailActivity.start(this, id!!)
                                return@showConfirm false
                            }
                        )
                    }

                    "2" -> {
                        editFlag = false
                        detailViewModel.setCanEdit(false)
                        Tips.showConfirm(
                            this, "", "此工单已处理完成", "知道了",
                            onClickRight = {
                                return@showConfirm false
                            }
                        )
                    }

                    else -> {}
                }
            } else {
                ToastUtils.showInfo("网络错误,请稍候重试")
            }
        }
        detailViewModel.orderIdLive.observe(this) {
            // A non-empty id means the result was submitted: the user gets a toast and the screen
            // closes. An empty value is ignored.
            if (!TextUtils.isEmpty(it)) {

                ToastUtils.showInfo("已提交处理结果")

                finish()
            }

        }

        // Each application closes its form and reloads the detail on every emission.
        detailViewModel.applyDelayedFlag.observe(this) {
            ToastUtils.showInfo("已提交超时申请")
            onInformantSaved(it)
        }
        detailViewModel.applyPendingFlag.observe(this) {
            ToastUtils.showInfo("已提交挂起申请")
            onHandlerSaved(it)
        }
        detailViewModel.applyAddPersonFlag.observe(this) { onHandlerSelected(it) }
        detailViewModel.applyTransferFlag.observe(this) { onOrderDialogDismiss(it) }
        detailViewModel.applyDelayResult.observe(this) {
            // Only true shows the saved toast; no form is dismissed and nothing is reloaded.
            if (it) {
                ToastUtils.showInfo("已保存")
            }
        }
        detailViewModel.applyPendingResult.observe(this) {
            if (it) {
                ToastUtils.showInfo("已保存")
            }
        }
        detailViewModel.closeFlag.observe(this) {
            // false reports that no overtime application exists. true shows a toast and dismisses
            // both the close form and the delay form, with plain dismiss rather than the
            // state-loss form used elsewhere.
            if (!it) {
                ToastUtils.showInfo("没有超时申请记录")
            } else {
                ToastUtils.showInfo("已关闭超时申请")
                confirmDialog?.dismiss()
                dialogS?.dismiss()
            }

        }
        detailViewModel.orderIdLiveAlt.observe(this) {

            // Closes the screen for any value, with no toast. orderIdLiveAlt, operatedOrderId,
            // pendingOrderId and confirmedOrderId all end the screen, and only operatedOrderId and
            // pendingOrderId show a toast first.
            finish()
        }
        detailViewModel.operatedOrderId.observe(this) {
            ToastUtils.showInfo("已确认")

            finish()
        }

        detailViewModel.pendingOrderId.observe(this) {
            ToastUtils.showInfo("已取消挂起")

            finish()
        }

        detailViewModel.confirmedOrderId.observe(this) {

            finish()
        }

        LiveEventBus.get("channel_send_work_order_success", Any::class.java)
            .observe(this, Observer {
                // Any post on channel_send_work_order_success closes this screen, whatever its
                // payload.
                finish()
            })

        //定位打卡是否已经签到到达现场
        detailViewModel.canEditFlag.observe(this) {
            // canEditFlag also decides whether the flow records can be edited, through
            // dialogHelper.canEdit. true opens the completion form at once. false asks the user to
            // sign in on site again and sends them to the reserve screen.
            dialogHelper.canEdit = it
            if (it) {
                showCompleteDialog()
            } else {
                Tips.showMessage(
                    this,
                    "您在现场的打卡签到已过期，请重新签到",
                    "重新签到",
                    onConfirmCallback = confirm@{
                        openReserveArrive(mDataBind.root)
                        return@confirm false
                    })
            }

        }
        //服务人员打卡到达现场
        reserveViewModel.reserveResult.observe(this) {
            // Only a true result reloads the ticket and confirms the sign-in with a toast.
            if (it) {
                loadDetail()
                ToastUtils.showInfo("已签到")
            }
        }

        LiveEventBus.get("channel_work_order_reserve_success", Any::class.java)
            .observe(this, Observer {
                // Any post on channel_work_order_reserve_success closes this screen, whatever its
                // payload.
                finish()
            })

    }

    private fun isFeatureEnabled(): Boolean {
        // Always false. As a result, hideSubjectIfNeeded never hides the subject row,
        // initLayoutViews always requires a subject, and updateDefectRow shows the defect row
        // whenever defectName is not empty.
        return false
    }

}
