package com.taltatix.engineering.feature.cachelist

import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.engineering.entity.request.InspectionTaskItem
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * Collects the compressed images of one item. When every source image is done, the item's files
 * become the kept network URLs followed by the compressed paths, and the item is sent.
 */
class ImageCompressCallback(
    private val compressedFiles: ArrayList<String>,
    private val sourcePaths: List<String>,
    private val keptUrls: List<String>,
    private val item: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) : OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(index: Int, file: File?) {
        if (file == null) {
            return
        }
        compressedFiles.add(file.absolutePath)
        if (compressedFiles.size == sourcePaths.size) {
            val paths = ArrayList<String>()
            paths.addAll(keptUrls)
            paths.addAll(compressedFiles)
            item.locaFile = paths
            EngineerManageCacheTaskListActivity.getEditViewModelOf(activity).uploadTask(taskId, item)
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.runOnUiThread(ShowImageCompressFailedRunnable)
    }
}
