/*
 * Shows the detail screen for one work order; the code here completes an order and hands it to
 * another staff member. Completion reads the loaded order from WorkOrderDetailViewModel and
 * requires a chosen complaint type for complaint orders. It then opens ElevatorCompleteDialog when
 * orderVo.elevator is true and CompleteDialog otherwise. Both dialog callbacks sort the picked
 * attachment paths into videos and images, compress valid images with Luban, gather video paths on
 * worker threads behind a LoadingDialog, and only then call viewModel.completeWorkOrder with
 * body.localFile rewritten to the final path list. Redeploy rejects the current staff id and
 * forwards the request with the isForce flag. Both flows send nothing unless getOrderId2() returns
 * an id.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.housekeeper.entity.request.CompleteWorkOrderBody
import com.pelmeza.housekeeper.entity.request.TicketOrderFunctionalRedeployRequest
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.order.dialog.CloseDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.order.dialog.DoneFeedbackDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ElevatorCompleteDialog
import com.pelmeza.housekeeper.main.service.order.dialog.RedeployDialog
import com.pelmeza.im_uikit.utils.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Activity over a WorkOrderDetailBinding layout through BaseVmActivity, also acting as a
 * View.OnClickListener. Order data is read from viewModel through .value at the moment each flow
 * runs, so both flows use whatever the view model last held rather than a copy kept by the
 * activity. The dialog fields below hold the most recently built instance of each dialog.
 */
