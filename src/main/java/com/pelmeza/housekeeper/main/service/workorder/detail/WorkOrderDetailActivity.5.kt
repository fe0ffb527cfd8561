/*
 * Shows the dialogs that drive a work order's detail screen and turns what the user enters into
 * view-model calls. The arrival flow does most of the work. It splits the paths from the arrival
 * dialog into two groups using ImageUtils.isImage. Each group is then either wrapped into File
 * objects on worker threads or run through Luban compression. Only when every path is accounted
 * for is body.localFile rewritten to absolute paths and arriveOrder sent, once. The
 * direct-completion and contact-binding flows pass dialog input straight to completeOrder and
 * bindContact, and both read the view model's loaded orderDetail.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.housekeeper.entity.request.CompleteWorkOrderBody
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.order.dialog.ArriveDialog
import com.pelmeza.housekeeper.main.service.order.dialog.BindDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CloseDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.order.dialog.DoneFeedbackDialog
import com.pelmeza.housekeeper.utils.DateUtils
import com.pelmeza.housekeeper.widget.dialog.BottomDialog
import com.pelmeza.im_uikit.util.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File

/**
 * Screen for one work order, inflated through WorkOrderDetailBinding. Each dialog-opening method
 * builds a fresh dialog, stores it in one of the nullable fields below and shows it through
 * supportFragmentManager. The view model receives the resulting requests.
 */
