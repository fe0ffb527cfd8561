/*
 * Uploads the photos attached to an inspection task record, then saves the record. invoke walks
 * each floor's pictures, each task item's pictures and OCR image, and then the before and after
 * maintenance pictures. For each group, the entries that need uploading are sent as one batch, and
 * the returned strings are merged with the entries kept as they are into file bodies on the
 * record. A failed batch shows a toast and ends the run without saving. Once every upload
 * succeeds, the record is created or updated through the view model, which receives the callback.
 */
package com.taltatix.engineering.feature.inspection.edit

import androidx.lifecycle.viewModelScope
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.request.InspectionTaskFileBody
import com.taltatix.engineering.entity.request.TaskItemOcrParam
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UrlListFilter
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 提交巡检任务记录 - 使用 CoroutineScope 执行耗时操作（上传图片）
 */
class PostInspectionTaskRecordContinuation(
    private val recordBody: InspectionAddTaskRecordBody,
    private val viewModel: EditInspectionTaskDetailViewModel,
    private val task: EngineerManageTaskBean?,
    private val callback: (EngineerManageTaskBean) -> Unit
) {
    /**
     * 调用内部执行耗时的上传操作，再将数据post给服务器
     */
    suspend operator fun invoke() {
        val record = recordBody
        val coroutineScope = viewModel.viewModelScope
        // Each upload runs in the view model's scope on the main dispatcher with the view model's
        // handler added. Awaiting it at once keeps the batches sequential, so this function
        // suspends until each batch finishes.
        val coroutineContext = Dispatchers.Main + viewModel.handler
        
        // 上传楼层图片
        record.taskFloorList?.forEach { floor ->
            floor.localPicList?.takeIf { it.isNotEmpty() }?.let { floorPics ->
                val httpPicPathArray = UrlListFilter.filterUrls(floorPics, false)
                // Entries returned by filterUrls with false are uploaded; those returned with true
                // go into the file list unchanged.
                val localPicPathArray = UrlListFilter.filterUrls(floorPics, true)
                val uploadedFloorFiles = ArrayList<String>()

                if (httpPicPathArray.isNotEmpty()) {
                    val floorImgUrls = coroutineScope.async(coroutineContext) {
                        uploadFloorImagePathCoroutine(httpPicPathArray)
                    }.await()

                    // An empty result counts as a failed upload. After a successful upload, the
                    // source paths that were sent are added to viewModel.localFilePaths.
                    if (floorImgUrls.isNotEmpty()) {
                        uploadedFloorFiles.addAll(floorImgUrls)
                        viewModel.localFilePaths.addAll(httpPicPathArray)
                    } else {
                        ToastUtils2.showInfo("上传楼层图片失败，请重试")
                        // Returning here skips the remaining floors, the maintenance pictures and
                        // the save, while file lists already set on earlier floors stay on the
                        // record.
                        return
                    }
                }
                // Kept entries come first, then uploaded results, and each gets its position as
                // its index; for example, two kept entries and one upload give indices 0, 1 and 2,
                // all tagged "2".
                floor.floorFiles = (localPicPathArray + uploadedFloorFiles).mapIndexed { i, p ->
                    InspectionTaskFileBody.newFileBody(p, i, "2")
                }.toMutableList()
            }
            
            // 上传巡检项图片
            floor.taskItemList?.forEach { item ->
                item.locaFile?.takeIf { it.isNotEmpty() }?.let { files ->
                    val httpHttpPicPathArray = UrlListFilter.filterUrls(files, false)
                    // The same split as for floor pictures; item files are tagged "1".
                    val localPicHttpPathArray = UrlListFilter.filterUrls(files, true)
                    val uploadedPicFiles = ArrayList<String>()

                    if (httpHttpPicPathArray.isNotEmpty()) {
                        val taskItemUrls = coroutineScope.async(coroutineContext) {
                            uploadTaskItemImagePathCoroutine(httpHttpPicPathArray)
                        }.await()

                        if (taskItemUrls.isNotEmpty()) {
                            uploadedPicFiles.addAll(taskItemUrls)
                            viewModel.localFilePaths.addAll(httpHttpPicPathArray)
                        } else {
                            ToastUtils2.showInfo("上传图片失败，请重试")
                            return
                        }
                    }
                    // itemFiles is rebuilt from the item's current picture list on each run,
                    // replacing whatever list it held before.
                    item.itemFiles = (localPicHttpPathArray + uploadedPicFiles).mapIndexed { i, p ->
                        InspectionTaskFileBody.newFileBody(p, i, "1")
                    }.toMutableList()
                }
                
                // 上传OCR识别图片
                item.mLocalOcrFilePath?.takeIf { it.isNotEmpty() && FileUtils.isFileExists(it) }?.let { ocrPath ->
                    val taskItemOcrUrls = coroutineScope.async(coroutineContext) {
                        // The OCR image is uploaded only when its path is non-empty and the file
                        // exists; a missing file is skipped without any message.
                        uploadTaskItemImagePathCoroutine(listOf(ocrPath))
                    }.await()

                    if (taskItemOcrUrls.isNotEmpty()) {
                        val taskOcrParam = TaskItemOcrParam().apply {
                            // Only the first returned string is used, together with the locally
                            // recognised value and the OCR model version from the account
                            // settings.
                            itemOcrFile = taskItemOcrUrls[0]
                            ocrRecValue = item.mLocalOcrRecValue
                            versionName = Settings.Account.ocrModelVersion.toString()
                        }
                        item.taskItemOcrParam = taskOcrParam
                    } else {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                        return
                    }
                }
            }
        }
        
        // 维护前后图片
        val maintenanceFiles = mutableListOf<InspectionTaskFileBody>()

        // Before and after maintenance pictures are collected into one shared list, with the
        // before pictures first.
        record.beforeMaintenanceLocalFiles?.takeIf { it.isNotEmpty() }?.let { files ->
            val httpPicPathArray = UrlListFilter.filterUrls(files, false)
            val localPicPathArray = UrlListFilter.filterUrls(files, true)
            val uploadedFiles = ArrayList<String>()

            if (httpPicPathArray.isNotEmpty()) {
                val picUrls = coroutineScope.async(coroutineContext) {
                    uploadTaskBeforeImagePathCoroutine(httpPicPathArray)
                }.await()

                if (picUrls.isNotEmpty()) {
                    uploadedFiles.addAll(picUrls)
                    viewModel.localFilePaths.addAll(httpPicPathArray)
                } else {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return
                }
            }
            // Indexing restarts at 0 for each group, so three before and two after pictures yield
            // indices 0, 1, 2 tagged "3", followed by 0, 1 tagged "4".
            maintenanceFiles.addAll((localPicPathArray + uploadedFiles).mapIndexed { i, p ->
                InspectionTaskFileBody.newFileBody(p, i, "3")
            })
        }

        record.afterMaintenanceLocalFiles?.takeIf { it.isNotEmpty() }?.let { files ->
            val httpPicPathArray = UrlListFilter.filterUrls(files, false)
            val localPicPathArray = UrlListFilter.filterUrls(files, true)
            val uploadedFiles = ArrayList<String>()

            if (httpPicPathArray.isNotEmpty()) {
                val picUrls = coroutineScope.async(coroutineContext) {
                    uploadAfterTaskBeforeImagePathCoroutine(httpPicPathArray)
                }.await()

                // An empty result here also stops the save, even though the before pictures are
                // already in maintenanceFiles.
                if (picUrls.isNotEmpty()) {
                    uploadedFiles.addAll(picUrls)
                    viewModel.localFilePaths.addAll(httpPicPathArray)
                } else {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return
                }
            }
            maintenanceFiles.addAll((localPicPathArray + uploadedFiles).mapIndexed { i, p ->
                InspectionTaskFileBody.newFileBody(p, i, "4")
            })
        }
        
        // The list is assigned even when it is empty, which clears earlier maintenance files on
        // the record and on the loaded record detail, if there is one.
        record.maintenanceFiles = maintenanceFiles
        viewModel.recordDetail.value?.maintenanceFiles = maintenanceFiles
        
        // 执行实际的保存操作
        val recordId = record.recordId
        // A null or empty recordId creates a new record; otherwise the existing record is updated
        // under that id.
        if (recordId.isNullOrEmpty()) {
            viewModel.submitTaskRecord(record, task, callback)
        } else {
            viewModel.submitUpdateInspectionTaskRecord(recordId, record, task, callback)
        }
    }
}
