/*
 * Backs the inspection task edit screen by loading a task record and publishing it, along with
 * related results, through LiveData fields, then sending record submissions and per-item work
 * orders to the server. A record is read from the per-user cache first, where rows are keyed by
 * user, task and equipment, and comes from the inspection API only when the cache has none. Some
 * load paths write the server copy back through saveRecord. Submitting may take two passes:
 * calculateResultFromNet publishes server-computed floors on floorItems for an observer to
 * resubmit, and the direct pass hands the body and this view model to
 * PostInspectionTaskRecordContinuation. The private net, onSuccess and onFailed helpers at the end
 * wrap a backend call so that its success and failure handling can be chained.
 */
package com.taltatix.engineering.feature.inspection.edit

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.db.repo.QuestionTypeRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.request.InspectionTaskFileBody
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.entity.request.InspectionTaskToWorkOrderBody
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import kotlinx.coroutines.withContext
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.pelmeza.basecore.util.UrlListFilter
import java.io.File
import kotlinx.coroutines.async

/**
 * Uses two repositories: repo holds the cached task rows and questionTypeRepo holds cached
 * question types. The launch, net and handler used throughout come from BaseViewModel or the
 * helpers below.
 */
class EditInspectionTaskDetailViewModel(
    private val repo: EngineerManageTaskRepo,
    private val questionTypeRepo: QuestionTypeRepo
) : BaseViewModel() {
    /**
     * The task cache, for the edit helpers in this package (save, submit state).
     */
    internal val repository: EngineerManageTaskRepo get() = repo

    //任务详情
    val recordDetail = MutableLiveData<InspectionTaskRecordDetailBean>()

    //提交巡检任务
    val submitRecordId = MutableLiveData<String?>()

    //筛选floorList中的测点为不合格项生成工单
    val ready = MutableLiveData<Boolean>()

    //完成任务，提单时的floor item
    val currentFloorItem = MutableLiveData<InspectionTaskFloorItem?>()

    //当前floorItems
    val floorItems = MutableLiveData<List<InspectionTaskFloorItem>>()

    //工单提交成功
    val ticketSubmitted = MutableLiveData<Boolean>()
    /**
     * Set to the order id returned for every successful ticket, whereas ticketSubmitted is set
     * only for items whose submitTicketAndPostTaskFlag is true.
     */
    val ticketOrderId = MutableLiveData<String?>()

    //答疑类型
    val questionTypes = MutableLiveData<List<EngineerManageQuestionTypeBean>>()
    /**
     * Receives the record id after updateInspectionTaskRecord succeeds; submitRecordId is the
     * matching field for a newly added record.
     */
    val updateRecordId = MutableLiveData<String?>()
    /**
     * A plain list shared with the submit continuation, which is given this view model.
     * submitTaskWithAction empties it before each direct submit. It is not LiveData, so changes to
     * it are not observed.
     */
    val localFilePaths: MutableList<String> = mutableListOf()
    //清除文件
    val filesCleared = MutableLiveData<Boolean>()

    //楼层计算结果
    val floorCalculateResult = MutableLiveData<List<InspectionTaskFloorItem>?>()

    /**
     * Returns the floors last published on floorItems, or an empty list when none have been set;
     * initViewModel passes this to the statistics call.
     */
    private fun mapFloorItems(): List<InspectionTaskFloorItem> = floorItems.value ?: emptyList()

    /**
     * Looks up the cached row for the signed-in user, task and equipment; callers treat a null
     * result as no cached row.
     */
    private suspend fun getTaskFromDb(taskId: String, equipmentId: String) =
        repo.getTask(Settings.Account.userId, taskId, equipmentId)


    /**
     * Returns null when there is no row or its taskJson is empty, and also when reading
     * taskDetailBean throws, since the exception is only printed. A fresh row, meaning one with no
     * unsubmitted edits and no recordId, has every judge item defaulted to passing. A row with
     * saved edits or a known record keeps its stored results.
     */
    private suspend fun getTaskCache(taskId: String, equipmentId: String): InspectionTaskRecordDetailBean? {
        var result:InspectionTaskRecordDetailBean? = null
        val detail = getTaskFromDb(taskId, equipmentId)
        if (detail != null && !TextUtils.isEmpty(detail.taskJson)) {
            try {
                result = detail.taskDetailBean
                if (!detail.hasUnSubmitEditData() && TextUtils.isEmpty(
                        detail.recordId
                    )
                ) {
                    result = setDefaultJudgeResults(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * With an equipment id this looks up that exact row; without one it takes the first cached row
     * of the task. Both lookups run on the IO dispatcher while keeping the viewModelScope context.
     */
    private suspend fun getTaskCacheData(taskId: String, equipmentId: String?): InspectionTaskRecordDetailBean?{
        return if (!TextUtils.isEmpty(equipmentId)){
            withContext(viewModelScope.coroutineContext + Dispatchers.IO){
                getTaskCache(taskId, equipmentId ?: "")
            }
        }else{
            withContext(viewModelScope.coroutineContext + Dispatchers.IO){
                getFirstTaskCache(taskId)
            }
        }
    }

    /**
     * Only element 0 of the task's rows is used. Unlike getTaskCache, the default-result step runs
     * even when taskJson is empty or parsing failed; setDefaultJudgeResults then passes the null
     * through.
     */
    private suspend fun getFirstTaskCache(taskId: String): InspectionTaskRecordDetailBean? {
        var result:InspectionTaskRecordDetailBean? = null
        val taskList = repo.getTaskList(Settings.Account.userId, taskId)
        if (!taskList.isNullOrEmpty()) {
            val detail = taskList[0]
            if (!TextUtils.isEmpty(detail.taskJson)) {
                try {
                    result = detail.taskDetailBean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!detail.hasUnSubmitEditData() && TextUtils.isEmpty(
                    detail.recordId
                )
            ) {
                result = setDefaultJudgeResults(result)
            }
        }
        return result
    }

    /**
     * 将所有判断型测点的结果默认设为合格
     */
    private fun setDefaultJudgeResults(bean: InspectionTaskRecordDetailBean?): InspectionTaskRecordDetailBean? {
        // Mutates the bean in place and returns the same instance, and a null bean or null lists
        // pass through unchanged. Example: a floor whose items are [judge, non-judge, judge] ends
        // with both judge items' result set to true and the other item untouched.
        return bean?.apply {
            taskFloorList?.forEachIndexed { _, floor ->
                floor.taskItemList?.forEach { item ->
                    if (item.isJudge()) {
                        item.result = true
                    }
                }
            }
        }
    }

    /**
     * Runs after an add or update submit fails. It drops maintenanceFiles, empties the floor and
     * item file lists of the published record, then signals filesCleared. Lists that are not
     * MutableList at runtime are left as they are. It uses setValue, so it must run on the main
     * thread.
     */
    private fun clearFileData() {
        recordDetail.value?.apply {
            this.maintenanceFiles = null
            this.taskFloorList?.forEach {
                (it.floorFiles as? MutableList<*>)?.clear()
                it.taskItemList?.forEach { item ->
                    (item.itemFiles as? MutableList<*>)?.clear()
                }
            }
        }
        filesCleared.value = true
    }

    /**
     * Loads a task for editing. A cached copy is used when present. Otherwise
     * getInspectionTaskDetail supplies it, with judge items defaulted to passing, and that server
     * copy is not written to the cache here.
     */
    fun getTaskDetail(taskId: String, equipmentId: String?) {
        launch {
            //先从本地缓存获取
            val cacheBean = getTaskCacheData(taskId, equipmentId)
            if (cacheBean != null) {
                // A cached task still at status "0" whose isTaskStart() returns true is published
                // with status "1". Only the in-memory bean changes; the cached row keeps "0".
                if (TextUtils.equals(
                        cacheBean.taskStatus, "0"
                    ) && cacheBean.isTaskStart()
                ) {
                    cacheBean.taskStatus =
                        "1"
                }
                recordDetail.postValue(cacheBean)
            } else {
                //若无本地缓存则获取网络数据
                val result = InspectionApiProvider.api.getInspectionTaskDetail(taskId, equipmentId)
                if (result.result) {
                    recordDetail.value =
                        setDefaultJudgeResults(
                            result.data
                        )
                } else {
                    ToastUtils2.showInfo(result.message)
                }
            }
        }
    }

    /**
     * Loads a finished record: the local cache first, unless refresh asks for the server copy
     * (which is then cached).
     */
    fun getRecordDetail(taskId: String, recordId: String, equipmentId: String?, equipmentName: String?, refresh: Boolean = false) {
        launch {
            // refresh skips the cache entirely and is passed on as isOnlyFromNet, so the fetched
            // record also overwrites the cached row.
            val cacheBean = if (refresh) null else getTaskCacheData(taskId, equipmentId)
            if (cacheBean != null) {
                recordDetail.postValue(cacheBean)
            } else {
                getInspectionRecordDetailFromNet(taskId, recordId, equipmentId, equipmentName, refresh)
            }
        }
    }

    /**
     * Fetches a record by id and publishes it. When isOnlyFromNet is set, it first stores the
     * record through saveRecord as a network copy (saveToLocal false), using the server's
     * taskStatus and planCategory and empty strings for a missing equipment id or name. saveRecord
     * only launches its write, so publishing does not wait for the cache.
     */
    private suspend fun getInspectionRecordDetailFromNet(
        taskId: String,
        recordId: String,
        equipmentId: String?,
        equipmentName: String? = null,
        isOnlyFromNet: Boolean = false
    ) {
        val result = InspectionApiProvider.api.getInspectionTaskRecordDetail(recordId)
        if (result.result) {
            val rDetail = result.data
            if (isOnlyFromNet) {
                this@EditInspectionTaskDetailViewModel.saveRecord(
                    taskId,
                    rDetail,
                    equipmentId?:"",
                    equipmentName?:"",
                    rDetail.taskStatus,
                    recordId,
                    rDetail.planCategory,
                    false
                )
            }
            recordDetail.value =
                rDetail
        }else{
            ToastUtils2.showInfo(result.message)
        }
    }

    /**
     * Resolves a record for the task in three stages. A known recordId is fetched directly.
     * Otherwise the first search hit for the task is fetched. With no hit, a fresh record is built
     * from the floor and item queries and cached with status "0". isOnlyFromNet decides caching
     * only in the first two stages; the built record is always saved and never published on
     * recordDetail.
     */
    fun saveRecordDraft(
        taskId: String,
        recordId: String,
        equipmentId: String? = null,
        equipmentName: String? = null,
        isOnlyFromNet: Boolean = false
    ) {
        launch {
            //有recordId
            if (!TextUtils.isEmpty(recordId)) {
                getInspectionRecordDetailFromNet(
                    taskId,
                    recordId,
                    equipmentId,
                    equipmentName,
                    isOnlyFromNet
                )
            } else {
                //无recordId，先尝试根据taskId结合持续时间id获取record详情
                net {
                    InspectionApiProvider.api.searchInspectionTaskRecordDetail(taskId)
                }.onSuccess {
                    if (!it.data.isNullOrEmpty()) {
                        // Only the first search hit counts; a null recordId becomes an empty
                        // string and is still sent to the record detail call.
                        val recordId1 = it.data.getOrNull(0)?.recordId
                        getInspectionRecordDetailFromNet(
                            taskId,
                            recordId1 ?: "",
                            equipmentId,
                            equipmentName,
                            isOnlyFromNet
                        )
                    } else {
                        //无recordId，无taskRecord
                        //查询设备
                        val equipmentList: MutableList<InspectionTaskFloorItem> = mutableListOf()
                        // The floor query is stamped with the current time in
                        // DateHelper.dateTimePattern. A failed or empty floor query leaves
                        // equipmentList empty, which ends this path with no toast.
                        net {
                            InspectionApiProvider.api.queryInspectionFloorList(
                                taskId,
                                DateHelper.formatNow(DateHelper.dateTimePattern)
                            )
                        }.onSuccess {
                            if (!it.data.isNullOrEmpty()) {
                                equipmentList.addAll(
                                    InspectionTaskFloorItem.setDefaultData(
                                        false, it.data
                                    )
                                )
                            }
                        }
                        if (!equipmentList.isNullOrEmpty()) {
                            //查询测点
                            net {
                                // Items are queried for the given equipment id, or an empty
                                // string, and attached only to the first returned floor. Any
                                // further floors are left out of the draft bean.
                                InspectionApiProvider.api.queryInspectionItemList(
                                    taskId,
                                    equipmentId ?: "",
                                    Settings.Account.userId
                                )
                            }.onSuccess { tempResult ->
                                if (tempResult.result) {

                                val bean = InspectionTaskRecordDetailBean()
                                equipmentList[0].taskItemList = tempResult.data
                                val floorList: MutableList<InspectionTaskFloorItem> =
                                    mutableListOf()
                                floorList.add(equipmentList[0])
                                bean.taskFloorList = floorList
                                // Stored as a local save (saveToLocal true) with status "0" and an
                                // empty recordId and planCategory, so a later getTaskCache sees
                                // unsubmitted edit state as recorded by the row.
                                saveRecord(
                                    taskId,
                                    bean,
                                    equipmentId ?: "",
                                    equipmentName ?: "",
                                    "0", // not started
                                    "",
                                    "",
                                    false
                                )
                            }else{
                            ToastUtils2.showInfo(tempResult.message)
                            }
                            }

                        }

                    }
                }.onFailed{ code, msg, e ->
                    ToastUtils2.showInfo(msg)
                }
            }
        }
    }

    /**
     * Same as submitTaskWithAction with a callback that ignores the bean.
     */
    fun submitTask(
        submitTaskBody: InspectionAddTaskRecordBody,
        bean: EngineerManageTaskBean? = null
    ) {
        submitTaskWithAction(submitTaskBody, bean){}
    }

    /**
     * @param  submitBeanAction 传入额外操作
     */
    fun submitTaskWithAction(
        submitTaskBody: InspectionAddTaskRecordBody,
        bean: EngineerManageTaskBean? = null,
        submitBeanAction: (EngineerManageTaskBean) -> Unit
    ) {
        // The server computes the item results first; they come back through floorItems, whose
        // observer (the edit screen or the cache list) merges them and submits again without it.
        if (submitTaskBody.needCalculateResultFromNet == true) {
            calculateResultFromNet(
                submitTaskBody.equipmentId?:"",
                submitTaskBody.taskFloorList ?: ArrayList()
            )
            return
        }
        // Cleared before every direct submit, so paths from an earlier attempt are not carried
        // over. The continuation uploads the local photos, then adds or updates the record.
        localFilePaths.clear()
        // The continuation runs in a coroutine started by launch and receives this view model, the
        // body, the optional cached bean and the callback.
        launch { PostInspectionTaskRecordContinuation(submitTaskBody, this@EditInspectionTaskDetailViewModel, bean, submitBeanAction)() }
    }

    /**
     * 计算巡检任务结果
     */
    @SuppressLint("NullSafeMutableLiveData")
    private fun calculateResultFromNet(
        equipmentId: String,
        floorList: List<InspectionTaskFloorItem>?
    ) {
        // A null or empty floor list does nothing at all. If the first floor has no items, a toast
        // is shown and the call stops, even when later floors do have items.
        launch {
            if (!floorList.isNullOrEmpty()) {
                val params = mutableMapOf<String, Any?>()
                params["equipmentId"] = equipmentId
                if (floorList[0].taskItemList.isNullOrEmpty()) {
                    ToastUtils2.showInfo("当前任务测点不存在")
                    return@launch
                }
                // One floor sends its own items with its pointState as taskSubmitStatus. Several
                // floors are flattened in floor order with taskSubmitStatus "1"; for example,
                // floors with 2 and 3 items give one JSON array of 5 items.
                if (floorList.size==1) {
                    params["taskItemJsons"] = Gson().toJson(floorList[0].taskItemList)
                    params["taskSubmitStatus"] = floorList[0].pointState
                }else{
                    val newList: MutableList<InspectionTaskItem> = mutableListOf()
                    floorList.forEach {
                        it.taskItemList?.let { items -> newList.addAll(items) }
                    }
                    params["taskItemJsons"] = Gson().toJson(newList)
                    params["taskSubmitStatus"] = "1"

                }
                net {
                    InspectionApiProvider.api.calculateInspectResult(params)
                }.onSuccess {
                    // Publishing on floorItems is what starts the second submit pass. A success
                    // without data publishes null.
                    floorItems.value = it.data?.taskFloorList
                }

                    .onFailed(failBlock = { code, msg, e ->

                    ToastUtils2.showInfo(msg)
                })

            }
        }
    }

    /**
     * 按测点生成工单，taskItem不可为空
     *
     */
    /**
     * The compress tasks of the cache list hand over an item whose local files are ready; it is
     * sent the same way as createTicketForItem.
     */
    fun uploadTask(taskId: String, taskItem: InspectionTaskItem) = createTicketForItem(taskId, taskItem)

    /**
     * Returns at once; the upload and the ticket request run in the coroutine started by
     * addWorkOrder.
     */
    fun createTicketForItem(equipmentId: String, taskItem: InspectionTaskItem) {
        // Uploads the item's local photos, then sends them with its question type and description.
        addWorkOrder(taskItem, equipmentId)
    }

    /**
     * @param equipmentId 当前设备id
     * @param taskItem 当前测点
     * @param files 额外提交的文件路径
     * @param questionId 问题分类id
     * @param questionName 问题分类名称
     * @param value 问题描述
     */
    private suspend fun submitTicket(
        equipmentId: String,
        taskItem: InspectionTaskItem,
        files: List<String>? = null,
        questionId: String? = null,
        questionName: String? = null,
        value: String? = null
    ) {
        // Builds the request from the item's id and remark, the given equipment id and the
        // question fields. When files are given, each path becomes a file body indexed by its
        // position in the list, with "1" as the third argument.
        val result = InspectionApiProvider.api.createWorkOrderFromTask(
            InspectionTaskToWorkOrderBody().apply {
                this.taskItemId = taskItem.taskItemId
                this.remark = taskItem.remark
                this.equipmentId = equipmentId
                this.questionId = questionId
                this.questionName = questionName
                this.value = value
                if (files != null) {
                    this.files = files.mapIndexed { index, path ->
                        InspectionTaskFileBody.newFileBody(
                            path,
                            index,
                            "1"
                        )
                    }.toMutableList()
                }
            }
        )
        // On success the item is marked ticketed with the returned order id, and its local photo
        // files are deleted from disk and the list emptied. On failure only a toast is shown and
        // the item keeps its files.
        if (result.result) {
            taskItem.apply {
                isTicket = true
                this.ticketOrderId = result.data
                locaFile?.forEach {
                    //清除本地缓存
                    FileUtils.deleteFile(it)
                }
                locaFile?.clear()
            }
            // ticketSubmitted is set only for items flagged submitTicketAndPostTaskFlag, while
            // ticketOrderId is set after every successful ticket.
            if (taskItem.submitTicketAndPostTaskFlag) ticketSubmitted.value = true
            ticketOrderId.value = result.data
        } else {
            ToastUtils2.showInfo(result.message)
        }
    }

    /**
     * Reads question types for the standard type from the per-user cache, and calls
     * getQuestionTypeList only when the cache is empty. The network result is not written back
     * here. Observers always receive a list, which is empty when both sources fail.
     */
    fun getInspectionQuestionList(standardTypeValue: String) {
        viewModelScope.launch(handler + Dispatchers.IO) {
            var list: List<EngineerManageQuestionTypeBean>? = questionTypeRepo.getList(Settings.Account.userId, standardTypeValue)
            if (list.isNullOrEmpty() ) {
                list = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val result = InspectionApiProvider.api.getQuestionTypeList(standardTypeValue)
                    if (result.result) {
                        result.data
                    } else {
                        ToastUtils2.showInfo(result.message)
                        null
                    }
                }
            }
            questionTypes.postValue(list ?: emptyList())
        }
    }

    /**
     * Removes the cached row for the signed-in user, task and equipment.
     */
    fun delTaskCache(taskId: String, equipmentId: String) {
        launch { repo.deleteTask(Settings.Account.userId, taskId, equipmentId) }
    }

    /**
     * Reuses the cached row for this user, task and equipment, or creates a new one. A local save
     * (saveToLocal) marks the row unsubmitted; a network copy is stored as submitted.
     */
    fun saveRecord(
        taskId: String,
        bean: InspectionTaskRecordDetailBean?,
        equipmentId: String,
        equipmentName: String,
        taskStatus: String?,
        recordId: String,
        planCategory: String?,
        saveToLocal: Boolean = true
    ) {
        // Runs on IO with the handler, so callers return before the row is written. The bean is
        // serialized inside this coroutine, so changes made to it before that point are included.
        viewModelScope.launch(handler + Dispatchers.IO) {
            val userId = Settings.Account.userId
            var detail: EngineerManageTaskBean? = null
            detail = getTaskFromDb(taskId, equipmentId)
            // newInstance is given an empty recordId, but the apply block below sets every key
            // field either way, so a found row and a new row end up with the same values in them.
            if (detail == null) {
                detail = EngineerManageTaskBean.newInstance(taskId, equipmentId, equipmentName, taskStatus, "", userId)
            }
            detail.apply {
                this.userId = userId
                this.taskId = taskId
                this.equipmentId = equipmentId
                this.equipmentName = equipmentName
                this.taskStatus = taskStatus
                this.planCategory = planCategory
                this.recordId = recordId
                // Reset on every save; the submit callbacks and updateTaskSubmitState with
                // isOnlyFromNet are what set it to true.
                submitResult = false
                // only a local save holds edits that are not submitted yet
                submitState = if (saveToLocal) 1 else 0
                if (saveToLocal) {
                    // Local saves keep the bean whole, local file lists included, as the
                    // elevator cache does.
                    this.taskJson = Gson().toJson(bean)
                }else{

                    this.taskJson = Gson().toJson(bean)
                }
                this.updateTime = System.currentTimeMillis()
                repo.insert(this)
            }
        }
    }

    private fun postQuestionTypes(
        list: List<EngineerManageQuestionTypeBean>?,
        standardTypeValue: String
    ) {
        if (list.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + handler) {
            val objList: MutableList<Any> = java.util.ArrayList()
            list.forEach {
                val setObj: Any = JSON.parseObject(Gson().toJson(it))
                objList.add(setObj)
            }
            saveQuestionTypeListCoroutine(list, standardTypeValue)
            questionTypeRepo.insertList(list)
        }
    }

    /**
     * Copies taskStatus and recordId from the published record onto the cached row, and for a
     * network copy also marks the row submitted and caches the record's questions under its
     * planCategory. A missing row ends the call quietly, and any exception, including one from an
     * unset recordDetail, is swallowed.
     */
    fun updateTaskSubmitState(
        isOnlyFromNet: Boolean,
        taskId: String,
        equipmentId: String
    ) {
        viewModelScope.launch(handler + Dispatchers.IO) {
            val currentUserId = Settings.Account.userId
            try {
                val taskBean = repo.getTask(currentUserId, taskId, equipmentId) ?: return@launch
                if (isOnlyFromNet) {
                    taskBean.submitResult = true
                }
                taskBean.taskStatus = recordDetail.value!!.taskStatus
                taskBean.recordId =
                    recordDetail.value!!.recordId
                repo.insert(taskBean)
                if (isOnlyFromNet && recordDetail.value != null && null != recordDetail.value!!
                        .planCategory && recordDetail.value!!.planCategory!!.isNotEmpty()
                ) {
                    postQuestionTypes(
                        recordDetail.value!!.questions,
                        recordDetail.value!!.planCategory!!
                    )
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    /**
     * A null body does nothing. On success updateRecordId is set, and a given bean receives the
     * recordId, is marked submitted and is passed to submitBeanAction. On failure the file lists
     * are cleared and the message is shown. LiveData is set with setValue, so this must resume on
     * the main thread.
     */
    internal suspend fun submitUpdateInspectionTaskRecord(
        recordId: String,
        submitTaskBody: InspectionAddTaskRecordBody?,
        bean: EngineerManageTaskBean? = null,
        submitBeanAction: (EngineerManageTaskBean) -> Unit
    ) {
        if (submitTaskBody != null){
            val result = InspectionApiProvider.api.updateInspectionTaskRecord(
                recordId,
                submitTaskBody
            )
            if (result.result) {
                updateRecordId.value = recordId
                if (bean != null) {
                    bean.recordId  = recordId
                    bean.submitResult = true
                    bean.let { submitBeanAction.invoke(it) }
                }
            } else {
                clearFileData()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * Same flow for a new record. The id returned by addInspectionTaskRecord, or an empty string
     * when it is null, goes to submitRecordId and to the bean.
     */
    internal suspend fun submitTaskRecord(
        submitTaskBody: InspectionAddTaskRecordBody?,
        bean: EngineerManageTaskBean? = null,
        submitBeanAction: (EngineerManageTaskBean) -> Unit
    ){
        if (submitTaskBody != null){
            val result = InspectionApiProvider.api.addInspectionTaskRecord(submitTaskBody)
            if (result.result) {
                submitRecordId.value = result.data?:""
                if (bean != null) {
                    bean.recordId  = result.data?:""
                    bean.submitResult = true
                    bean.let { submitBeanAction.invoke(it) }
                }
            } else {
                clearFileData()
                ToastUtils2.showInfo(result.message)
            }
        }
        }
    


    /**
     * Starts three independent coroutines: question types, record detail and the statistics
     * calculation. They are not ordered, and the calculation uses whatever floorItems holds at
     * call time.
     */
    fun initViewModel(
            isNewTask: Boolean,
            mUnit: String?,
            mTaskId: String,
            recordId: String,
            buildingId: String,
            standardTypeValue: String,
    ) {
        getInspectionQuestionList(standardTypeValue)
        getInspectionRecordDetail(isNewTask, mTaskId, mUnit, recordId, buildingId)
        calculateInspectionTask(mTaskId, mapFloorItems())
    }
    /** Sends the item's work order with its uploaded files and question type. */
    private suspend fun saveItemRecord(
        taskId: String,
        item: InspectionTaskItem,
        result: List<String>?,
        questionType: String?,
        questionTypeName: String?,
        questionRemark: String?
    ) = submitTicket(taskId, item, result, questionType, questionTypeName, questionRemark)

    /** Loads the record from the server when one is known; unit and building are not sent. */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun getRecordHistory(taskId: String, unit: String?, recordId: String?, buildingId: String?, isNewTask: Boolean) {
        // isOnlyFromNet keeps its default of false here, so the record is published but not
        // written to the cache; an empty recordId does nothing.
        if (!recordId.isNullOrEmpty()) getInspectionRecordDetailFromNet(taskId, recordId, null)
    }

    /**
     * Without local files, the item's existing itemFiles urls are sent, with a null url becoming
     * an empty string. With local files, UrlListFilter splits locaFile into entries to upload
     * (false) and entries kept as they are (true). The ticket lists the kept entries first, then
     * the uploaded ones. For example, [url A, path B, path C] uploads B and C and sends [A, B',
     * C'].
     */
    private fun addWorkOrder(inspectionTaskItem: InspectionTaskItem, mTaskId: String) {
        viewModelScope.launch(handler) {
            var result = arrayListOf<String>()
            // 上传图片
            val locaFiles = inspectionTaskItem.locaFile
            if (locaFiles.isNullOrEmpty()) {
                //无附件
                saveItemRecord(
                    taskId = mTaskId,
                    item = inspectionTaskItem,
                    result = inspectionTaskItem.itemFiles?.map { it.url ?: "" },
                    questionType = inspectionTaskItem.questionTypeId,
                    questionTypeName = inspectionTaskItem.questionTypeName,
                    questionRemark = inspectionTaskItem.value
                )
            } else {
                val uploadImagePath = UrlListFilter.filterUrls(locaFiles, false)
                val netWorkUrls = UrlListFilter.filterUrls(locaFiles, true)
                //需要上传的图片
                if (uploadImagePath.isNotEmpty()) {
                    val uploadedImagePaths = viewModelScope.async(Dispatchers.IO + handler) {
                        val fileList = uploadImagePath.map { File(it) }
                        uploadWorkOrderImage(fileList, UploadBizType.ENGINEERING_PATROL.toString())
                    }
                    // An empty upload result adds nothing, so the ticket is still sent, carrying
                    // only the kept entries.
                    if (uploadedImagePaths.await().isNotEmpty()) {
                        result.addAll(uploadedImagePaths.await())
                    }
                }
                val resultUrls = arrayListOf<String>()

                resultUrls.addAll(netWorkUrls)
                resultUrls.addAll(result)

                val mapIndexed = resultUrls.mapIndexed { index, imagePathOrUrl ->
                    InspectionTaskFileBody.newFileBody(imagePathOrUrl, index, "1")
                }
                // itemFiles is replaced with the combined list, each entry indexed by its
                // position; locaFile itself is emptied only once the ticket succeeds.
                inspectionTaskItem.itemFiles = mapIndexed.toList()

                saveItemRecord(
                    taskId = mTaskId,
                    item = inspectionTaskItem,
                    result = resultUrls,
                    questionType = inspectionTaskItem.questionTypeId,
                    questionTypeName = inspectionTaskItem.questionTypeName,
                    questionRemark = inspectionTaskItem.value
                )
            }
        }
    }

    /**
     * 计算巡检统计结果
     */
    private fun calculateInspectionTask(taskId: String, mapFloorItems: List<InspectionTaskFloorItem>) {
        // Publishes the server's per-floor statistics, or null together with a toast on failure,
        // so observers must handle a null list.
        viewModelScope.launch {
            val response = InspectionApiProvider.get().calculateTaskRecord(taskId, mapFloorItems)
            if (response.result) {
                floorCalculateResult.value = response.data
            } else {
                floorCalculateResult.value = null
                ToastUtils2.showToast(response.message)
            }
        }
    }

    /**
     * For a new task, the server is asked only when a recordId exists. Otherwise the task's cached
     * rows are searched on IO for one whose recordId matches. A hit is published; a miss or an
     * empty recordId falls back to getRecordHistory, which does nothing when recordId is empty.
     */
    private fun getInspectionRecordDetail(isNewTask: Boolean, taskId: String, unit: String?, recordId: String?, buildingId: String?) {
        viewModelScope.launch {
            if (isNewTask) {
                getRecordHistory(taskId, unit, recordId, buildingId, isNewTask)
            } else {
                val result: InspectionTaskRecordDetailBean? = if (TextUtils.isEmpty(recordId)) {
                    null
                } else {
                    viewModelScope.async(Dispatchers.IO + handler) {
                        repo.getTaskList(Settings.Account.userId, taskId)
                            ?.firstOrNull { TextUtils.equals(it.recordId, recordId) }?.taskDetailBean
                    }.await()
                }
                result?.let {
                    recordDetail.postValue(it)
                } ?: let {
                    getRecordHistory(taskId, unit, recordId, buildingId, isNewTask)
                }
            }
        }
    }



    private object NoOpTaskCallback : Function1<EngineerManageTaskBean, Unit> {
        override fun invoke(p1: EngineerManageTaskBean) {
        }
    }
}

/**
 * Outcome of one backend call: the response when the call returned, or the exception it threw.
 */
private class NetCall<T>(val response: T?, val error: Throwable?)

/**
 * Runs block inline and records either its value or the exception it threw. Because the function
 * is inline, block may call suspend functions when used inside a coroutine. A block that returns
 * null gives a NetCall with neither response nor error, which counts as failure with an empty
 * message.
 */
private inline fun <T> net(block: () -> T): NetCall<T> =
    try {
        NetCall(block(), null)
    } catch (e: Exception) {
        NetCall(null, e)
    }

/**
 * Only the two base response types can report success; a response of any other type counts as
 * failure.
 */
private fun isOk(response: Any?): Boolean = when (response) {
    is BaseResponse<*> -> response.result
    is BaseListResponse<*> -> response.result
    else -> false
}

/**
 * Prefers the backend message. For other types it falls back to the exception's message, and then
 * to an empty string.
 */
private fun messageOf(response: Any?, error: Throwable?): String = when (response) {
    is BaseResponse<*> -> response.message
    is BaseListResponse<*> -> response.message
    else -> error?.message ?: ""
}

/**
 * -1 marks a result that carries no backend code, including a call that threw.
 */
private fun codeOf(response: Any?): Int = when (response) {
    is BaseResponse<*> -> response.code
    is BaseListResponse<*> -> response.code
    else -> -1
}

/** Runs block with the response when the call returned and the backend reported success. */
private inline fun <T> NetCall<T>.onSuccess(block: (T) -> Unit): NetCall<T> {
    val r = response
    // onSuccess and onFailed both return the same NetCall and use opposite conditions, so they can
    // be chained in either order and exactly one of the two blocks runs.
    if (r != null && isOk(r)) block(r)
    return this
}

/** Runs failBlock(code, message, exception) when the call threw or the backend reported failure. */
private inline fun <T> NetCall<T>.onFailed(failBlock: (Int, String, Throwable?) -> Unit): NetCall<T> {
    // Example: a thrown exception yields code -1, that exception's message and the exception
    // itself; a response with result false yields its own code and message and a null exception.
    if (response == null || !isOk(response)) failBlock(codeOf(response), messageOf(response, error), error)
    return this
}