class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    /**
     * Each dialog field holds only the most recently created instance; opening a dialog again
     * replaces the reference rather than reusing the old object.
     */
    private var completeDialog: CompleteDialog? = null
    private var assignDialog: DoneFeedbackDialog? = null
    private var bindDialog: BindDialog? = null
    private var reserveDialog: BottomDialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var arriveDialog: ArriveDialog? = null
    /**
     * Holds the completion dialog used when the direct-complete checkbox is ticked, as opposed to
     * arriveDialog, which is used when it is not.
     */
    private var arriveDialog2: CompleteWorkOrderDialog? = null
    private var forceCloseDialog: CloseDialog? = null
    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance backs every flow on
     * this screen: completion, arrival and contact binding all read orderDetail from it or send
     * requests through it.
     */
    private val vm: WorkOrderDetailViewModel by viewModel()

    companion object {
        // Launches the screen with the order id under the "key_id" extra and the boolean under
        // "type". The type defaults to false when callers pass only the id.
        fun start(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Opens either the direct-completion dialog or the arrival dialog. The ticked state of
     * cbDirectComplete decides which, and it is read once, when this method runs.
     */
    private fun showCompletionDialog() {
        // When checkCanOperate returns false nothing is created or shown, and neither dialog field
        // is touched.
        if (!checkCanOperate()) return
        // Ticked means the user skips the arrival step: the body goes straight to completeOrder
        // with the flag true. Unticked means the arrival dialog and the file handling below.
        if (getViewBinding().bottomLayout.cbDirectComplete.isChecked) {
            arriveDialog2 = CompleteWorkOrderDialog(
                type = 1,
                arriveListener = object : CompleteWorkOrderDialog.ArriveListener {
                    override fun onComplete(body: CompleteWorkOrderBody) {
                        // If getOrderId yields null the callback ends silently and no request is
                        // made.
                        getOrderId()?.let { vm.completeOrder(it, body, true) }
                    }
                }
            )
            arriveDialog2?.show(supportFragmentManager)
        } else {
            // The arrival callback fills in timestamps first and then decides how to prepare the
            // attached files before calling arriveOrder exactly once per successful path.
            arriveDialog = ArriveDialog(object : ArriveDialog.OnArriveListener {
                override fun onArrive(body: CompleteWorkOrderBody) {
                    // Inside this let, `it` is the order id for every nested lambda below, because
                    // the forEach and thread lambdas all name their own parameters. It is the id
                    // passed to every arriveOrder call.
                    getOrderId()?.let {
                        // Copies the planned arrival time from the loaded order detail; when the
                        // detail or its orderVo has not loaded, an empty string is sent instead.
                        body.planArriveAt = vm.orderDetail.value?.orderVo?.planArriveAt ?: ""
                        // The arrival time is stamped when the user confirms, before any file
                        // work, so slow compression does not shift it.
                        body.arriveAt = DateUtils.formatNow(DateUtils.DEFAULT_FORMAT)
                        // A null or empty attachment list needs no preparation, so the body is
                        // sent immediately with localFile left as it is and no loading dialog
                        // appears.
                        if (body.localFile.isNullOrEmpty()) {
                            vm.arriveOrder(it, body)
                        } else {
                            val imageList = body.localFile
                            if (imageList != null) {
                                if (imageList.isEmpty()) {
                                    body.localFile = mutableListOf<File>().map { file -> file.absolutePath }
                                    vm.arriveOrder(it, body)
                                } else {
                                    // Collects, in picked order, the paths that ImageUtils.isImage
                                    // accepts. For example, with picks a, b, c, d where only b is
                                    // rejected, imageTamps becomes a, c, d.
                                    val imageTamps = arrayListOf<String>()
                                    imageList.forEach { path ->
                                        if (ImageUtils.isImage(path)) {
                                            imageTamps.add(path)
                                        }
                                    }
                                    // Collects the rejected paths in picked order; with the same
                                    // example, cropTamps becomes b alone. Together the two lists
                                    // hold every picked path exactly once.
                                    val cropTamps = arrayListOf<String>()
                                    imageList.forEach { path ->
                                        if (!ImageUtils.isImage(path)) {
                                            cropTamps.add(path)
                                        }
                                    }
                                    // From here the choice depends on which of the two lists are
                                    // empty: accepted-only, both, or rejected-only.
                                    if (imageTamps.isNotEmpty()) {
                                        // All picked paths were accepted by isImage, so no
                                        // rejected files need to be appended.
                                        if (cropTamps.isEmpty()) {
                                            if (imageTamps.isEmpty()) {
                                                body.localFile = mutableListOf<File>().map { file -> file.absolutePath }
                                                vm.arriveOrder(it, body)
                                            } else {
                                                val isImage: Boolean =
                                                    ImageUtils.isImage(imageTamps[0])
                                                // Every path in imageTamps passed isImage during the
                                                // split, so this check repeats that test on the
                                                // first entry.
                                                if (isImage) {
                                                    val list = ArrayList<File>()
                                                    // The loading dialog stays up until the last worker
                                                    // thread has posted its File back, and it is
                                                    // dismissed in the same step that sends the request.
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    // One thread is started per path; each only builds a
                                                    // File object and hands it back to the main thread.
                                                    imageTamps.forEach { path ->
                                                        Thread {
                                                            val file = File(path)
                                                            // Adding on the UI thread serialises the appends, so
                                                            // the shared ArrayList is only touched from one
                                                            // thread and exactly one callback sees the final
                                                            // size.
                                                            runOnUiThread {
                                                                list.add(file)
                                                                // The send happens on the callback that brings the
                                                                // count up to imageTamps.size. With three paths, the
                                                                // third callback to arrive dismisses the dialog and
                                                                // sends. The order in list is the order the
                                                                // callbacks arrived, which need not match the picked
                                                                // order.
                                                                if (list.size == imageTamps.size) {
                                                                    loadingDialog.dismiss()
                                                                    // Replaces the picked paths with each File's
                                                                    // absolutePath; paths that are already absolute come
                                                                    // out unchanged.
                                                                    body.localFile = list.map { f -> f.absolutePath }
                                                                    vm.arriveOrder(it, body)
                                                                }
                                                            }
                                                        }.start()
                                                    }
                                                } else {
                                                    val list = imageTamps.map { path -> File(path) }
                                                    body.localFile = list.map { file -> file.absolutePath }

                                                    vm.arriveOrder(it, body)
                                                }
                                            }
                                        } else {
                                            if (cropTamps.isEmpty()) {
                                                val list = mutableListOf<File>()
                                                if (imageTamps.isEmpty()) {
                                                    val list2 = mutableListOf<File>()
                                                    val totalList = mutableListOf<File>()
                                                    totalList.addAll(list)
                                                    totalList.addAll(list2)
                                                    body.localFile = totalList.map { file -> file.absolutePath }
                                                    vm.arriveOrder(it, body)
                                                } else {
                                                    val isImage: Boolean = ImageUtils.isImage(imageTamps[0])
                                                    if (isImage) {
                                                        val list2 = ArrayList<File>()
                                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadingDialog.show()
                                                        imageTamps.forEach { path ->
                                                            Thread {
                                                                val file = File(path)
                                                                runOnUiThread {
                                                                    list2.add(file)
                                                                    if (list2.size == imageTamps.size) {
                                                                        loadingDialog.dismiss()
                                                                        val totalList = mutableListOf<File>()
                                                                        totalList.addAll(list)
                                                                        totalList.addAll(list2)
                                                                        body.localFile = totalList.map { f -> f.absolutePath }
                                                                        vm.arriveOrder(it, body)
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        val list1 = imageTamps.map { path -> File(path) }
                                                        val totalList = mutableListOf<File>()
                                                        totalList.addAll(list)
                                                        totalList.addAll(list1)
                                                        body.localFile = totalList.map { file -> file.absolutePath }
                                                        vm.arriveOrder(it, body)
                                                    }
                                                }
                                            } else if (!ImageUtils.isImage(cropTamps[0])) {
                                                // In this branch both groups are non-empty. The
                                                // paths that isImage accepts go through Luban, and
                                                // the rejected paths are appended unchanged after
                                                // compression finishes.
                                                val compressedList = ArrayList<File>()
                                                // Keeps only non-empty paths that name an existing
                                                // regular file; isFile is false for directories and
                                                // missing paths. For example, picks a, c where c was
                                                // deleted leave just a to compress.
                                                val fileList2 = mutableListOf<String>()
                                                imageTamps.forEach { filePath ->
                                                    if (!TextUtils.isEmpty(filePath) && File(filePath).isFile && File(filePath).exists()
                                                    ) {
                                                        fileList2.add(filePath)
                                                    }
                                                }
                                                // If nothing usable is left after filtering, a toast
                                                // is shown and no request is sent, including for the
                                                // cropTamps paths.
                                                if (fileList2.isEmpty()) {
                                                    ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // Luban compresses fileList2 into the directory from
                                                    // FileUtils.getCompressDir. With ignoreBy(300),
                                                    // files of 300 KB or less are handed back without
                                                    // being re-encoded, and each one still produces an
                                                    // onSuccess call.
                                                    Luban.with(this@WorkOrderDetailActivity)
                                                        .ignoreBy(300)
                                                        .load(fileList2)
                                                        .setTargetDir(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .setCompressListener(object : OnCompressListener {
                                                            // Nothing is shown when compression starts; the user
                                                            // sees no progress until the request is sent or a
                                                            // failure toast appears.
                                                            override fun onStart() {
                                                            }

                                                            // Called once per successfully handled input. The
                                                            // list grows in callback order, and the send below
                                                            // depends on that count.
                                                            override fun onSuccess(file: File) {
                                                                compressedList.add(file)
                                                                // The count is compared with the filtered fileList2,
                                                                // not with imageTamps, so dropped paths do not hold
                                                                // up the send. For example, 3 imageTamps paths with 1
                                                                // missing file means 2 inputs, so the send happens
                                                                // on the second success.
                                                                if (compressedList.size == fileList2.size) {
                                                                    // Building the combined list only inside the final
                                                                    // callback ensures the rejected paths are attached
                                                                    // exactly once, after every accepted image has been
                                                                    // handled.
                                                                    val totalList = mutableListOf<File>()
                                                                    totalList.addAll(compressedList)
                                                                    // The body lists the compressed files first and the
                                                                    // cropTamps paths after them, regardless of how the
                                                                    // two kinds were mixed when picked.
                                                                    totalList.addAll(cropTamps.map { path -> File(path) })
                                                                    // The body ends up holding absolute paths of the
                                                                    // compressed outputs followed by the untouched
                                                                    // cropTamps paths. For example, picks a, b, c with b
                                                                    // rejected give compressed a, compressed c, then b.
                                                                    body.localFile = totalList.map { f -> f.absolutePath }
                                                                    // Sent once, from the callback that completes the
                                                                    // count; earlier successes only add to
                                                                    // compressedList.
                                                                    vm.arriveOrder(it, body)
                                                                }
                                                            }

                                                            // A failure here does not add to compressedList, so
                                                            // the size check never matches and arriveOrder is
                                                            // not called for this attempt; a message tells the
                                                            // user. No loading state is cleared, because none
                                                            // was shown on this path.
                                                            override fun onError(e: Throwable) {
                                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                            }
                                                        }).launch()
                                                }
                                            } else if (cropTamps.isEmpty()) {
                                                val list = mutableListOf<File>()
                                                if (imageTamps.isEmpty()) {
                                                    val list2 = mutableListOf<File>()
                                                    val totalList = mutableListOf<File>()
                                                    totalList.addAll(list)
                                                    totalList.addAll(list2)
                                                    body.localFile = totalList.map { file -> file.absolutePath }
                                                    vm.arriveOrder(it, body)
                                                } else {
                                                    val isImage: Boolean = ImageUtils.isImage(imageTamps[0])
                                                    if (isImage) {
                                                        val list2 = ArrayList<File>()
                                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadingDialog.show()
                                                        imageTamps.forEach { path ->
                                                            Thread {
                                                                val file = File(path)
                                                                runOnUiThread {
                                                                    list2.add(file)
                                                                    if (list2.size == imageTamps.size) {
                                                                        loadingDialog.dismiss()
                                                                        val totalList = mutableListOf<File>()
                                                                        totalList.addAll(list)
                                                                        totalList.addAll(list2)
                                                                        body.localFile = totalList.map { f -> f.absolutePath }
                                                                        vm.arriveOrder(it, body)
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        val list1 = imageTamps.map { path -> File(path) }
                                                        val totalList = mutableListOf<File>()
                                                        totalList.addAll(list)
                                                        totalList.addAll(list1)
                                                        body.localFile = totalList.map { file -> file.absolutePath }
                                                        vm.arriveOrder(it, body)
                                                    }
                                                }
                                            } else if (ImageUtils.isImage(cropTamps[0])) {
                                                val list = ArrayList<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                cropTamps.forEach { path ->
                                                    Thread {
                                                        val file = File(path)
                                                        runOnUiThread {
                                                            list.add(file)
                                                            if (list.size == cropTamps.size) {
                                                                loadingDialog.dismiss()
                                                                val totalList = mutableListOf<File>()
                                                                totalList.addAll(list)
                                                                totalList.addAll(imageTamps.map { p -> File(p) })
                                                                body.localFile = totalList.map { f -> f.absolutePath }
                                                                vm.arriveOrder(it, body)
                                                            }
                                                        }
                                                    }.start()
                                                }
                                            } else {
                                                val list = cropTamps.map { path -> File(path) }
                                                if (imageTamps.isEmpty()) {
                                                    val list2 = mutableListOf<File>()
                                                    val totalList = mutableListOf<File>()
                                                    totalList.addAll(list)
                                                    totalList.addAll(list2)
                                                    body.localFile = totalList.map { file -> file.absolutePath }
                                                    vm.arriveOrder(it, body)
                                                } else {
                                                    val isImage: Boolean = ImageUtils.isImage(imageTamps[0])
                                                    if (isImage) {
                                                        val list2 = ArrayList<File>()
                                                        val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadingDialog.show()
                                                        imageTamps.forEach { path ->
                                                            Thread {
                                                                val file = File(path)
                                                                runOnUiThread {
                                                                    list2.add(file)
                                                                    if (list2.size == imageTamps.size) {
                                                                        loadingDialog.dismiss()
                                                                        val totalList = mutableListOf<File>()
                                                                        totalList.addAll(list)
                                                                        totalList.addAll(list2)
                                                                        body.localFile = totalList.map { f -> f.absolutePath }
                                                                        vm.arriveOrder(it, body)
                                                                    }
                                                                }
                                                            }.start()
                                                        }
                                                    } else {
                                                        val list1 = imageTamps.map { path -> File(path) }
                                                        val totalList = mutableListOf<File>()
                                                        totalList.addAll(list)
                                                        totalList.addAll(list1)
                                                        body.localFile = totalList.map { file -> file.absolutePath }
                                                        vm.arriveOrder(it, body)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // The else branch of the split: no path was accepted by
                                        // isImage, so every picked path is in cropTamps.
                                        if (cropTamps.isEmpty()) {
                                            body.localFile = mutableListOf<File>().map { file -> file.absolutePath }
                                            vm.arriveOrder(it, body)
                                        } else if (!ImageUtils.isImage(cropTamps[0])) {
                                            // Same filter-and-send flow as the mixed case. The
                                            // Luban filter passes these non-image files through
                                            // unchanged, since the compressor cannot decode them.
                                            val compressedList = ArrayList<File>()
                                            // Applies the same existence filter as the mixed case
                                            // to the rejected paths, so missing or directory paths
                                            // are dropped before Luban sees them.
                                            val fileList2 = mutableListOf<String>()
                                            cropTamps.forEach { filePath ->
                                                if (!TextUtils.isEmpty(filePath) && File(filePath).isFile && File(filePath).exists()
                                                ) {
                                                    fileList2.add(filePath)
                                                }
                                            }
                                            // When nothing usable is left, only the toast appears;
                                            // the arrival request is not sent and the arrival
                                            // dialog's body is not changed.
                                            if (fileList2.isEmpty()) {
                                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Uses the same target directory and 300 KB
                                                // threshold as the mixed case, with the extra filter
                                                // that routes non-image paths around the encoder.
                                                Luban.with(this@WorkOrderDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(fileList2)
                                                    .filter { path -> ImageUtils.isImage(path) }
                                                    .setTargetDir(FileUtils.getCompressDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .setCompressListener(object : OnCompressListener {
                                                        override fun onStart() {
                                                        }

                                                        // Each returned File is added as it arrives; for a
                                                        // passed-through file this is the original file
                                                        // rather than a copy in the compress directory.
                                                        override fun onSuccess(file: File) {
                                                            compressedList.add(file)
                                                            // Compared with the filtered count, so two existing
                                                            // files out of three picks send on the second
                                                            // success.
                                                            if (compressedList.size == fileList2.size) {
                                                                // Unlike the mixed case, nothing is appended after
                                                                // the compressed list, because every remaining path
                                                                // already went through Luban.
                                                                body.localFile = compressedList.map { f -> f.absolutePath }
                                                                vm.arriveOrder(it, body)
                                                            }
                                                        }

                                                        // A failed compression adds nothing to
                                                        // compressedList, so its total never reaches
                                                        // fileList2.size and no request is sent; a
                                                        // message tells the user.
                                                        override fun onError(e: Throwable) {
                                                            ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                                        }
                                                    }).launch()
                                            }
                                        } else if (cropTamps.isEmpty()) {
                                            body.localFile = mutableListOf<File>().map { file -> file.absolutePath }
                                            vm.arriveOrder(it, body)
                                        } else if (ImageUtils.isImage(cropTamps[0])) {
                                            val list = ArrayList<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            cropTamps.forEach { path ->
                                                Thread {
                                                    val file = File(path)
                                                    runOnUiThread {
                                                        list.add(file)
                                                        if (list.size == cropTamps.size) {
                                                            loadingDialog.dismiss()
                                                            body.localFile = list.map { f -> f.absolutePath }
                                                            vm.arriveOrder(it, body)
                                                        }
                                                    }
                                                }.start()
                                            }
                                        } else {
                                            val list = cropTamps.map { path -> File(path) }
                                            body.localFile = list.map { file -> file.absolutePath }
                                            vm.arriveOrder(it, body)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            })
            // Shown only in the unticked branch; the ticked branch has already shown arriveDialog2
            // and returned from the if.
            arriveDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Opens the contact-binding dialog prefilled from the loaded order; if orderDetail or its
     * orderVo is null, nothing is shown and bindDialog keeps its previous value.
     */
    private fun showContactDialog() {
        // `it` here is the orderVo captured when the dialog opens, so the submit callback uses
        // that snapshot even if orderDetail is reloaded while the dialog is up.
        vm.orderDetail.value?.orderVo?.let {
            // Missing informant, phone or address values are shown as empty strings rather than
            // blocking the dialog.
            BindDialog(
                realName = it.informant ?: "",
                mobile = it.phone ?: "",
                address = it.address ?: "",
                onContactListener = object : BindDialog.OnContactListener {
                    // The dialog reports name, phone and relationType in that order.
                    override fun onContactSubmit(name: String, phone: String, relationType: String) {
                        // Binds the contact to the order's houseId, or an empty string when it is
                        // null. Arguments go in as houseId, phone, name, relationType, so phone
                        // and name are swapped relative to the callback's parameter order.
                        vm.bindContact(
                            it.houseId ?: "",
                            phone,
                            name,
                            relationType
                        )
                    }
                }).also { dialog ->
                bindDialog = dialog
                // The dialog is stored before showing, so bindDialog always refers to the instance
                // that is on screen.
                bindDialog?.show(supportFragmentManager)
            }
        }
    }
}
