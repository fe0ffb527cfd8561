package com.taltatix.elevator_ticket.detail

import com.blankj.utilcode.util.ActivityUtils
import android.content.Context
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import app.ui.ToastUtils2
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Submits the ticket once every source image has a compressed file in compressedFiles. Built with
 * a person (the add-person form), it adds the original files to the compressed images and sends
 * the request through applyAddPerson instead.
 */
class ImageCompressListener(
    private val compressedFiles: ArrayList<File>,
    private val sourceFiles: List<*>,
    private val body: CompleteElevatorTicketBody?,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String,
    private val context: Context? = null,
    private val sourcePaths: List<String>? = null,
    private val person: ElevatorTicketApplyAddPerson? = null
) : OnCompressListener {

    constructor(
        compressedFiles: ArrayList<File>, sourceList: List<String>, context: Context, sourcePaths: List<String>?,
        person: ElevatorTicketApplyAddPerson, activity: ElevatorTicketDetailActivity, requestId: String
    ) : this(compressedFiles, sourceList, null, activity, requestId, context, sourcePaths, person)

    override fun onStart() {
    }

    override fun onSuccess(index: Int, file: File?) {
        // A null file is neither counted nor reported, so the ticket never submits
        if (file != null) {
            compressedFiles.add(file)
            if (compressedFiles.size == sourceFiles.size && person != null) {
                sendWithOriginals(person)
            } else if (compressedFiles.size == sourceFiles.size && body != null) {
                body.localFile = compressedFiles.map { it.absolutePath }
                activity.viewModel.completeElevatorTicket(ticketId, body)
            }
        }
    }

    /**
     * Adds the original files after the compressed images. Only the first original path decides:
     * if it is a video, every original is recompressed on its own thread and the last
     * VideoCompressBatchTask sends the request.
     */
    private fun sendWithOriginals(person: ElevatorTicketApplyAddPerson) {
        // 将压缩图片和压缩视频进行合并
        if (!sourcePaths.isNullOrEmpty() && FileUtil.isVideoUrl(sourcePaths[0])) {
            // 第一个是视频时，原有文件需要重新压缩
            val mergeList = ArrayList<File>()
            val dialog = LoadingDialog(context!!)
            dialog.show()
            // 逐个压缩原有文件，全部完成后与已收集的文件合并
            sourcePaths.forEach { filePath ->
                Thread(VideoCompressBatchTask(filePath, context, dialog,
                    mergeList, sourcePaths, compressedFiles, person, activity, ticketId)).start()
            }
            return
        }
        // Without originals only the compressed images are sent; non-video originals are
        // appended unchanged after the images.
        val zipList = ArrayList<File>()
        zipList.addAll(compressedFiles)
        sourcePaths?.forEach { zipList.add(File(it)) }
        person.localFile = zipList.map { it.absolutePath }
        activity.viewModel.applyAddPerson(ticketId, person)
    }

    /**
     * Failure adds nothing, leaving the count short of sourceFiles.size
     */
    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.run { runOnUiThread { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") } }
    }
}
