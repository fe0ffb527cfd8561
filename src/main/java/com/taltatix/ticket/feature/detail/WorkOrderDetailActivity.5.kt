package com.taltatix.ticket.feature.detail

import android.text.TextUtils
import android.view.View
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog2
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.isVideoUrl
import com.pelmeza.basecore.widget.LoadingDialog
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import e.u.a.tag.WorkOrderPicAdapter
import n.a.a.g_2
import java.io.File

/**
 * Registers this screen with the component router under this path, so it can be opened by that
 * path string.
 */
@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    companion object {
    }

    /**
     * Entry point for finishing a step on the order. Validation runs first and a failure returns
     * before any dialog is built. The checked state of cbComplete picks the dialog: checked opens
     * the completion dialog, unchecked opens the arrival dialog.
     */
    private fun showCompleteDialog() {
        if (!validateBeforeSubmit2()) return
        if (mDataBind.layoutOrderType.cbComplete.isChecked) {
            // The listener only fires a request when a current order id exists. With no id, the
            // submitted body is dropped.
            actionDialog = WorkOrderCompleteDialog2(1, object : WorkOrderCompleteDialog2.OnSubmitListener {
                override fun onSubmit(body: CompleteWorkOrderBody) {
                    getCurrentOrderId()?.let {
                        getWorkOrderViewModel().completeWorkOrderSafe(it, body, true)
                    }
                }

            })
            // The dialog is kept in actionDialog as well as shown, so the activity holds a
            // reference to the instance on screen.
            actionDialog?.show(supportFragmentManager)
        } else {
            // Arrival flow. The body from the dialog gets the two time fields filled in here. Any
            // attachments are then split into photos and videos and compressed before
            // arriveWorkOrder is called.
            arriveDialog = WorkOrderArriveDialog(object : WorkOrderArriveDialog.OnSubmitListener {
                override fun onSubmit(body: CompleteWorkOrderBody) {
                    // Nothing is sent when there is no current order id. This includes skipping
                    // every compression step below.
                    getCurrentOrderId()?.let { orderId ->
                        body.planArriveAt =
                            getWorkOrderViewModel().workOrderDetail.value?.orderVo?.planArriveAt
                                ?: ""
                        // The arrival time is taken from the device clock when Submit is pressed,
                        // not when the dialog opens.
                        body.arriveAt =
                            DateHelper.formatNow(DateHelper.dateTimePattern)
                        // With no attachments at all, the arrival is submitted at once and nothing
                        // is compressed.
                        if (body.localFile.isNullOrEmpty()) {
                            getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                        } else {

                            body.localFile?.let { localFiles ->
                                if (localFiles.isEmpty()) {
                                    body.localFile = mutableListOf()
                                    getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                } else {
                                    // 区分视频和图片，分别压缩后上传
                                    val localPhoto: List<String> =
                                        localFiles.filter { url -> !url.isVideoUrl() }
                                    // Both lists keep the original relative order. For example,
                                    // [a.jpg, b.mp4, c.png] gives photos [a.jpg, c.png] and videos
                                    // [b.mp4].
                                    val localVideo: List<String> =
                                        localFiles.filter { url -> url.isVideoUrl() }
                                    // At least one video is attached. Photos may or may not be
                                    // present.
                                    if (localVideo.isNotEmpty()) {
                                        // Videos only. One loading dialog is shown before any work
                                        // starts and is handed to every task.
                                        if (localPhoto.isEmpty()) {
                                            if (localVideo.isNotEmpty()) {
                                                if (localVideo[0].isVideoUrl()) {
                                                    val compressedVideos = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    localVideo.forEach {
                                                        // One thread per video, so three videos start three
                                                        // threads. Every task gets the same compressedVideos
                                                        // list and the full localVideo list, plus the body
                                                        // and order id used for the final submit.
                                                        Thread(
                                                            VideoCompressTask(
                                                                it,
                                                                this@WorkOrderDetailActivity,
                                                                loadingDialog,
                                                                compressedVideos,
                                                                localVideo,
                                                                body,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val videoFiles = mutableListOf<File>()
                                                    localVideo.forEach { videoFile ->
                                                        videoFiles.add(File(videoFile))
                                                    }
                                                    body.localFile = videoFiles.map { it.absolutePath } as MutableList<String>
                                                    getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                                }
                                            } else {
                                                body.localFile = mutableListOf()
                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            }

                                        } else if (localPhoto.isEmpty()) {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            } else if (localVideo[0].isVideoUrl()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                localVideo.forEach {
                                                    Thread(
                                                        VideoCompressWithImagesTask(
                                                            it,
                                                            this@WorkOrderDetailActivity,
                                                            loadingDialog,
                                                            compressedVideos,
                                                            localVideo,
                                                            compressedImages,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                var videoFiles = mutableListOf<File>()
                                                localVideo.forEach { videoFile ->
                                                    videoFiles.add(File(videoFile))
                                                }
                                                var compressedVideos = mutableListOf<File>()
                                                compressedVideos.addAll(compressedImages)
                                                compressedVideos.addAll(videoFiles)
                                                body.localFile = compressedVideos.map {
                                                    it.absolutePath
                                                } as MutableList<String>

                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            }
                                        } else if (!localPhoto[0].isVideoUrl()) {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            // 校验前消除无效路径
                                            val validLocalPhoto = mutableListOf<String>()
                                            // A path is kept only when it is non-empty and names
                                            // an existing regular file. Directories and blank
                                            // entries are dropped before compression.
                                            localPhoto.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(
                                                        path
                                                    ).exists()
                                                ) {
                                                    validLocalPhoto.add(path)
                                                }
                                            }
                                            // When every photo path is rejected, the user sees a
                                            // toast and no arrival request is made.
                                            if (validLocalPhoto.isNullOrEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")

                                            } else {
                                                // Compresses the valid photos through g_2, writing
                                                // output under the app's compression cache
                                                // directory. The listener receives the same
                                                // validLocalPhoto list that was handed in here.
                                                g_2.o(this@WorkOrderDetailActivity)
                                                    .p(300)
                                                    .y(validLocalPhoto)
                                                    .F(FileUtils.getCompressCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .B(
                                                        PhotoCompressThenVideoListener(
                                                            compressedImages,
                                                            validLocalPhoto,
                                                            this@WorkOrderDetailActivity,
                                                            localVideo,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .r()
                                            }
                                        } else if (localPhoto.isEmpty()) {
                                            val compressedImages = mutableListOf<File>()
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            } else if (localVideo[0].isVideoUrl()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                localVideo.forEach {
                                                    Thread(
                                                        FallbackVideoCompressWithImagesTask(
                                                            it,
                                                            this@WorkOrderDetailActivity,
                                                            loadingDialog,
                                                            compressedVideos,
                                                            localVideo,
                                                            compressedImages,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val videoFiles = mutableListOf<File>()
                                                localVideo.forEach { videoFile ->
                                                    videoFiles.add(File(videoFile))
                                                }
                                                val compressedVideos = mutableListOf<File>()
                                                compressedVideos.addAll(compressedImages)
                                                compressedVideos.addAll(videoFiles)
                                                body.localFile = compressedVideos.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            }
                                        } else if (localPhoto[0].isVideoUrl()) {
                                            val compressedPhotos = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            localPhoto.forEach {
                                                Thread(
                                                    PhotoListCompressThenVideoTask(
                                                        it,
                                                        this@WorkOrderDetailActivity,
                                                        loadingDialog,
                                                        compressedPhotos,
                                                        localPhoto,
                                                        this@WorkOrderDetailActivity,
                                                        localVideo,
                                                        body,
                                                        this@WorkOrderDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            localPhoto.forEach { photo ->
                                                compressedImages.add(File(photo))
                                            }
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                            } else {
                                                if (localVideo[0].isVideoUrl()) {
                                                    val compressedVideos = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    localVideo.forEach {
                                                        Thread(
                                                            VideoCompressWithPhotoFilesTask(
                                                                it,
                                                                this@WorkOrderDetailActivity,
                                                                loadingDialog,
                                                                compressedVideos,
                                                                localVideo,
                                                                compressedImages,
                                                                body,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val videoFiles = mutableListOf<File>()
                                                    localVideo.forEach { videoFile ->
                                                        videoFiles.add(File(videoFile))
                                                    }
                                                    val compressedVideos = mutableListOf<File>()
                                                    compressedVideos.addAll(compressedImages)
                                                    compressedVideos.addAll(videoFiles)
                                                    body.localFile = compressedVideos.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                                }
                                            }
                                        }


                                    } else {
                                        // No videos, and no photos left after the split, so the
                                        // arrival is submitted with an empty attachment list.
                                        if (localPhoto.isEmpty()) {
                                            body.localFile = mutableListOf()
                                            getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                        } else if (!localPhoto[0].isVideoUrl()) {
                                            val compressedImages = mutableListOf<File>()
                                            // 校验前消除无效路径
                                            val validLocalPhoto = mutableListOf<String>()
                                            localPhoto.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(
                                                        path
                                                    ).exists()
                                                ) {
                                                    validLocalPhoto.add(path)
                                                }
                                            }
                                            // All photo paths were rejected, so nothing is
                                            // submitted and only the toast is shown.
                                            if (validLocalPhoto.isNullOrEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Unlike the mixed case, this listener gets no video
                                                // list. Only the compressed photos travel with the
                                                // body.
                                                g_2.o(this@WorkOrderDetailActivity)
                                                    .p(300)
                                                    .y(validLocalPhoto)
                                                    .F(FileUtils.getCompressCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .B(
                                                        PhotoCompressListener(
                                                            compressedImages,
                                                            validLocalPhoto,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .r()
                                            }
                                        } else if (localPhoto.isEmpty()) {
                                            body.localFile = mutableListOf()
                                            getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                        } else if (localPhoto[0].isVideoUrl()) {
                                            val compressedVideos = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            localPhoto.forEach {
                                                Thread(
                                                    PhotoListVideoCompressTask(
                                                        it,
                                                        this@WorkOrderDetailActivity,
                                                        loadingDialog,
                                                        compressedVideos,
                                                        localPhoto,
                                                        body,
                                                        this@WorkOrderDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }

                                        } else {
                                            var arrayListOf = mutableListOf<File>()
                                            localPhoto.forEach { videoFile ->
                                                arrayListOf.add(File(videoFile))
                                            }
                                            body.localFile = arrayListOf.map { it.absolutePath } as MutableList<String>
                                            getWorkOrderViewModel().arriveWorkOrder(orderId, body)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Kept in arriveDialog so the activity holds a reference to the dialog instance on
            // screen.
            arriveDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Does nothing until the order detail has loaded. Null informant, phone and address are shown
     * as empty strings.
     */
    private fun showContactDialog() {
        getWorkOrderViewModel().workOrderDetail.value?.orderVo?.let { order ->
            val informant = order.informant ?: ""
            val phone = order.phone ?: ""
            val address = order.address ?: ""
            bindDialogFragment =
                ReportDialog2(informant, phone, address, object : ReportDialog2.OnSubmitListener {
                    // This phone parameter shadows the order's phone above, so the request carries
                    // the name and phone the user entered in the dialog, not the ones prefilled
                    // from the order.
                    override fun onSubmit(name: String, phone: String, relationType: String) {
                        // A missing houseId is sent as an empty string rather than skipping the
                        // request.
                        getWorkOrderViewModel().applyAddHouseRelation(
                            order.houseId ?: "",
                            phone,
                            name,
                            relationType
                        )
                    }
                })
            bindDialogFragment?.show(supportFragmentManager)
        }
    }

    private var inputDialog: InputDialog? = null
    private var bindDialogFragment: ReportDialog2? = null
    private var defectVo: DefectVo? = null
    private var checking: Boolean = false
    private var arriveDialog: WorkOrderArriveDialog? = null

    private var actionDialog: WorkOrderCompleteDialog2? = null
    private var assignDialog: MaintenanceUnitChooseDialog? = null
    private var redeployDialog: TicketRedeployDialog? = null
    /**
     * Must be assigned before first use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkOrderPicAdapter
}
