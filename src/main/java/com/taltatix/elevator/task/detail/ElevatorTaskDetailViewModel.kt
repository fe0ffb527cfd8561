/*
 * Loads, caches and submits elevator inspection task records for a detail screen, and reports
 * results through LiveData. Task details come first from the current account's local cache. The
 * network is used only when there is no cached entry with task JSON. On both paths, in-progress
 * tasks get their judged items marked as passed. Submission either hands off to
 * CalculateInspectionTaskContinuation, or creates or updates a record depending on whether a
 * record ID exists. A failed submit wipes the file lists of the detail being shown.
 * postInspectionTaskRecord uploads local pictures before submitting, and ticket creation updates
 * the task item in place.
 */
package com.taltatix.elevator.task.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.db.repo.ElevatorManageQuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.taltatix.elevator.entity.request.ElevatorTaskFileBody
import com.taltatix.elevator.entity.request.ElevatorTaskToWorkOrderBody
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import elevator.api.ElevatorApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.pelmeza.basecore.util.UrlListFilter
import kotlinx.coroutines.async
import java.io.File

/**
 * The two repos back the local caches of task records and of question types. Every query to them
 * is keyed by the signed-in account's user ID.
 */
class ElevatorTaskDetailViewModel(internal val repo: ElevatorManageTaskRepo,
                                  internal val questionTypeRepo: ElevatorManageQuestionTypeRepo) :
    BaseViewModel() {
    /**
     * The current task or record detail. It is set from cache, from the network or from a record
     * fetched by ID, and clearSubmitFiles empties its file lists in place after a failed submit.
     */
    val taskRecordDetail: MutableLiveData<ElevatorTaskRecordDetailBean> = MutableLiveData()
    val submittedRecordId: MutableLiveData<String?> = MutableLiveData()// 提交任务后的ID
    val updatedRecordId: MutableLiveData<String?> = MutableLiveData()// 更新任务记录后的ID
    /**
     * Set to true by clearSubmitFiles so observers can react after the submitted file lists were
     * dropped.
     */
    val fileCleared: MutableLiveData<Boolean?> = MutableLiveData()
    val questionTypes = MutableLiveData<List<ElevatorManageQuestionTypeBean?>?>()
    val ticketOrderId: MutableLiveData<String?> = MutableLiveData()
    val editableFlag = MutableLiveData<Boolean?>()
    val selectedFloorItem: MutableLiveData<InspectionTaskFloorItem?> = MutableLiveData()
    // 工单提交完成
    val ticketSubmitted = MutableLiveData<Boolean?>()
    /**
     * Local picture paths that postInspectionTaskRecord uploaded successfully. Only
     * submitTaskWithAction clears it, so entries from several postInspectionTaskRecord calls pile
     * up until then.
     */
    val ticketItemIds: MutableList<String> = ArrayList()
    val floorItems: MutableLiveData<List<InspectionTaskFloorItem?>> = MutableLiveData()

    fun getTaskDetail(taskId: String, equipmentId: String?) {
        launch {
            val tmp = getTaskCacheData(taskId, equipmentId)
            if (tmp != null) {
                // getTaskCache runs markJudgedItemsPassed before this change. A task cached with
                // status 0 is therefore promoted to 1 here without its judged items being marked
                // passed.
                if (TextUtils.equals(tmp.taskStatus, "0") && tmp.isTaskStart()) {
                    tmp.taskStatus = "1"
                }
                taskRecordDetail.postValue(tmp)
                // Returning here means the network is reached only when no usable cache entry
                // exists, which includes the case of an empty equipmentId.
                return@launch
            }
            var response = ElevatorApiHolder.api.getInspectionTaskDetail(taskId, equipmentId)
            if (response.result) {
                // Network data goes through the same judged-item rule as cached data.
                taskRecordDetail.value = markJudgedItemsPassed(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 从网络获取巡检记录详情，isOnlyFromNet 为 true 时同时保存到本地缓存
     */
    private suspend fun getInspectionRecordDetailFromNet(
        taskId:String,
        recordId: String,
        equipmentId: String?,
        equipmentName: String? = null,
        isOnlyFromNet: Boolean = false) {
        val response = ElevatorApiHolder.api.getTaskRecordDetail(recordId)
        if (response.result) {
            val bean = response.data
            // Only records loaded purely from the network are written back to the cache, with
            // isLocalEdit false, whereas saveInspectionRecordDetail defaults it to true. A missing
            // equipment ID or name is stored as an empty string.
            if (isOnlyFromNet) {
                saveInspectionRecordDetail(
                    taskId,
                    bean,
                    equipmentId ?: "", equipmentName ?: "",
                    bean.taskStatus, recordId,
                    bean.planCategory,
                    false
                )
            }
            taskRecordDetail.value = bean
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    private suspend fun getTaskCache(taskId: String, equipmentId: String): ElevatorTaskRecordDetailBean? {
        val tmp = fetchTask(taskId, equipmentId)
        // A missing entry and empty task JSON both count as no cache.
        if (tmp == null || TextUtils.isEmpty(tmp.taskJson)) {
            return null
        }
        var bean: ElevatorTaskRecordDetailBean? = null
        try {
            bean = tmp.taskDetailBean
            // Pending unsubmitted edits keep their item results. Only cache entries without such
            // edits and without a recordId get their judged items marked passed.
            if (!tmp.hasUnSubmitEditData()) {//存在未上传的数据时 不强制巡检项目数据
                if (TextUtils.isEmpty(tmp.recordId)) {
                    //缓存的数据，未提交的任务，将已经判断的巡检项目设置为合格
                    bean = markJudgedItemsPassed(bean)
                }
            }
        } catch (e: Exception) {
            // A failure here is only printed. The method then returns whatever bean was assigned
            // before the failure, which may be null.
            e.printStackTrace()
        }
        return bean
    }

    private suspend fun getTaskCacheData(taskId: String, equipmentId: String?): ElevatorTaskRecordDetailBean? {
        // Without an equipment ID the cache lookup is skipped entirely, so getTaskDetail goes to
        // the network.
        if (TextUtils.isEmpty(equipmentId)) {
            return null
        }
        // The repository read runs on the IO dispatcher inside the view model's scope.
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            getTaskCache(taskId, equipmentId ?: "")
        }
    }

    fun submitTask(
        submitTaskBody: ElevatorAddTaskRecordBody,
        bean: ElevatorManageTaskBean? = null
    ) {
        // Convenience overload whose success action does nothing.
        submitTaskWithAction(submitTaskBody, bean, {
        })
    }

    fun submitTaskWithAction(
        submitTaskBody: ElevatorAddTaskRecordBody,
        bean: ElevatorManageTaskBean? = null, submitBeanAction: (ElevatorManageTaskBean) -> Unit
    ) {
        // When results must be calculated from the network, the equipment ID (or an empty string)
        // and the floor list go to the continuation. None of the create or update logic below runs
        // in that case.
        if (submitTaskBody.needCalculateResultFromNet == true) {
            loadInspectionFloors(
                submitTaskBody.equipmentId ?: "",
                submitTaskBody.taskFloorList ?: ArrayList()
            )
            return
        }
        // Cleared before launching, so ticketItemIds starts empty for this submission.
        ticketItemIds.clear()
        launch {
            // 已有记录ID时更新记录，否则新建记录
            val recordId = bean?.recordId
            // A null bean also lands here. The record is then created, but no task bean receives
            // the new ID.
            if (recordId.isNullOrEmpty()) {
                submitTaskRecord(submitTaskBody, bean, submitBeanAction)
            } else {
                submitUpdateInspectionTaskRecord(recordId, submitTaskBody, bean, submitBeanAction)
            }
        }
    }

    fun createTicketForItem(
        equipmentId: String,
        taskItem: InspectionTaskItem
    ) {
        launch {
            submitTicket(equipmentId, taskItem)
        }
    }

    //清楚任务上传的图片
    private fun clearSubmitFiles() {
        // Mutates the live detail object in place. If no detail is loaded nothing is touched, but
        // fileCleared is still set.
        taskRecordDetail.value?.apply {
            maintenanceFiles = null
            taskFloorList?.forEach {
                it.floorFiles?.clear()
                it.taskItemList?.forEach { item ->
                    item.itemFiles?.clear()
                }
            }
        }
        fileCleared.value = true
    }

    internal fun saveQuestionTypes(
        questionTypeBeans: List<ElevatorManageQuestionTypeBean>?, standardTypeValue: String?) {
        // A null or empty list returns early, so nothing is saved.
        if (questionTypeBeans.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            saveQuestionTypeListCoroutine(questionTypeBeans, standardTypeValue)
        }
    }

    // 进行中的任务，将已判断的巡检项目设置为合格
    private fun markJudgedItemsPassed(bean: ElevatorTaskRecordDetailBean?): ElevatorTaskRecordDetailBean? {
        // Mutates and returns the same bean, and only status 1 triggers it. For example, items
        // judged, unjudged, judged end with result true on the first and third, while the second
        // is left untouched.
        return bean?.apply {
            if (TextUtils.equals(taskStatus, "1")) {
                taskFloorList?.forEachIndexed { _, floor ->
                    floor.taskItemList?.forEach { item ->
                        if (item.isJudge()) {
                            item.result = true
                        }
                    }
                }
            }
        }
    }

    private suspend fun fetchTask(taskId: String, equipmentId: String): ElevatorManageTaskBean? {
        // Cache entries are scoped by user ID as well as by task and equipment.
        return repo.getTask(Settings.Account.userId, taskId, equipmentId)
    }

    /**
     * Takes only the first cached entry for the task, whatever its equipment. It copies that
     * entry's equipmentId onto the parsed bean as mEquipmentId.
     */
    private suspend fun getFirstTaskCache(taskId: String): ElevatorTaskRecordDetailBean? {
        val tmp = repo.getTaskList(Settings.Account.userId, taskId)
        var bean: ElevatorTaskRecordDetailBean? = null
        if (tmp != null && tmp.isNotEmpty()) {
            val taskBean = tmp[0]
            if (!TextUtils.isEmpty(taskBean.taskJson)) {
                try {
                    bean = taskBean.taskDetailBean
                    bean?.mEquipmentId = taskBean.equipmentId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This check runs even when taskJson was empty; markJudgedItemsPassed then just
            // returns null.
            if (!taskBean.hasUnSubmitEditData()) {//存在未上传的数据时 不强制巡检项目数据
                if (TextUtils.isEmpty(taskBean.recordId)) {
                    //缓存的数据，未提交的任务，将已经判断的巡检项目设置为合格
                    bean = markJudgedItemsPassed(bean)
                }
            }
        }
        return bean
    }

    @SuppressLint("NullSafeMutableLiveData")
    private fun loadInspectionFloors(
        equipmentId: String,
        floorList: List<InspectionTaskFloorItem>
    ) {
        launch {
            // Runs CalculateInspectionTaskContinuation with the floors, the equipment ID and this
            // view model, inside the base class launch.
            CalculateInspectionTaskContinuation.run(floorList, equipmentId, this@ElevatorTaskDetailViewModel)
        }
    }

    fun saveInspectionRecordDetail(taskId:String,
        bean: ElevatorTaskRecordDetailBean?,
        equipmentId: String,
        equipmentName: String,
        taskStatus: String?,
        recordId: String,
        planCategory: String?,
        isLocalEdit: Boolean = true
    ) {
        // saveTaskCacheCoroutine takes its arguments in a different order from this method's
        // parameters (taskId after bean, recordId after isLocalEdit). Keep the call aligned if
        // either signature changes.
        viewModelScope.launch(handler) {
            saveTaskCacheCoroutine(bean, taskId, equipmentId, equipmentName, taskStatus, isLocalEdit, recordId, planCategory)
        }
    }

    //----------------------- 删除任务旧缓存
    fun delTaskCache(taskId: String, equipmentId: String) {
        launch {
            // Deletes the cache entry for the current user, task and equipment.
            repo.deleteTask(Settings.Account.userId, taskId, equipmentId)
        }
    }

    //----------------------- network
    /**
     * 同步任务
     */
    fun syncTaskRecord(firstTime: Boolean, taskId: String, equipmentId: String) {
        // Runs on IO with the shared error handler; firstTime is passed through unchanged.
        viewModelScope.launch(handler + Dispatchers.IO) {
            updateTaskSubmitStateCoroutine(firstTime, taskId, equipmentId)
        }
    }

    internal suspend fun submitTicket(
        equipmentId: String,
        taskItem: InspectionTaskItem,
        list: List<String>? = null,
        questionId: String? = null, questionName: String? = null, value: String? = null
    ) {
        val response = ElevatorApiHolder.api.createWorkOrderFromTaskItem(
            ElevatorTaskToWorkOrderBody().apply {
                taskItemId = taskItem.taskItemId
                this.remark = taskItem.remark
                this.equipmentId = equipmentId
                this.questionId = questionId
                this.questionName = questionName
                this.value = value
                if (list != null) {
                    // Each file gets its list position as its index and type 1, the same type
                    // postInspectionTaskRecord uses for item pictures.
                    files = list.mapIndexed { index, s -> ElevatorTaskFileBody.newFileBody(s, index, "1") }
                }
            }
        )
        // On success the item is marked as ticketed and its local picture files are deleted from
        // disk. The list is then cleared, so postInspectionTaskRecord skips those pictures later.
        if (response.result) {
            taskItem.ticket = true
            taskItem.ticketOrderId = response.data
            taskItem.locaFile?.forEach {
                FileUtils.deleteFile(it)
            }
            taskItem.locaFile?.clear()
            // ticketSubmitted fires only when the item's submitTicketAndPostTaskFlag is set, while
            // ticketOrderId is reported either way.
            if (taskItem.submitTicketAndPostTaskFlag) {
                ticketSubmitted.value = true
            }
            ticketOrderId.value = response.data

        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * @param submitBeanAction 提交任务成功后的行为
     */
    private suspend fun submitTaskRecord(
        body: ElevatorAddTaskRecordBody,
        mTargetSubmitTask: ElevatorManageTaskBean? = null,
        submitBeanAction: (ElevatorManageTaskBean) -> Unit
    ) {
        val response = ElevatorApiHolder.api.addTaskRecord(body)
        if (response.result) {
            // A null ID from the server becomes an empty string, both in the LiveData and on the
            // task bean.
            submittedRecordId.value = response.data ?: ""
            // The success action runs only when a target task was given.
            mTargetSubmitTask?.apply {
                this.recordId = response.data ?: ""
                submitResult = true
                submitBeanAction(this)
            }
        } else {
            // On failure, clearSubmitFiles wipes the detail's file lists before the message is
            // shown.
            clearSubmitFiles()
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * @param submitBeanAction 更新任务成功后的行为
     */
    private suspend fun submitUpdateInspectionTaskRecord(
        recordId: String,
        body: ElevatorAddTaskRecordBody,
        mTargetSubmitTask: ElevatorManageTaskBean? = null,
        submitBeanAction: (ElevatorManageTaskBean) -> Unit
    ) {
        val response = ElevatorApiHolder.api.updateTaskRecord(recordId, body)
        if (response.result) {
            // Reports the ID that was passed in, because the update response's data is not read.
            updatedRecordId.value = recordId
            mTargetSubmitTask?.apply {
                this.recordId = recordId
                submitResult = true
                submitBeanAction(this)
            }
        } else {
            clearSubmitFiles()
            ToastUtils2.showInfo(response.message)
        }
    }

    fun saveTaskRecord(
        taskId:String,
        recordId: String,
        equipmentId: String?,
        equipmentName: String? = null,
        isOnlyFromNet: Boolean = false
    ) {
        launch {
            getInspectionRecordDetailFromNet(taskId, recordId, equipmentId, equipmentName, isOnlyFromNet)
        }
    }

    fun getInspectionQuestionList(standardTypeValue: String) {
        viewModelScope.launch(handler + Dispatchers.IO) {
            // Stored question types for the current user and standard take priority. The network
            // continuation is used only when none are stored.
            var list: List<ElevatorManageQuestionTypeBean?>? = questionTypeRepo.getList(Settings.Account.userId,standardTypeValue)
            if (list == null || list.isEmpty()) {
                list = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    InspectionQuestionListContinuation.run(standardTypeValue, this@ElevatorTaskDetailViewModel
                    )
                }
            }
            // postValue is needed because this coroutine runs on IO.
            questionTypes.postValue(list)
        }
    }

    fun postInspectionTaskRecord(
            recordBody: ElevatorAddTaskRecordBody, taskBean: ElevatorManageTaskBean?,
            callBack: (ElevatorManageTaskBean?) -> Unit
    ) {
        // Runs on Main so the submit helpers can set LiveData values directly. Uploads are awaited
        // one at a time, floor by floor and item by item.
        viewModelScope.launch(Dispatchers.Main) {
            // 处理图片上传
            recordBody.taskFloorList?.let { inspectionTaskFloorItems ->
                for (item in inspectionTaskFloorItems) {
                    // 上传楼层详情里面的照片
                    if (!item.localPicList.isNullOrEmpty()) {

                        // Entries from filterUrls(..., false) are treated as local paths, wrapped
                        // as File and uploaded. Entries from filterUrls(..., true) are reused as
                        // they are.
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
                            // An empty upload result aborts the whole submission with a toast, and
                            // nothing is sent. Floors already processed keep their rewritten
                            // floorFiles.
                            if (deferred.await().isEmpty()) {
                                ToastUtils2.showInfo("上传楼层图片失败，请重试")
                                return@launch
                            }
                            imgUrls = deferred.await().map {
                                it.url
                            }.toMutableList()
                            // 将已成功上传的本地文件加入到list
                            ticketItemIds.addAll(needUploadFiles)
                        }
                        // Existing entries come first, then the newly uploaded URLs, indexed from
                        // 0 across both with type 2 for floor pictures. For example, existing [a]
                        // plus uploads [b, c] gives a at 0, b at 1 and c at 2.
                        val fileImageList = mutableListOf<ElevatorTaskFileBody>().also { fileImageList ->
                            val itemList = existedPicList + imgUrls
                            itemList.forEachIndexed { index, imgUrl ->
                                val file = ElevatorTaskFileBody.newFileBody(
                                    imgUrl, index, "2"
                                )

                                fileImageList.add(file)
                            }
                        }
                        // Replaces the floor's file list entirely. Floors without local pictures
                        // keep their current floorFiles.
                        item.floorFiles=fileImageList
                    }
                    // 上传每个点位图片
                    item.taskItemList?.forEach { taskItem ->
                        if (!taskItem.locaFile.isNullOrEmpty()) {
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
                                // The same abort rule applies to each task item: one failed upload
                                // stops everything, including later floors.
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
                            // Item pictures use the same ordering and indexing as floor pictures,
                            // but with type 1.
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
                // Here create or update is chosen from recordBody.recordId, whereas
                // submitTaskWithAction uses the task bean's recordId. callBack is invoked only
                // when taskBean is non-null.
                submitTaskRecord(recordBody, taskBean, callBack)
            } else {
                submitUpdateInspectionTaskRecord(
                        recordBody.recordId ?: "",  recordBody, taskBean, callBack
                )
            }
        }
    }
}
