package com.taltatix.elevator.task.detail

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.base.common.upload.commonUploadElevatorTicketImage
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.taltatix.elevator.entity.request.ElevatorTaskFileBody
import com.pelmeza.basecore.util.UrlListFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class ElevatorTaskDetailViewModel() : ViewModel() {

    fun postInspectionTaskRecord(
            recordBody: ElevatorAddTaskRecordBody, taskBean: ElevatorManageTaskBean?,
            callBack: (ElevatorManageTaskBean?) -> Unit
    ) {
        // Runs on Main and awaits each upload in turn, so the record is submitted only after every
        // floor and task item has its file list.
        viewModelScope.launch(Dispatchers.Main) {
            // 处理图片上传
            recordBody.taskFloorList?.let { inspectionTaskFloorItems ->
                for (item in inspectionTaskFloorItems) {
                    // 上传楼层详情里面的照片
                    if (!item.localPicList.isNullOrEmpty()) {

                        val needUploadFiles = UrlListFilter.filterUrls(item.localPicList, false)
                        val existedPicList = UrlListFilter.filterUrls(item.localPicList, true)
                        var imgUrls: List<String> = ArrayList()
                        if (needUploadFiles.isNotEmpty()) {
                            val deferred = viewModelScope.async(Dispatchers.IO + handler) {
                                commonUploadElevatorTicketImage(
                                    needUploadFiles.map { file ->
                                        File(
                                            file
                                        )
                                    },
                                    UploadBizType.ELEVATOR.toString()
                                )
                            }
                            // An empty upload result counts as failure and ends the whole launch
                            // without submitting. File lists already set on earlier floors or
                            // items stay on recordBody.
                            if (deferred.await().isEmpty()) {
                                ToastUtils2.showInfo("上传楼层图片失败，请重试")
                                return@launch
                            }
                            // The deferred has already completed, so this second await returns the
                            // same result and does not upload again.
                            imgUrls = deferred.await().map {
                                it.url
                            }.toMutableList()
                            // 将已成功上传的本地文件加入到list
                            ticketItemIds.addAll(needUploadFiles)
                        }
                        val fileImageList = mutableListOf<ElevatorTaskFileBody>().also { fileImageList ->
                            val itemList = existedPicList + imgUrls
                            itemList.forEachIndexed { index, imgUrl ->
                                val file = ElevatorTaskFileBody.newFileBody(
                                    imgUrl, index, "2"
                                )

                                fileImageList.add(file)
                            }
                        }
                        item.floorFiles=fileImageList
                    }
                    // 上传每个点位图片
                    item.taskItemList?.forEach { taskItem ->
                        if (!taskItem.locaFile.isNullOrEmpty()) {
                            // Only the entries that need uploading are opened as File, so the
                            // other group is sent back as it is.
                            val needUploadFiles = UrlListFilter.filterUrls(taskItem.locaFile, false)
                            val existedPicList = UrlListFilter.filterUrls(taskItem.locaFile, true)
                            var imgUrls: List<String> = ArrayList()
                            if (needUploadFiles.isNotEmpty()) {
                                val deferred = viewModelScope.async(Dispatchers.IO + handler) {
                                    commonUploadElevatorTicketImage(
                                        needUploadFiles.map { file ->
                                            File(
                                                file
                                            )
                                        },
                                        UploadBizType.ELEVATOR.toString()
                                    )
                                }
                                if (deferred.await().isEmpty()) {
                                    ToastUtils2.showInfo("上传图片失败，请重试")
                                    return@launch
                                }

                                imgUrls = deferred.await().map {
                                    it.url
                                }.toMutableList()
                                // 将已成功上传的本地文件加入到list
                                ticketItemIds.addAll(needUploadFiles)
                            }
                            val fileImageList =
                                mutableListOf<ElevatorTaskFileBody>().also { fileImageList ->
                                    val itemList = existedPicList + imgUrls
                                    itemList.forEachIndexed { index, imgUrl ->
                                        val file = ElevatorTaskFileBody.newFileBody(
                                            imgUrl, index, "1"
                                        )

                                        fileImageList.add(file)
                                    }
                                }
                            taskItem.itemFiles = fileImageList

                        }
                    }


                }
            }

            // 提交数据
            if (TextUtils.isEmpty(recordBody.recordId)) {
                submitTaskRecordCoroutine(recordBody, taskBean, callBack)
            } else {
                submitUpdateInspectionTaskRecordCoroutine(
                        recordBody.recordId ?: "",  recordBody, taskBean, callBack
                )
            }
        }
    }


}
