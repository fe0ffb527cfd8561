package com.taltatix.elevator_ticket.detail

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import compress.image.callback.CompressListener
import java.io.File

/**
 * Collects compressed images. When all of sourceList are in, it adds the original files and sends
 * the request.
 */
class ImageCompressListener(
    private val compressedFiles: ArrayList<File>,
    private val sourceList: List<String>,
    private val context: Context,
    private val sourcePaths: List<String>?,
    private val person: ElevatorTicketApplyAddPerson,
    activity: ElevatorTicketDetailActivity,
    private val requestId: String
) : CompressListener {

    private val activity: ElevatorTicketDetailActivity

    init {
        this.activity = activity
    }

    /**
     * Nothing is added on error, so the count never reaches sourceList's size and no request is
     * sent.
     */
    override fun onError(index: Int, error: Throwable?) {
        // 如果压缩失败 则进行提示
        error?.printStackTrace()
        val activity = ActivityUtils.getTopActivity()
        activity?.let {
            activity.runOnUiThread(ImageCompressErrorToast)
        }
    }

    override fun onSuccess(index: Int, file: File?) {
        // 将压缩图片和压缩视频进行合并

        file?.apply {
            compressedFiles.add(file)
            if (compressedFiles.size == sourceList.size) {
                // 收集完了所有的文件

                if (sourcePaths == null || sourcePaths.isEmpty()) {   // 没有原有文件
                    // videoList stays empty, so only the compressed images are sent.
                    val videoList = ArrayList<File>()
                    val zipList = ArrayList<File>()
                    zipList.addAll(compressedFiles)
                    zipList.addAll(videoList)
                    person.localFile = zipList.map { it.absolutePath }


                } else { // 有原有文件

                    // Only the first original path decides. If it is a video, every original is
                    // recompressed on its own thread.
                    if (FileUtil.isVideoUrl(sourcePaths!![0])) {
                        // 第一个是视频时，原有文件需要重新压缩
                        val mergeList = ArrayList<File>()
                        val dialog = LoadingDialog(context)
                        dialog.show()
                        // 逐个压缩原有文件，全部完成后与已收集的文件合并
                        sourcePaths.forEach { filePath ->
                            val task = VideoCompressBatchTask(filePath, context, dialog,
                                mergeList, sourcePaths, compressedFiles, person, activity, requestId)
                            val thread = Thread(task)
                            thread.start()
                        }
                        // The last VideoCompressBatchTask sends the request, so this one must not.
                        return
                    } else {

                        // Non-video originals are appended unchanged after the images.
                        val videoList = ArrayList<File>()
                        sourcePaths.forEach {
                            videoList.add(File(it))
                        }

                        val zipList = ArrayList<File>()
                        zipList.addAll(compressedFiles)
                        zipList.addAll(videoList)
                        person.localFile = zipList?.map { it.absolutePath }
                    }
                }

                activity.viewModel.applyAddPerson(requestId, person)


            }
        }

    }

    override fun onStart() {

    }
}