class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {
    companion object {
        /**
         * Intent extra key under which start4 stores the order id. Any code that reads the id back
         * from the intent must use this same key.
         */
        private const val KEY_ID = "key_id"
        /**
         * Intent extra key under which start4 stores its Boolean flag. It is separate from KEY_ID,
         * so the two extras cannot overwrite each other.
         */
        private const val TYPE = "type"
        /**
         * Public constant 4 in the companion, so code outside the activity can read it as
         * WorkOrderDetailActivity.ATTACHMENT_LIMIT without an instance.
         */
        const val ATTACHMENT_LIMIT = 4

        /**
         * Builds an explicit intent for this activity, puts the order id under KEY_ID and the flag
         * under TYPE, then starts it from the given context. Callers that leave out type send
         * false, the same value the type field starts with.
         */
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra(KEY_ID, orderId)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Activity-level flag that starts as false, the same value start4 sends when its caller gives
     * no type.
     */
    private var type = false

    /**
     * Koin's viewModel() delegate is lazy, so the view model is created on first access and kept
     * for this activity. Both completeOrder and showRedeployDialog send their requests through it.
     */
    private val viewModel: WorkOrderDetailViewModel by viewModel()

    private var assignDialog: DoneFeedbackDialog? = null
    /**
     * Set to a new CompleteDialog each time completeOrder takes the non-elevator path. The earlier
     * instance is overwritten, not reused.
     */
    private var completeDialog: CompleteDialog? = null
    /**
     * Set to a new ElevatorCompleteDialog each time completeOrder runs for an order whose elevator
     * flag is true. It is replaced on every such call.
     */
    private var elevatorCompleteDialog: ElevatorCompleteDialog? = null
    private var canEdit: Boolean = false
    private var arriveDialog2: CompleteWorkOrderDialog? = null
    /**
     * Rebuilt on every showRedeployDialog call, so it holds the redeploy dialog opened most
     * recently.
     */
    private var redeployDialog: RedeployDialog? = null
    private var forceCloseDialog: CloseDialog? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * 完成
     */
    private fun completeOrder() {
        // Snapshot of the loaded detail. If it is null, or its orderVo is null, the run and let
        // blocks are skipped and completeOrder does nothing: no toast and no dialog.
        val value = viewModel.workOrderDetail.value
        value?.run {
            // Everything below works from this one orderVo. The source value, the order type value
            // and the elevator flag all come from it.
            orderVo?.let { orderVo ->
                if (orderVo.isComplaintOrder) {
                    // Complaint orders must already have a type in updateWorkOrderBody before any
                    // dialog opens. A null body and a null or empty ownerOrderTypeValue both fail
                    // TextUtils.isEmpty and stop here.
                    val value1 = viewModel.updateWorkOrderBody.value
                    if (TextUtils.isEmpty(value1?.ownerOrderTypeValue)) {
                        // The toast appears and the flow ends before either completion dialog is
                        // built. The dialog fields keep whatever they held before.
                        ToastUtils.showToast("请选择投诉类型")
                        // run and let are inline, so this return leaves completeOrder itself, not
                        // just the lambda. Without it the code would go on to open a completion
                        // dialog for a complaint order that has no type.
                        return
                    }
                }
                // Comparing with true makes a null elevator flag act like false, so such orders
                // get the general CompleteDialog in the else branch.
                if (orderVo.elevator == true) {
                    // Built from the order's source and type values plus a
                    // CompleteDialog.CompleteListener. Both dialog kinds take that same listener
                    // type, and this callback routes attachments the same way as the general
                    // branch below. A change to the routing in one callback usually has to be made
                    // in the other as well.
                    elevatorCompleteDialog = ElevatorCompleteDialog(
                        orderVo.sourceValue,
                        orderVo.orderTypeValue,
                        object : CompleteDialog.CompleteListener {
                            // Runs when the user confirms. body.localFile arrives holding the
                            // local paths the user picked and is reassigned before every view
                            // model call. By submission time it holds the paths actually sent,
                            // which may be compressed copies.
                            override fun complete(body: CompleteWorkOrderBody) {
                                // getOrderId2() supplies the id. When it returns null the
                                // confirmed body is dropped: no request goes out and no message is
                                // shown.
                                this@WorkOrderDetailActivity.getOrderId2()?.let { orderId ->
                                    if (body.localFile.isNullOrEmpty()) {
                                        // No attachments at all, whether localFile is null or
                                        // empty: the body is sent right away without compression,
                                        // threads or a loading dialog.
                                        viewModel.completeWorkOrder(orderId, body)
                                    } else {
                                        // Binds the current path list to fileOrImg. The splitting
                                        // below reads this reference, so reassigning
                                        // body.localFile later does not change which paths get
                                        // sorted.
                                        body.localFile?.let { fileOrImg ->
                                            if (fileOrImg.isEmpty()) {
                                                body.localFile = arrayListOf<File>().map {
                                                    it.absolutePath
                                                }
                                                viewModel.completeWorkOrder(orderId, body)
                                            } else {
                                                // Two passes over the same list with
                                                // ImageUtils.isVideo. As long as isVideo gives the
                                                // same answer for a path both times, each path ends
                                                // up in exactly one list and keeps its relative
                                                // order. Example: [a.jpg, v.mp4, b.png] with only
                                                // v.mp4 flagged gives videoList=[v.mp4] and
                                                // imageList=[a.jpg, b.png].
                                                val videoList = ArrayList<String>()
                                                fileOrImg.forEach { path ->
                                                    if (ImageUtils.isVideo(path)) {
                                                        videoList.add(path)
                                                    }
                                                }
                                                // Every path that isVideo does not flag counts as an
                                                // image here, including files that are not media.
                                                // Only the File checks further down remove paths
                                                // that are empty or do not name an existing file.
                                                val imageList = ArrayList<String>()
                                                fileOrImg.forEach { path ->
                                                    if (!ImageUtils.isVideo(path)) {
                                                        imageList.add(path)
                                                    }
                                                }
                                                // The branch depends on which lists have entries.
                                                // Videos alone reach the worker-thread path when
                                                // isVideo flags videoList[0] and are otherwise sent
                                                // at their own paths. Videos with images go through
                                                // Luban with the videos appended. Images alone go
                                                // through Luban with nothing appended.
                                                if (videoList.isNotEmpty()) {
                                                    // Video-only selection: no images, so the only files
                                                    // sent are the video paths.
                                                    if (imageList.isEmpty()) {
                                                        if (videoList.isEmpty()) {
                                                            body.localFile = arrayListOf<File>().map {
                                                                it.absolutePath
                                                            }
                                                            viewModel.completeWorkOrder(orderId, body)
                                                        } else if (ImageUtils.isVideo(videoList[0])) {
                                                            // 视频逐个在子线程处理，全部完成后再提交
                                                            val compressedFiles = arrayListOf<File>()
                                                            // The loading dialog covers the wait for the
                                                            // threads. Only the thread that adds the last file
                                                            // dismisses it, so it stays up until every thread
                                                            // has run.
                                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                            loadingDialog.show()
                                                            // One new Thread per video. With 3 videos, 3 threads
                                                            // start, and whichever takes the lock third sees
                                                            // size 3 == 3 and posts the submission.
                                                            videoList.forEach { video ->
                                                                Thread(object : Runnable {
                                                                    override fun run() {
                                                                        // Locking compressedFiles turns the add and the size
                                                                        // check into one step. Sizes then rise 1, 2, … n one
                                                                        // lock holder at a time, so exactly one thread sees
                                                                        // the count equal videoList.size and only one
                                                                        // submission is posted per confirmation.
                                                                        synchronized(compressedFiles) {
                                                                            // Each thread wraps its original path in a File; it
                                                                            // writes no new file. The list fills in the order
                                                                            // the threads get the lock, which need not be the
                                                                            // order of videoList.
                                                                            compressedFiles.add(File(video))
                                                                            if (compressedFiles.size == videoList.size) {
                                                                                // The block runs on a worker thread, so dismissing
                                                                                // the dialog and calling the view model are posted
                                                                                // to the main thread with runOnUiThread.
                                                                                runOnUiThread {
                                                                                    loadingDialog.dismiss()
                                                                                    // localFile becomes the gathered paths in lock
                                                                                    // order. Example: videos [v1, v2] whose threads
                                                                                    // finish as v2 then v1 send [v2, v1].
                                                                                    body.localFile = compressedFiles.map {
                                                                                        it.absolutePath
                                                                                    }
                                                                                    // The only submission on this path. Threads that add
                                                                                    // their file before the last one leave the lock
                                                                                    // without touching the dialog or the view model.
                                                                                    viewModel.completeWorkOrder(orderId, body)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }).start()
                                                            }
                                                        } else {
                                                            // Used when isVideo does not flag the first entry of
                                                            // videoList. The videos are sent at their own paths
                                                            // at once, with no threads and no loading dialog.
                                                            val compressedFiles = videoList.map { File(it) }
                                                            body.localFile = compressedFiles.map {
                                                                it.absolutePath
                                                            }
                                                            viewModel.completeWorkOrder(orderId, body)
                                                        }
                                                    } else {
                                                        if (imageList.isEmpty()) {
                                                            val prefixFiles = arrayListOf<File>()
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        } else if (!ImageUtils.isVideo(imageList[0])) {
                                                            // Videos with images: valid images are compressed
                                                            // with Luban first, and the video paths are added
                                                            // after them once every image has succeeded.
                                                            val compressedFiles = arrayListOf<File>()
                                                            // 只压缩存在的有效图片文件
                                                            val validImages = imageList.filter {
                                                                // Keeps a path only if it is non-empty and File
                                                                // reports it as an existing regular file. Example:
                                                                // [a.jpg, gone.jpg] where gone.jpg was deleted gives
                                                                // validImages=[a.jpg], and gone.jpg is left out of
                                                                // the upload with no message.
                                                                !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                                                            }
                                                            // If no image passes the filter, a toast is shown
                                                            // and the callback ends. The videos the user picked
                                                            // are not sent either, and the order is not
                                                            // completed.
                                                            if (validImages.isEmpty()) {
                                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                            } else {
                                                                // Luban compresses each valid image into the
                                                                // directory from FileUtils.getCompressDir and
                                                                // reports each result to the listener. ignoreBy(300)
                                                                // sets Luban's size threshold in KB: images under it
                                                                // are not compressed.
                                                                Luban.with(this@WorkOrderDetailActivity)
                                                                    .ignoreBy(300)
                                                                    .load(validImages)
                                                                    .setTargetDir(
                                                                        FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath
                                                                    )
                                                                    .setCompressListener(object :
                                                                        OnCompressListener {
                                                                        override fun onStart() {
                                                                        }

                                                                        override fun onSuccess(file: File) {
                                                                            // compressedFiles is created fresh inside this
                                                                            // callback, so the count starts at zero for every
                                                                            // confirmation and cannot include files from an
                                                                            // earlier attempt.
                                                                            compressedFiles.add(file)
                                                                            // 图片全部压缩完成后连同视频一起提交
                                                                            if (compressedFiles.size == validImages.size) {
                                                                                // Final order is compressed images in the order
                                                                                // their callbacks arrived, then videos in videoList
                                                                                // order. Example: two valid images and one video
                                                                                // send three paths, the two compressed images first.
                                                                                val allFiles = arrayListOf<File>()
                                                                                allFiles.addAll(compressedFiles)
                                                                                // The video paths are wrapped fresh here. videoList
                                                                                // was not given to Luban, so the videos go out at
                                                                                // their original paths.
                                                                                allFiles.addAll(videoList.map { File(it) })
                                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                                viewModel.completeWorkOrder(orderId, body)
                                                                            }
                                                                        }

                                                                        // A failed image leaves the count below
                                                                        // validImages.size, so this attempt submits nothing
                                                                        // and shows a message so the user can try again.
                                                                        override fun onError(e: Throwable) {
                                                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                                        }
                                                                    })
                                                                    .launch()
                                                            }
                                                        } else if (imageList.isEmpty()) {
                                                            val prefixFiles = arrayListOf<File>()
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        } else if (ImageUtils.isVideo(imageList[0])) {
                                                            // When isVideo flags imageList[0], the images skip
                                                            // Luban and go through worker threads as well. Each
                                                            // image path is wrapped uncompressed, and the videos
                                                            // are added after them once the last thread
                                                            // finishes.
                                                            val compressedFiles = arrayListOf<File>()
                                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                            loadingDialog.show()
                                                            imageList.forEach { image ->
                                                                Thread(object : Runnable {
                                                                    override fun run() {
                                                                        synchronized(compressedFiles) {
                                                                            compressedFiles.add(File(image))
                                                                            // Completion is counted against imageList.size, the
                                                                            // list these threads walk, because one thread was
                                                                            // started per image.
                                                                            if (compressedFiles.size == imageList.size) {
                                                                                runOnUiThread {
                                                                                    loadingDialog.dismiss()
                                                                                    // Image files come first in lock order, then the
                                                                                    // videos in their original order, and all of them
                                                                                    // become localFile before the request.
                                                                                    val allFiles = arrayListOf<File>()
                                                                                    allFiles.addAll(compressedFiles)
                                                                                    allFiles.addAll(videoList.map { File(it) })
                                                                                    body.localFile = allFiles.map { it.absolutePath }
                                                                                    viewModel.completeWorkOrder(orderId, body)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }).start()
                                                            }
                                                        } else {
                                                            // Image paths are used unchanged as the first part
                                                            // of the list. The videos that follow are either
                                                            // wrapped directly or gathered on threads, depending
                                                            // on isVideo(videoList[0]).
                                                            val prefixFiles = imageList.map { File(it) }
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                // The videos are gathered on worker threads while
                                                                // the unchanged image paths wait in prefixFiles.
                                                                // Both parts are joined on the UI thread once the
                                                                // last video is added.
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        // prefixFiles, the unchanged image paths, always
                                                                                        // comes before the videos, whatever order the video
                                                                                        // threads finished in.
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                // No threads here: the image paths and then the
                                                                // video paths are sent at once.
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        }
                                                    }
                                                } else if (imageList.isEmpty()) {
                                                    body.localFile = arrayListOf<File>().map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                } else if (!ImageUtils.isVideo(imageList[0])) {
                                                    // Images only: the same validity filter and Luban
                                                    // settings as the mixed case, but nothing is
                                                    // appended after the compressed files.
                                                    val compressedFiles = arrayListOf<File>()
                                                    // 只压缩存在的有效图片文件
                                                    val validImages = imageList.filter {
                                                        !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                                                    }
                                                    // If every picked path fails the filter, the user
                                                    // sees a toast and completeWorkOrder is not called.
                                                    if (validImages.isEmpty()) {
                                                        ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        Luban.with(this@WorkOrderDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(validImages)
                                                            .setTargetDir(
                                                                FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath
                                                            )
                                                            .setCompressListener(object :
                                                                OnCompressListener {
                                                                override fun onStart() {
                                                                }

                                                                // Each success adds one compressed file. With 3
                                                                // valid images, the third call reaches 3 == 3 and
                                                                // sends the body, and the first two calls only add.
                                                                override fun onSuccess(file: File) {
                                                                    compressedFiles.add(file)
                                                                    if (compressedFiles.size == validImages.size) {
                                                                        // localFile now holds Luban's output paths in
                                                                        // callback order, not the paths the user picked.
                                                                        body.localFile = compressedFiles.map { it.absolutePath }
                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                    }
                                                                }

                                                                // A failed image keeps the count short of
                                                                // validImages.size, so nothing is submitted for this
                                                                // attempt, and a message is shown.
                                                                override fun onError(e: Throwable) {
                                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                                }
                                                            })
                                                            .launch()
                                                    }
                                                } else if (imageList.isEmpty()) {
                                                    body.localFile = arrayListOf<File>().map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                } else if (ImageUtils.isVideo(imageList[0])) {
                                                    // Used when isVideo flags imageList[0]. Each path is
                                                    // wrapped on its own worker thread without
                                                    // compression, behind a loading dialog that the last
                                                    // thread dismisses.
                                                    val compressedFiles = arrayListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    imageList.forEach { image ->
                                                        Thread(object : Runnable {
                                                            override fun run() {
                                                                synchronized(compressedFiles) {
                                                                    compressedFiles.add(File(image))
                                                                    // The last thread to take the lock sees the size
                                                                    // match imageList.size and posts the only submission
                                                                    // for this path.
                                                                    if (compressedFiles.size == imageList.size) {
                                                                        runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            body.localFile = compressedFiles.map {
                                                                                it.absolutePath
                                                                            }
                                                                            viewModel.completeWorkOrder(orderId, body)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }).start()
                                                    }
                                                } else {
                                                    // Used when neither the Luban branch nor the thread
                                                    // branch applies. The picked image paths are sent
                                                    // unchanged and at once.
                                                    val compressedFiles = imageList.map { File(it) }
                                                    body.localFile = compressedFiles.map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    // Shown only after the listener is attached in the constructor, so the
                    // callback is ready before the user can confirm.
                    elevatorCompleteDialog?.show(supportFragmentManager)
                } else {
                    // General completion dialog, built from the same source and type values as the
                    // elevator dialog. Its callback repeats the elevator callback's routing step
                    // for step.
                    completeDialog = CompleteDialog(
                        orderVo.sourceValue,
                        orderVo.orderTypeValue,
                        object : CompleteDialog.CompleteListener {
                            // Confirm handler for the general dialog. body.localFile starts as the
                            // picked paths and is reassigned before each submission.
                            override fun complete(body: CompleteWorkOrderBody) {
                                // With no order id from getOrderId2(), the body is dropped
                                // silently and no request is made.
                                this@WorkOrderDetailActivity.getOrderId2()?.let { orderId ->
                                    if (body.localFile.isNullOrEmpty()) {
                                        // No attachments: the order is completed at once, with no
                                        // compression or loading dialog.
                                        viewModel.completeWorkOrder(orderId, body)
                                    } else {
                                        // Binds the current paths to fileOrImg before any
                                        // reassignment of body.localFile, so the sorting below
                                        // reads the user's original picks.
                                        body.localFile?.let { fileOrImg ->
                                            if (fileOrImg.isEmpty()) {
                                                body.localFile = arrayListOf<File>().map {
                                                    it.absolutePath
                                                }
                                                viewModel.completeWorkOrder(orderId, body)
                                            } else {
                                                // Sorts paths into videos and non-videos with
                                                // ImageUtils.isVideo, the same way as the elevator
                                                // callback. Each list keeps the original relative
                                                // order.
                                                val videoList = ArrayList<String>()
                                                fileOrImg.forEach { path ->
                                                    if (ImageUtils.isVideo(path)) {
                                                        videoList.add(path)
                                                    }
                                                }
                                                val imageList = ArrayList<String>()
                                                fileOrImg.forEach { path ->
                                                    if (!ImageUtils.isVideo(path)) {
                                                        imageList.add(path)
                                                    }
                                                }
                                                // Branch choice by list contents, as in the elevator
                                                // callback. Videos alone take the threads or their
                                                // own paths, mixed picks take Luban plus appended
                                                // videos, and images alone take Luban only.
                                                if (videoList.isNotEmpty()) {
                                                    // Video-only picks: no image paths take part in this
                                                    // submission.
                                                    if (imageList.isEmpty()) {
                                                        if (videoList.isEmpty()) {
                                                            body.localFile = arrayListOf<File>().map {
                                                                it.absolutePath
                                                            }
                                                            viewModel.completeWorkOrder(orderId, body)
                                                        } else if (ImageUtils.isVideo(videoList[0])) {
                                                            // 视频逐个在子线程处理，全部完成后再提交
                                                            val compressedFiles = arrayListOf<File>()
                                                            // The loading dialog stays visible until the worker
                                                            // that adds the final video posts back to the UI
                                                            // thread and dismisses it.
                                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                            loadingDialog.show()
                                                            // Each video gets its own Thread, and the threads
                                                            // may run in any order. That order decides the order
                                                            // of the final path list.
                                                            videoList.forEach { video ->
                                                                Thread(object : Runnable {
                                                                    override fun run() {
                                                                        // Holding the shared list's lock for both the add
                                                                        // and the size check means the posting block runs
                                                                        // once per confirmation, for the thread whose add
                                                                        // makes the sizes equal.
                                                                        synchronized(compressedFiles) {
                                                                            compressedFiles.add(File(video))
                                                                            if (compressedFiles.size == videoList.size) {
                                                                                // run() executes off the main thread, so dismissing
                                                                                // the dialog and calling the view model go through
                                                                                // runOnUiThread.
                                                                                runOnUiThread {
                                                                                    loadingDialog.dismiss()
                                                                                    body.localFile = compressedFiles.map {
                                                                                        it.absolutePath
                                                                                    }
                                                                                    viewModel.completeWorkOrder(orderId, body)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }).start()
                                                            }
                                                        } else {
                                                            // Direct path without threads: the video paths are
                                                            // sent as they are.
                                                            val compressedFiles = videoList.map { File(it) }
                                                            body.localFile = compressedFiles.map {
                                                                it.absolutePath
                                                            }
                                                            viewModel.completeWorkOrder(orderId, body)
                                                        }
                                                    } else {
                                                        if (imageList.isEmpty()) {
                                                            val prefixFiles = arrayListOf<File>()
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        } else if (!ImageUtils.isVideo(imageList[0])) {
                                                            // Videos with images: valid images are compressed
                                                            // first, and the original video paths are added
                                                            // after them.
                                                            val compressedFiles = arrayListOf<File>()
                                                            // 只压缩存在的有效图片文件
                                                            val validImages = imageList.filter {
                                                                // Drops empty strings and paths that are not
                                                                // existing regular files before handing the list to
                                                                // Luban. Those paths are not uploaded and no message
                                                                // names them.
                                                                !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                                                            }
                                                            // If no valid image remains, a toast is shown and
                                                            // nothing is submitted, not even the videos.
                                                            if (validImages.isEmpty()) {
                                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                            } else {
                                                                // Same Luban setup as the elevator path: output to
                                                                // FileUtils.getCompressDir, with files under the 300
                                                                // KB threshold left uncompressed.
                                                                Luban.with(this@WorkOrderDetailActivity)
                                                                    .ignoreBy(300)
                                                                    .load(validImages)
                                                                    .setTargetDir(
                                                                        FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath
                                                                    )
                                                                    .setCompressListener(object :
                                                                        OnCompressListener {
                                                                        override fun onStart() {
                                                                        }

                                                                        override fun onSuccess(file: File) {
                                                                            // Each success adds one output file to this
                                                                            // confirmation's list. Submission waits until the
                                                                            // list matches validImages.size.
                                                                            compressedFiles.add(file)
                                                                            // 图片全部压缩完成后连同视频一起提交
                                                                            if (compressedFiles.size == validImages.size) {
                                                                                // Compressed images first, then the videos at their
                                                                                // original paths. Example: validImages [a, b] and
                                                                                // videos [v] give [compressed a, compressed b, v].
                                                                                val allFiles = arrayListOf<File>()
                                                                                allFiles.addAll(compressedFiles)
                                                                                allFiles.addAll(videoList.map { File(it) })
                                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                                viewModel.completeWorkOrder(orderId, body)
                                                                            }
                                                                        }

                                                                        // One failed image means the count never reaches
                                                                        // validImages.size, so this attempt submits nothing
                                                                        // and shows a message.
                                                                        override fun onError(e: Throwable) {
                                                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                                        }
                                                                    })
                                                                    .launch()
                                                            }
                                                        } else if (imageList.isEmpty()) {
                                                            val prefixFiles = arrayListOf<File>()
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        } else if (ImageUtils.isVideo(imageList[0])) {
                                                            // Used when isVideo flags imageList[0]. The images
                                                            // are wrapped on worker threads without compression,
                                                            // and the videos are added after them.
                                                            val compressedFiles = arrayListOf<File>()
                                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                            loadingDialog.show()
                                                            imageList.forEach { image ->
                                                                Thread(object : Runnable {
                                                                    override fun run() {
                                                                        synchronized(compressedFiles) {
                                                                            compressedFiles.add(File(image))
                                                                            // The thread whose add brings the size to
                                                                            // imageList.size does the single submission. Earlier
                                                                            // threads only add.
                                                                            if (compressedFiles.size == imageList.size) {
                                                                                runOnUiThread {
                                                                                    loadingDialog.dismiss()
                                                                                    val allFiles = arrayListOf<File>()
                                                                                    allFiles.addAll(compressedFiles)
                                                                                    allFiles.addAll(videoList.map { File(it) })
                                                                                    body.localFile = allFiles.map { it.absolutePath }
                                                                                    viewModel.completeWorkOrder(orderId, body)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }).start()
                                                            }
                                                        } else {
                                                            // Image paths are kept unchanged and placed ahead of
                                                            // the videos in the final list.
                                                            val prefixFiles = imageList.map { File(it) }
                                                            if (videoList.isEmpty()) {
                                                                val videoFiles = arrayListOf<File>()
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            } else if (ImageUtils.isVideo(videoList[0])) {
                                                                // Videos are gathered on threads behind a loading
                                                                // dialog, then placed after the unchanged image
                                                                // paths on the UI thread.
                                                                val compressedFiles = arrayListOf<File>()
                                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                                loadingDialog.show()
                                                                videoList.forEach { video ->
                                                                    Thread(object : Runnable {
                                                                        override fun run() {
                                                                            synchronized(compressedFiles) {
                                                                                compressedFiles.add(File(video))
                                                                                if (compressedFiles.size == videoList.size) {
                                                                                    runOnUiThread {
                                                                                        loadingDialog.dismiss()
                                                                                        val allFiles = arrayListOf<File>()
                                                                                        allFiles.addAll(prefixFiles)
                                                                                        allFiles.addAll(compressedFiles)
                                                                                        body.localFile = allFiles.map { it.absolutePath }
                                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }).start()
                                                                }
                                                            } else {
                                                                // Image paths and then video paths are sent straight
                                                                // away without threads.
                                                                val videoFiles = videoList.map { File(it) }
                                                                val allFiles = arrayListOf<File>()
                                                                allFiles.addAll(prefixFiles)
                                                                allFiles.addAll(videoFiles)
                                                                body.localFile = allFiles.map { it.absolutePath }
                                                                viewModel.completeWorkOrder(orderId, body)
                                                            }
                                                        }
                                                    }
                                                } else if (imageList.isEmpty()) {
                                                    body.localFile = arrayListOf<File>().map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                } else if (!ImageUtils.isVideo(imageList[0])) {
                                                    // Images only: filter, compress with Luban, then
                                                    // submit the compressed paths alone.
                                                    val compressedFiles = arrayListOf<File>()
                                                    // 只压缩存在的有效图片文件
                                                    val validImages = imageList.filter {
                                                        !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                                                    }
                                                    // An empty filtered list means a toast and no call
                                                    // to completeWorkOrder.
                                                    if (validImages.isEmpty()) {
                                                        ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        Luban.with(this@WorkOrderDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(validImages)
                                                            .setTargetDir(
                                                                FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath
                                                            )
                                                            .setCompressListener(object :
                                                                OnCompressListener {
                                                                override fun onStart() {
                                                                }

                                                                override fun onSuccess(file: File) {
                                                                    // With validImages=[a, b], the second onSuccess
                                                                    // sends [compressed a, compressed b] in the order
                                                                    // the callbacks arrived.
                                                                    compressedFiles.add(file)
                                                                    if (compressedFiles.size == validImages.size) {
                                                                        // localFile is replaced by Luban's output paths, so
                                                                        // the server receives the compressed copies, not the
                                                                        // originals.
                                                                        body.localFile = compressedFiles.map { it.absolutePath }
                                                                        viewModel.completeWorkOrder(orderId, body)
                                                                    }
                                                                }

                                                                // A failure here also stops submission for this
                                                                // attempt, and a message is shown.
                                                                override fun onError(e: Throwable) {
                                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                                }
                                                            })
                                                            .launch()
                                                    }
                                                } else if (imageList.isEmpty()) {
                                                    body.localFile = arrayListOf<File>().map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                } else if (ImageUtils.isVideo(imageList[0])) {
                                                    // Used when isVideo flags imageList[0]. The images
                                                    // are wrapped on worker threads without compression.
                                                    val compressedFiles = arrayListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    imageList.forEach { image ->
                                                        Thread(object : Runnable {
                                                            override fun run() {
                                                                synchronized(compressedFiles) {
                                                                    compressedFiles.add(File(image))
                                                                    // The count is checked against imageList.size. The
                                                                    // last thread to take the lock dismisses the loading
                                                                    // dialog and sends the body.
                                                                    if (compressedFiles.size == imageList.size) {
                                                                        runOnUiThread {
                                                                            loadingDialog.dismiss()
                                                                            body.localFile = compressedFiles.map {
                                                                                it.absolutePath
                                                                            }
                                                                            viewModel.completeWorkOrder(orderId, body)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }).start()
                                                    }
                                                } else {
                                                    // Used when no other branch applies. The picked
                                                    // image paths go out unchanged and at once.
                                                    val compressedFiles = imageList.map { File(it) }
                                                    body.localFile = compressedFiles.map {
                                                        it.absolutePath
                                                    }
                                                    viewModel.completeWorkOrder(orderId, body)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    // Shown only after construction, so the listener is attached by the time the
                    // user confirms.
                    completeDialog?.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * 重新指派
     */
    private fun showRedeployDialog(isForce: Boolean) {
        // A new RedeployDialog is built on every call. The listener captures isForce and passes it
        // unchanged to viewModel.redeployOrder, so forced and normal redeploys share this one
        // dialog flow.
        redeployDialog = RedeployDialog(object : RedeployDialog.RedeployListener {
            override fun complete(body: TicketOrderFunctionalRedeployRequest) {
                // TextUtils.equals is null-safe and treats two nulls as equal, so a null
                // redeployUserId together with a null staff id is rejected too. Example: staffId
                // "12" and redeployUserId "12" give the toast and no request.
                if (TextUtils.equals(body.redeployUserId, Settings.Account.staffId)) {
                    ToastUtils.showToast("不能转派给自己")
                    // Leaves complete without sending a request. The check runs before the order
                    // id is looked up, so self-assignment is caught even when no id is available.
                    return
                }
                // When getOrderId2() returns null, the redeploy is dropped silently. Otherwise the
                // id, the dialog's request body and the force flag go to the view model together.
                getOrderId2()?.let { orderId ->
                    viewModel.redeployOrder(orderId, body, isForce)
                }
            }
        })
        // Shown only after the listener is set, so a confirmation always reaches the
        // self-assignment check above.
        redeployDialog?.show(supportFragmentManager)
    }
}
