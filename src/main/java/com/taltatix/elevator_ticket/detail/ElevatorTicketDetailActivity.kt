package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import e.u.a.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReportDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import com.taltatix.elevator_ticket.dialog.InputDialog
import com.taltatix.elevator_ticket.dialog.RemarkDialog
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

@RouterAnno(host = "elevator_ticket", path = "ElevatorTicketDetailActivity")
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Both extras are read back by this activity: "key_id" becomes orderId, and "type"
         * defaults to false when the caller leaves it out.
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
     * This view model is supplied by Koin, while the three below use the androidx default factory.
     * A type moved between the two styles must be resolvable by the new provider.
     */
    private val viewModel: ElevatorTicketDetailViewModel by viewModel()

    private val equipmentViewModel by viewModels<ElevatorEquipmentViewModel>()
    private val lineViewModel by viewModels<ElevatorDictionaryViewModel>()

    private val reserveViewModel by viewModels<ElevatorTicketReserveArriveViewModel>()
    /**
     * Lazy because the intent is only usable once the activity is attached. A missing "key_id"
     * extra yields an empty string rather than null.
     */
    private val orderId by lazy {
        intent.getStringExtra("key_id") ?: ""
    }
    private var editFlag = false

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
    private var arriveDialog: ConfirmDialog2? = null

    private var completeDialog: CompleteTicketDialog? = null

    private var assignDialog: RemarkDialog? = null
    private var delayInputDialog: InputDialog? = null
    private var dialogS: DelayApplyDialog? = null
    private var addPersonDialog: HandlerSelectDialog? = null
    private var applyDialog: SimpleApplyAddPersonDialog? = null
    private lateinit var dialogHelper: ElevatorTicketRecordAdapter
    private var countDownTimer: CountDownTimer? = null
    private var defectVo: ElevatorTaskRecordDetailBean.DefectVo? = null
    private var dialogO: ElevatorTicketChooseHandlerDialog? = null
    private var confirmDialog: ApplyAddPersonDialog? = null

    /**
     * Does nothing when the detail or its orderVo has not loaded yet. Null informant, phone and
     * address are passed to the dialog as empty strings.
     */
    private fun showInformantDialog() {
        val bean = viewModel.detail.value
        bean?.let {
            val order = it.orderVo
            order?.let {
                val name = order.informant ?: ""
                val phone = order.phone ?: ""
                val address = order.address ?: ""
                // Each call builds a new dialog and overwrites the previous reference.
                bindDialog = ElevatorTicketReportDialog(
                    name,
                    phone,
                    address,
                    object : ElevatorTicketReportDialog.OnSubmitListener {
                        override fun onSubmit(name: String, phone: String, relationType: String) {
                            // A null houseId is sent as an empty string, so the view model always
                            // receives non-null arguments.
                            viewModel.addHousePerson(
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
     * The request is only issued when getOrderIdValue() returns a non-null id. This calls
     * arriveAtSite, not a plain fetch of the detail.
     */
    private fun loadDetail() {
        getOrderIdValue()?.let {
            viewModel.arriveAtSite(it)
        }
    }


    /**
     * Shows nothing until both the detail and its orderVo are present. The dialog is configured
     * from the order's sourceValue and orderTypeValue.
     */
    private fun showCompleteDialog() {
        val bean = viewModel.detail.value
        bean?.let {
            it.orderVo?.let {
                completeDialog = CompleteTicketDialog(
                    it.sourceValue,
                    it.orderTypeValue,
                    object :
                        CompleteTicketDialog.OnSubmitListener {
                        override fun onSubmit(body: CompleteElevatorTicketBody) {
                            // If getOrderIdValue() returns null, the submitted body is dropped and
                            // nothing is sent.
                            getOrderIdValue()?.let { ticketId ->
                                val activity = this@ElevatorTicketDetailActivity
                                // With no attachments the body is submitted at once, with no
                                // loading dialog and no compression.
                                if (body.localFile.isNullOrEmpty()) {
                                    viewModel.completeWorkOrder(ticketId, body)
                                } else {
                                    body.localFile?.let { files ->
                                        if (files.isEmpty()) {
                                            body.localFile = listOf()
                                            viewModel.completeWorkOrder(ticketId, body)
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
                                                        viewModel.completeWorkOrder(ticketId, body)
                                                    } else if (FileUtil.isVideoUrl(videoFile.first())) {
                                                        //每个视频单独线程处理，全部完成后提交
                                                        val videoFileList = mutableListOf<File>()
                                                        // The loading dialog is shown before any worker
                                                        // starts, and the last worker dismisses it on the UI
                                                        // thread right before submitting.
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        videoFile.forEach { path ->
                                                            Thread {
                                                                // Every worker appends under the same lock, so
                                                                // exactly one worker sees the size reach
                                                                // videoFile.size. For example, with 3 videos only
                                                                // the third append triggers the submit, and the
                                                                // submit runs once. The resulting order follows
                                                                // thread scheduling, not the order the user picked.
                                                                synchronized(videoFileList) {
                                                                    videoFileList.add(File(path))
                                                                    if (videoFileList.size == videoFile.size) {
                                                                        activity.runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            // Each path goes through File(path).absolutePath, so
                                                                            // relative paths reach the view model as absolute
                                                                            // ones.
                                                                            body.localFile = videoFileList.map { file -> file.absolutePath }
                                                                            viewModel.completeWorkOrder(ticketId, body)
                                                                        }
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        body.localFile = videoFile.map { path -> File(path) }
                                                            .map { file -> file.absolutePath }
                                                        viewModel.completeWorkOrder(ticketId, body)
                                                    }
                                                }
                                                //有图片
                                                else {
                                                    if (photoFile.isEmpty()) {
                                                        val photoFileList = mutableListOf<File>()
                                                        if (videoFile.isEmpty()) {
                                                            body.localFile = (photoFileList + mutableListOf<File>())
                                                                .map { file -> file.absolutePath }
                                                            viewModel.completeWorkOrder(ticketId, body)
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
                                                                                viewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            viewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    } else if (!FileUtil.isVideoUrl(photoFile.first())) {
                                                        //先压缩图片，完成后与视频一起提交
                                                        val compressedPhotos = mutableListOf<File>()
                                                        // Only compressible photos are kept: the path is
                                                        // non-empty, names a regular file and exists.
                                                        // Invalid entries are dropped without notice. For
                                                        // example, 3 picked photos with 1 deleted from disk
                                                        // gives 2 compressed photos plus the videos.
                                                        val validPhotos = photoFile.filter { path ->
                                                            !TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()
                                                        }
                                                        // When no photo survives the filter, only a toast is
                                                        // shown. The videos are not submitted on their own
                                                        // in this case.
                                                        if (validPhotos.isEmpty()) {
                                                            ToastUtils2.showInfo("\u538b\u7f29\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u56fe\u7247\u662f\u5426\u6709\u6548")
                                                        } else {
                                                            // ignoreBy(300) makes Luban leave images smaller
                                                            // than 300 KB uncompressed. Output files are written
                                                            // to the app's compress directory, not next to the
                                                            // originals.
                                                            Luban.with(activity).ignoreBy(300).load(validPhotos)
                                                                .setTargetDir(FileUtils.getCompressDir(activity).absolutePath)
                                                                .setCompressListener(object : OnCompressListener {
                                                                    override fun onStart() {
                                                                    }

                                                                    // Luban reports once per input file. The body is
                                                                    // submitted only when the count of results equals
                                                                    // validPhotos.size.
                                                                    override fun onSuccess(file: File) {
                                                                        compressedPhotos.add(file)
                                                                        // Compressed photos come first in localFile and
                                                                        // videos follow. For example, 2 valid photos and 1
                                                                        // video give [photo, photo, video] after the second
                                                                        // onSuccess.
                                                                        if (compressedPhotos.size == validPhotos.size) {
                                                                            body.localFile = (compressedPhotos + videoFile.map { path -> File(path) })
                                                                                .map { result -> result.absolutePath }
                                                                            viewModel.completeWorkOrder(ticketId, body)
                                                                        }
                                                                    }

                                                                    // onError leaves the count short of
                                                                    // validPhotos.size, so a single failed photo means
                                                                    // this completion is never submitted and no message
                                                                    // is shown.
                                                                    override fun onError(e: Throwable) {
                                                                    }
                                                                }).launch()
                                                        }
                                                    } else if (photoFile.isEmpty()) {
                                                        val photoFileList = mutableListOf<File>()
                                                        if (videoFile.isEmpty()) {
                                                            body.localFile = (photoFileList + mutableListOf<File>())
                                                                .map { file -> file.absolutePath }
                                                            viewModel.completeWorkOrder(ticketId, body)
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
                                                                                viewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            viewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    } else if (FileUtil.isVideoUrl(photoFile.first())) {
                                                        val photoFileList = mutableListOf<File>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        photoFile.forEach { path ->
                                                            Thread {
                                                                // The same lock-and-count rule as the video workers
                                                                // applies here: only the worker that makes
                                                                // photoFileList.size equal photoFile.size posts the
                                                                // submit, and photos precede videos in the body.
                                                                synchronized(photoFileList) {
                                                                    photoFileList.add(File(path))
                                                                    if (photoFileList.size == photoFile.size) {
                                                                        activity.runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            body.localFile = (photoFileList + videoFile.map { video -> File(video) })
                                                                                .map { file -> file.absolutePath }
                                                                            viewModel.completeWorkOrder(ticketId, body)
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
                                                            viewModel.completeWorkOrder(ticketId, body)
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
                                                                                viewModel.completeWorkOrder(ticketId, body)
                                                                            }
                                                                        }
                                                                    }
                                                                }.start()
                                                            }
                                                        } else {
                                                            body.localFile = (photoFileList + videoFile.map { path -> File(path) })
                                                                .map { file -> file.absolutePath }
                                                            viewModel.completeWorkOrder(ticketId, body)
                                                        }
                                                    }
                                                }
                                            }
                                            //没有视频
                                            else if (photoFile.isEmpty()) {
                                                body.localFile = listOf()
                                                viewModel.completeWorkOrder(ticketId, body)
                                            } else if (!FileUtil.isVideoUrl(photoFile.first())) {
                                                //压缩图片后提交
                                                val compressedPhotos = mutableListOf<File>()
                                                // The photo-only path applies the same validity
                                                // filter as the mixed path. Unusable paths are
                                                // skipped, and an all-invalid selection ends with a
                                                // toast and no submission.
                                                val validPhotos = photoFile.filter { path ->
                                                    !TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()
                                                }
                                                if (validPhotos.isEmpty()) {
                                                    ToastUtils2.showInfo("\u538b\u7f29\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u56fe\u7247\u662f\u5426\u6709\u6548")
                                                } else {
                                                    // Photos above 300 KB are recompressed into the
                                                    // compress directory before upload. Smaller ones are
                                                    // passed through by Luban.
                                                    Luban.with(activity).ignoreBy(300).load(validPhotos)
                                                        .setTargetDir(FileUtils.getCompressDir(activity).absolutePath)
                                                        .setCompressListener(object : OnCompressListener {
                                                            override fun onStart() {
                                                            }

                                                            // With 4 valid photos, the fourth onSuccess submits
                                                            // 4 compressed paths. If any compression fails,
                                                            // onError leaves the count short and nothing is
                                                            // sent.
                                                            override fun onSuccess(file: File) {
                                                                compressedPhotos.add(file)
                                                                if (compressedPhotos.size == validPhotos.size) {
                                                                    body.localFile = compressedPhotos.map { result -> result.absolutePath }
                                                                    viewModel.completeWorkOrder(ticketId, body)
                                                                }
                                                            }

                                                            override fun onError(e: Throwable) {
                                                            }
                                                        }).launch()
                                                }
                                            } else if (photoFile.isEmpty()) {
                                                body.localFile = listOf()
                                                viewModel.completeWorkOrder(ticketId, body)
                                            } else if (FileUtil.isVideoUrl(photoFile.first())) {
                                                val photoFileList = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                photoFile.forEach { path ->
                                                    Thread {
                                                        // Each worker adds under the list's lock, and the
                                                        // one that completes the count hands the submit to
                                                        // the UI thread. For example, 2 paths means the
                                                        // second add submits.
                                                        synchronized(photoFileList) {
                                                            photoFileList.add(File(path))
                                                            if (photoFileList.size == photoFile.size) {
                                                                activity.runOnUiThread {
                                                                    loadingDialog.dismiss()
                                                                    body.localFile = photoFileList.map { file -> file.absolutePath }
                                                                    viewModel.completeWorkOrder(ticketId, body)
                                                                }
                                                            }
                                                        }
                                                    }.start()
                                                }
                                            } else {
                                                body.localFile = photoFile.map { path -> File(path) }
                                                    .map { file -> file.absolutePath }
                                                viewModel.completeWorkOrder(ticketId, body)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // The dialog is attached to the activity's fragment manager and replaces the
                // previously held completeDialog reference.
                completeDialog?.show(supportFragmentManager)
            }

        }
    }
}
