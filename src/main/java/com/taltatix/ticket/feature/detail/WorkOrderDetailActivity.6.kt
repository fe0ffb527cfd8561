package com.taltatix.ticket.feature.detail

import android.text.TextUtils
import android.view.View
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.TicketOrderFunctionalRedeployRequest
import com.taltatix.ticket.entity.request.UpdateWorkOrderBody
import com.taltatix.ticket.entity.response.WorkOrderDetailBean
import com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.common.ui.support.PageSupport
import app.ui.ToastUtils2
import n.a.a.g_2
import java.io.File

/**
 * Work order detail screen with its completion and redeploy dialogs.
 */
@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(),
    View.OnClickListener {

    /**
     * Each dialog field holds only the most recently created instance, and it is replaced each
     * time the matching dialog is opened.
     */
    private var elevatorCompleteDialog: CompleteWorkOrderDialog? = null

    private var inputDialog: InputDialog? = null

    private var maintenanceUnitChooseDialog: MaintenanceUnitChooseDialog? = null

    private var completeDialog2: WorkOrderCompleteDialog2? = null

    private var dialogR: TicketRedeployDialog? = null

    private var completeDialog: WorkOrderCompleteDialog? = null

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageSupport: PageSupport

    companion object

    /**
     * This does nothing when the detail has not loaded or has no orderVo. Elevator orders open
     * CompleteWorkOrderDialog with the Elevator* compress classes. All other orders open
     * WorkOrderCompleteDialog with the plain ones. The two submit handlers mirror each other step
     * for step, so a change to one branch usually has to be made in the other.
     */
    private fun showCompleteDialog2() {
        getWorkOrderViewModel().getWorkOrderDetail().value?.let { data: WorkOrderDetailBean ->
            val value = data.orderVo ?: return
            // Complaint orders must have a complaint type chosen in the edit params before the
            // completion dialog may open. TextUtils.isEmpty treats a null params value or a null
            // type as empty, so both cases show the prompt and stop here.
            if (value.isComplaintOrder()) {
                val update: UpdateWorkOrderBody? =
                    getWorkOrderViewModel().getParams().value
                // The complaint type is read from the pending update params, not from the loaded
                // order.
                if (TextUtils.isEmpty(update?.ownerOrderTypeValue)) {
                    ToastUtils2.showInfo("请选择投诉类型")
                    return
                }
            }
            // Only an explicit true selects the elevator dialog. A null elevator flag falls
            // through to the ordinary dialog.
            if (value.elevator == true) {
                elevatorCompleteDialog = CompleteWorkOrderDialog(
                    value.sourceValue,
                    value.orderTypeValue,
                    object : WorkOrderCompleteDialog.WorkOrderCompleteListener {
                        override fun onSubmit(completeWorkOrderBody: CompleteWorkOrderBody) {
                            // Without a current order id the submission is dropped silently, and
                            // neither the server call nor any file handling runs.
                            getCurrentOrderId()?.let { orderId ->
                                if (completeWorkOrderBody.localFile == null || completeWorkOrderBody.localFile!!.isEmpty()) {
                                    getWorkOrderViewModel().completeWorkOrder(
                                        orderId,
                                        completeWorkOrderBody
                                    )
                                } else {
                                    //压缩图片
                                    val images: MutableList<File> = ArrayList()

                                    // local files are split into videos and images
                                    val videoPaths: MutableList<String> = ArrayList()
                                    val imagePaths: MutableList<String> = ArrayList()
                                    // Each path is tested once with FileUtil.isVideoUrl and lands
                                    // in exactly one of the two lists, keeping the submitted order
                                    // within each list. Because localFile is non-empty here, at
                                    // least one list always ends up non-empty.
                                    completeWorkOrderBody.localFile?.let {
                                        for (s in it) {
                                            if (FileUtil.isVideoUrl(s)) {
                                                videoPaths.add(s)
                                            } else {
                                                imagePaths.add(s)
                                            }
                                        }

                                        if(videoPaths.isNotEmpty()){
                                            if(imagePaths.isEmpty()) {
                                                if(FileUtil.isVideoUrl(videoPaths[0])) {
                                                    // One loading dialog is shown and then shared by
                                                    // every task, with one thread started per video.
                                                    // Each task receives the same dialog, the shared
                                                    // images list, the full video list, the body and the
                                                    // order id.
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in videoPaths){
                                                        val imgCompressTask = ElevatorVideoCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }else{
                                                    val list = videoPaths.map { path ->
                                                        val videoFile = File(path)
                                                        videoFile.absolutePath
                                                    }
                                                    completeWorkOrderBody.localFile = list
                                                    getWorkOrderViewModel().completeWorkOrder(orderId,completeWorkOrderBody)
                                                }
                                            }else{
                                                //混合了图片视频
                                                if(imagePaths.isNotEmpty()){
                                                    if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                        //得到源对象
                                                        val srcFilesUrl: MutableList<String> =
                                                            ArrayList()

                                                        // Only non-empty paths that name an existing regular
                                                        // file are kept. Missing or directory paths are
                                                        // dropped without notice while the rest continue, so
                                                        // srcFilesUrl can be shorter than imagePaths.
                                                        for (v in imagePaths) {
                                                            if (!TextUtils.isEmpty(v)) {
                                                                if(File(v).isFile && File(v).exists()) {
                                                                    srcFilesUrl.add(v)
                                                                }
                                                            }
                                                        }

                                                        // When none of the image paths survive the filter,
                                                        // the toast is shown and return@let leaves the whole
                                                        // file-handling block, so nothing is submitted,
                                                        // including any videos. For example, ["a.mp4",
                                                        // "/gone.jpg"] splits into videoPaths = [a.mp4] and
                                                        // imagePaths = [/gone.jpg]; the missing image
                                                        // empties srcFilesUrl, and the video is never sent.
                                                        if(srcFilesUrl.isEmpty()) {
                                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            return@let
                                                        }

                                                        // The listener is handed srcFilesUrl, the filtered
                                                        // list, rather than imagePaths, together with the
                                                        // video list, the shared images list and the order
                                                        // id. Any count it compares against must be the
                                                        // filtered one.
                                                        g_2.o(this@WorkOrderDetailActivity)
                                                            .p(300)
                                                            .y(srcFilesUrl)
                                                            .F(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                            .B(
                                                                ElevatorMixedCompressListener(
                                                                    images,
                                                                    srcFilesUrl,
                                                                    this@WorkOrderDetailActivity,
                                                                    videoPaths,
                                                                    completeWorkOrderBody,
                                                                    this@WorkOrderDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }else{
                                                        var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadDialog.show()

                                                        for(i in imagePaths){
                                                            val imgCompressTask = ElevatorMixedCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,this@WorkOrderDetailActivity,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                            Thread(imgCompressTask).start()
                                                        }
                                                    }
                                                }
                                            }
                                        }else{
                                            if(imagePaths.isEmpty()) {
                                                completeWorkOrderBody.localFile = ArrayList()
                                                getWorkOrderViewModel().completeWorkOrder(orderId,completeWorkOrderBody)
                                            }else{
                                                if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                    //得到源对象
                                                    val srcFilesUrl: MutableList<String> =
                                                        ArrayList()

                                                    for (v in imagePaths) {
                                                        if (!TextUtils.isEmpty(v)) {
                                                            if(File(v).isFile && File(v).exists()) {
                                                                srcFilesUrl.add(v)
                                                            }
                                                        }
                                                    }

                                                    if(srcFilesUrl.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                        return@let
                                                    }

                                                    // This image-only listener gets no video list,
                                                    // because every path in this branch was classified
                                                    // as an image.
                                                    g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(srcFilesUrl)
                                                        .F(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            ElevatorImageCompressListener(
                                                                images,
                                                                srcFilesUrl,
                                                                completeWorkOrderBody,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        )
                                                        .r()
                                                }else{
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in imagePaths){
                                                        val imgCompressTask = ElevatorImageCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // The dialog is shown through the activity's supportFragmentManager right after
                // being assigned.
                elevatorCompleteDialog!!.show(supportFragmentManager)
            } else {
                completeDialog = WorkOrderCompleteDialog(
                    value.sourceValue,
                    value.orderTypeValue,
                    object : WorkOrderCompleteDialog.WorkOrderCompleteListener {
                        // Mirrors the elevator handler above, but uses VideoCompressTask,
                        // MixedCompressListener, ImageCompressListener and their task
                        // counterparts.
                        override fun onSubmit(completeWorkOrderBody: CompleteWorkOrderBody) {
                            getCurrentOrderId()?.let { orderId ->
                                if (completeWorkOrderBody.localFile == null || completeWorkOrderBody.localFile!!.isEmpty()) {
                                    getWorkOrderViewModel().completeWorkOrder(
                                        orderId,
                                        completeWorkOrderBody
                                    )
                                } else {
                                    //压缩图片
                                    val images: MutableList<File> = ArrayList()

                                    // local files are split into videos and images
                                    val videoPaths: MutableList<String> = ArrayList()
                                    val imagePaths: MutableList<String> = ArrayList()
                                    // This is the same video and image split as the elevator
                                    // branch. Each path goes into exactly one list.
                                    completeWorkOrderBody.localFile?.let {
                                        for (s in it) {
                                            if (FileUtil.isVideoUrl(s)) {
                                                videoPaths.add(s)
                                            } else {
                                                imagePaths.add(s)
                                            }
                                        }

                                        if(videoPaths.isNotEmpty()){
                                            if(imagePaths.isEmpty()) {
                                                if(FileUtil.isVideoUrl(videoPaths[0])) {
                                                    // This shares one loading dialog across every
                                                    // per-video thread, in the same way as the elevator
                                                    // branch.
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in videoPaths){
                                                        val imgCompressTask = VideoCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }else{
                                                    val list = videoPaths.map { path ->
                                                        val videoFile = File(path)
                                                        videoFile.absolutePath
                                                    }
                                                    completeWorkOrderBody.localFile = list
                                                    getWorkOrderViewModel().completeWorkOrder(orderId,completeWorkOrderBody)
                                                }
                                            }else{
                                                //混合了图片视频
                                                if(imagePaths.isNotEmpty()){
                                                    if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                        //得到源对象
                                                        val srcFilesUrl: MutableList<String> =
                                                            ArrayList()

                                                        // Only non-empty paths naming an existing regular
                                                        // file are passed on to compression.
                                                        for (v in imagePaths) {
                                                            if (!TextUtils.isEmpty(v)) {
                                                                if(File(v).isFile && File(v).exists()) {
                                                                    srcFilesUrl.add(v)
                                                                }
                                                            }
                                                        }

                                                        // An empty filtered list aborts the whole
                                                        // submission, dropping any videos too, after the
                                                        // toast.
                                                        if(srcFilesUrl.isEmpty()) {
                                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            return@let
                                                        }

                                                        // The mixed listener receives the filtered image
                                                        // list and the video list together.
                                                        g_2.o(this@WorkOrderDetailActivity)
                                                            .p(300)
                                                            .y(srcFilesUrl)
                                                            .F(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                            .B(
                                                                MixedCompressListener(
                                                                    images,
                                                                    srcFilesUrl,
                                                                    this@WorkOrderDetailActivity,
                                                                    videoPaths,
                                                                    completeWorkOrderBody,
                                                                    this@WorkOrderDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .r()
                                                    }else{
                                                        var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadDialog.show()

                                                        for(i in imagePaths){
                                                            val imgCompressTask = MixedCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,this@WorkOrderDetailActivity,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                            Thread(imgCompressTask).start()
                                                        }
                                                    }
                                                }
                                            }
                                        }else{
                                            if(imagePaths.isEmpty()) {
                                                completeWorkOrderBody.localFile = ArrayList()
                                                getWorkOrderViewModel().completeWorkOrder(orderId,completeWorkOrderBody)
                                            }else{
                                                if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                    //得到源对象
                                                    val srcFilesUrl: MutableList<String> =
                                                        ArrayList()

                                                    // This is the same existence filter, applied to
                                                    // images when there are no videos.
                                                    for (v in imagePaths) {
                                                        if (!TextUtils.isEmpty(v)) {
                                                            if(File(v).isFile && File(v).exists()) {
                                                                srcFilesUrl.add(v)
                                                            }
                                                        }
                                                    }

                                                    // With no valid image left, nothing is submitted.
                                                    if(srcFilesUrl.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                        return@let
                                                    }

                                                    // The image-only listener receives the filtered
                                                    // list, the shared images list, the body and the
                                                    // order id.
                                                    g_2.o(this@WorkOrderDetailActivity)
                                                        .p(300)
                                                        .y(srcFilesUrl)
                                                        .F(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .B(
                                                            ImageCompressListener(
                                                                images,
                                                                srcFilesUrl,
                                                                completeWorkOrderBody,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        )
                                                        .r()
                                                }else{
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in imagePaths){
                                                        val imgCompressTask = ImageCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // The dialog is shown through the activity's supportFragmentManager right after
                // being assigned, as in the elevator branch.
                completeDialog!!.show(supportFragmentManager)
            }
        }
    }

    /**
     * isResp is passed through unchanged to workOrderFunctionalRedeploy. A new dialog is built on
     * every call, and the field keeps only the latest one.
     */
    private fun showRedeployDialog(isResp: Boolean) {
        dialogR = TicketRedeployDialog(object : TicketRedeployDialog.OnRedeployConfirmListener {
            override fun onConfirm(data: TicketOrderFunctionalRedeployRequest) {
                // Redeploying to the signed-in staff member is rejected before any request is
                // made. TextUtils.equals also treats two nulls as equal, so a null target with a
                // null staffId is rejected too.
                if (TextUtils.equals(data.redeployUserId, Settings.Account.staffId)) {
                    ToastUtils2.showInfo("不能转派给自己")
                    return
                }
                // Without a current order id, confirming the dialog sends nothing.
                getCurrentOrderId()?.let {
                    getWorkOrderViewModel().workOrderFunctionalRedeploy(it, data, isResp)
                }
            }
        })
        // The redeploy dialog is shown through supportFragmentManager right after being created.
        dialogR!!.show(supportFragmentManager)
    }
}
