/*
 * Drives the elevator task record screen by loading a page of records into the paging list,
 * loading one record's detail and submitting a record for audit. Results go out through LiveData
 * (mListData, recordDetail, auditResult), while a failed server response only shows a toast with
 * the server message and leaves the detail and audit fields unchanged. Submitting an audit first
 * splits the param's picture list, uploads some entries on the IO dispatcher, and then builds
 * attachments before it calls the audit endpoint. listParam starts out holding a default
 * ElevatorTaskRecordListParam.
 */
package com.taltatix.elevator.task.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.taltatix.elevator.entity.request.ElevatorTaskRecordListParam
import com.taltatix.elevator.entity.request.ElevatorTaskRecordStartAuditParam
import com.taltatix.elevator.entity.response.ElevatorTaskDocBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordBean
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UrlListFilter
import elevator.api.ElevatorApiHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ElevatorTaskRecordListViewModel : PagingViewModel<ElevatorTaskRecordBean>() {
    //请求参数
    val listParam = MutableLiveData<ElevatorTaskRecordListParam>().apply {
        value = ElevatorTaskRecordListParam()
    }

    //审核结果
    val auditResult = MutableLiveData<Boolean>()

    val recordDetail = MutableLiveData<ElevatorTaskRecordBean>()

    /**
     * 提交任务审核
     */
    private suspend fun submitTaskRecordAudit(param: ElevatorTaskRecordStartAuditParam) {
        //提交审核
        val response = ElevatorApiHolder.api.submitPatrolAudit(param)
        // On success auditResult takes the server's boolean; on failure auditResult is not set, so
        // observers see no new value.
        if (response.result) {
            auditResult.value = response.data
        } else {
            //提交失败
            ToastUtils2.showInfo(response.message)
        }
    }


    /**
     * 任务记录详情
     */
    fun getTaskRecordDetail(recordId: String) {
        launch {
            val response = ElevatorApiHolder.api.getTaskRecordInfo(recordId)
            if (response.result) {
                recordDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取任务列表
     */
    fun getTaskRecordList(param: ElevatorTaskRecordListParam, page: Int) {
        launch {
            val response = ElevatorApiHolder.api.getTaskRecordList(param, page)
            if (response.result) {
                // A null data body becomes an empty list, and the failure branch also posts an
                // empty list, so the list observer gets a value on every response.
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 提交任务审核
     */
    fun startTaskRecordAudit(param: ElevatorTaskRecordStartAuditParam) {
        launch {
            val localPicList = param.localPicList
            if (localPicList.isNullOrEmpty()) {
                // Clearing attachments here means attachments left on a reused param are not sent
                // when there are no pictures.
                param.attachments = null
                submitTaskRecordAudit(param)
            } else {
                //上传图片
                val pathList = ArrayList<String>()
                try {
                    //过滤url
                    val localPaths = UrlListFilter.filterUrls(localPicList, false)
                    val netPaths = UrlListFilter.filterUrls(localPicList, true)
                    val imgUrlList = ArrayList<String>()
                    var uploadError = false
                    if (localPaths.isNotEmpty()) {
                        // await suspends until the upload ends and rethrows any upload exception,
                        // which the catch below turns into the same toast as an empty result.
                        val uploadDeferred = viewModelScope.async(Dispatchers.IO + handler) {
                            commonUploadElevatorTicketImage(
                                localPaths.map { File(it) },
                                UploadBizType.ELEVATOR.toString()
                            )
                        }
                        val uploadResult = uploadDeferred.await()
                        // An empty upload result counts as failure, so the audit is not submitted.
                        if (uploadResult.isEmpty()) {
                            //请求失败
                            ToastUtils2.showInfo("上传图片失败，请重试")
                            uploadError = true
                        } else {
                            imgUrlList.addAll(uploadResult.map { it.url })
                        }
                    }
                    if (!uploadError) {
                        // Kept entries come first, then uploaded URLs: with one kept entry and two
                        // uploads the order is kept, url1, url2.
                        pathList.addAll(netPaths)
                        pathList.addAll(imgUrlList)
                        val attachments =
                            pathList.map {
                                // Each attachment pairs the file name taken from the path with the
                                // full path or URL.
                                ElevatorTaskDocBean(
                                    FileUtils.getFileNameFromPath(
                                        it
                                    ), it
                                )
                            }
                        param.attachments = attachments.toMutableList()
                        submitTaskRecordAudit(param)
                    }
                } catch (e: Exception) {
                    //请求失败
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getData(page: Int) {
    }
}
