/*
 * Holds one inspection or maintenance task record and derives everything the task detail screen
 * needs from it: display strings, permission checks, pre-submit validation and the file lists to
 * show. Permission checks compare taskHandlerList entries with Settings.Account.staffId, and
 * canEdit and isOnlyShow both depend on isDealUser. Validation walks taskFloorList, then each
 * floor's taskItemList, then defectVo. Maintenance photos come from two sources that are merged:
 * server files in maintenanceFiles and local paths in the before/after lists. delLocalFile empties
 * those local lists and the per-floor and per-item local files.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.InspectionTaskLocalCheckResultBean
import com.taltatix.engineering.entity.request.InspectionTaskFileBody
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.util.DateHelper

/**
 * 描述: 巡检数据
 */
data class InspectionTaskRecordDetailBean(

    val planId: String?,                              //计划ID
    var taskId: String?,                              //任务ID
    val recordId: String?,                            //记录ID
    val projectId: String?,                            //项目ID
    val projectName: String?,                            //项目名称
    val communityId: String?,                            //楼宇ID
    val communityName: String?,                            //楼宇名称
    val planName: String?,                            //计划名称
    val planNo: String?,                            //计划编号
    val planCategory: String?,                            //计划类别
    val executeFrequency: String?,                            //执行频次 0.每天1.每周2.一次3.每月4.每季度5.每半年6.每年7.自定义
    val frequencyValue: String?,                            //截止前几天
    val frequencyUnit: String?,                            //截止时间前1：当月 2：当季度 3：当年
    val standardId: String?,                            //巡检标准ID
    val standardName: String?,                            //巡检标准名称
    val standardTypeName: String?,                            //巡检标准类型名称
    val standardTypeValue: String?,                            //巡检标准类型值
    val standardRemark: String?,                            //巡检标准备注
    val manHour: Int?,                                //预计巡检时长
    val weight: String?,                            //协调系数
    val updatedAt: String?,                            //更新时间
    var taskFloorList: MutableList<InspectionTaskFloorItem>?,                            //楼层列表
    val standardFiles: MutableList<InspectionTaskStandardFileBean>?,         //标准文件列表
    var defectVo: DefectVo?,                          //缺陷等级
    var taskStatus: String?,                          //任务状态
    val confirmStatus: String?,                          //任务确认状态  0 普通确认 针对需要确认的巡检任务 1 强制确认 2 普通反馈置否 3 重点反馈置否
    val confirmWeight: String?,                          //修改后协调系数
    var maintenanceFiles: MutableList<InspectionTaskFileBody>?,                       //保养任务前后文件
    var maintenanceRemark: String?,                                   //保养备注
    var startAt: String?,                        //开始时间
    var endAt: String?,                        //结束时间
    val taskHandlerList: MutableList<InspectionHandlerBean>?,                        //处理用户列表
    var checkEndAt: String?,                        //巡检结束时间
    var checkEndDay: Int?,                        //巡检结束时间天\周\月\季度\半年\年
    var checkStartAt: String?,                        //开始巡检时间
    var checkStartDay: Int?,                        //开始巡检时间 天\周\月\季度\半年\年
    var requirement: String?,                          //文字备注
    var needImage: Boolean?,                          //是否需要拍照

) {
    /** An empty record; every field starts as null. */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)


    /*设备*/
    var equipments: MutableList<EngineerManageEquipmentBean>? = null

    /*问题分类*/
    var questions: MutableList<EngineerManageQuestionTypeBean>? = null

    /*任务（拆分）后的设备ID*/
    var mEquipmentId: String? = null
    /*额定工时*/
    var ratedHour: Int? = null
    /*时限*/
    var timeLimit: Int? = null


    /**
     * 维保任务动态保存的
     */
    var afterMaintenanceLocalFiles: MutableList<String>? = null                       //本地维保前后文件
    // getMaintenanceFiles appends these local paths after the server URLs, and delLocalFile clears
    // them in place.
    var beforeMaintenanceLocalFiles: MutableList<String>? = null                       //本地维保前后文件


    /**
     * 任务是否是正常的
     */
    fun isTaskNormal(): Boolean {
        // A null or empty floor list counts as normal. The return inside the inline forEach leaves
        // the whole method as soon as one floor reports it is not normal.
        if(!taskFloorList.isNullOrEmpty()){
            taskFloorList?.forEach {
                if(!it.isFloorNormal()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * 巡检日期展示
     */
    fun getInspectionDate():String{
        // Each side is named by DateHelper.getWeekdayName, and a null day becomes "", so with both
        // days null the result is just "至".
        return (checkStartDay?.let { DateHelper.getWeekdayName(it) } ?: "") + "至" + (checkEndDay?.let { DateHelper.getWeekdayName(it) } ?: "")
    }

    /**
     * 巡检时间
     */
    fun getInspectionTime():String{
        // Null times become "", so with both null the result is " - ".
        return (checkStartAt ?: "") + " - " + (checkEndAt ?: "")
    }

    /**
     * 是否可以编辑
     */
    fun canEdit(): Boolean {
        // Status "1" or "3" allows editing at any time.
        val taskStatusOk = TextUtils.equals(taskStatus, "1") || TextUtils.equals(taskStatus, "3")
        // Status "2" allows editing only while the current time, formatted with dateTimePattern,
        // is not later than endAt in string order. An empty endAt removes the limit. Any other
        // status gives false here.
        val timeOk = if (TextUtils.equals(taskStatus, "2")) (if(!TextUtils.isEmpty(endAt)) (DateHelper.formatNow(DateHelper.dateTimePattern) <= endAt ?: "") else true ) else false                                      // 已完成
        // Even with an allowed status, the current account must be one of the task handlers.
        return (taskStatusOk || timeOk) && isDealUser()
    }

    /**
     * 是否为巡检任务
     */
    fun isInspectionTask(): Boolean {
        return TextUtils.equals(planCategory, "1")
    }

    /**
     * 是否为一次性任务
     */
    fun isOneTimeTask(): Boolean {
        return TextUtils.equals(executeFrequency, "2")
    }

    /**
     * 提交前校验
     */
    fun checkSubmitResult(isEq:Boolean): Pair<Boolean, InspectionTaskLocalCheckResultBean> {
        // Tasks that are not inspection tasks skip every check and reach the success result.
        if (isInspectionTask()) {
            //巡检任务-每一项都需要检测
            val floorList = taskFloorList
            // A missing floor list fails with only a message and no positions.
            if (floorList.isNullOrEmpty()) {
                return Pair<Boolean, InspectionTaskLocalCheckResultBean>(
                    false,
                    InspectionTaskLocalCheckResultBean().apply { errorMsg = "暂无巡检项目" }
                )
            }

            floorList.forEachIndexed { floorIndex, floor ->
                val itemList = floor.taskItemList
                if (itemList.isNullOrEmpty()) {
                    // Floors without items are skipped; this return acts as a continue.
                    return@forEachIndexed
                }
                itemList.forEachIndexed { itemIndex, item ->
                    val checkResult = item.checkItemResult(floor.floorName?:"",isEq)
                    if (!checkResult.first) {
                        // Validation stops at the first failing item. The indices locate that
                        // item, for example the second item on the first floor gives floorPosition
                        // 0 and taskItemPosition 1.
                        return Pair<Boolean, InspectionTaskLocalCheckResultBean>(
                            false,
                            InspectionTaskLocalCheckResultBean().apply {
                                errorMsg = checkResult.second
                                floorPosition = floorIndex
                                taskItemPosition = itemIndex
                            }
                        )
                    }
                }
            }
            // The defect check runs only after every item has passed. A null defectVo passes, and
            // questionId and defectValue must be either both set or both empty.
            defectVo?.let {
                if(!TextUtils.isEmpty(it.questionId) && TextUtils.isEmpty(it.defectValue)){
                    return Pair<Boolean, InspectionTaskLocalCheckResultBean>(
                        false,
                        InspectionTaskLocalCheckResultBean().apply {
                            errorMsg = "请标记缺陷等级"
                        }
                    )
                }
                if(!TextUtils.isEmpty(it.defectValue) && TextUtils.isEmpty(it.questionId)){
                    return Pair<Boolean, InspectionTaskLocalCheckResultBean>(
                        false,
                        InspectionTaskLocalCheckResultBean().apply {
                            errorMsg = "请选择问题类型"
                        }
                    )
                }
            }
        }
        // On success the bean carries no message or positions.
        return Pair<Boolean, InspectionTaskLocalCheckResultBean>(true, InspectionTaskLocalCheckResultBean())
    }

    /**
     * 巡检项目是否只需要展示，还是可以进行编辑
     */
    fun isOnlyShow(): Boolean {
        // For status "2", timeOk is false only when endAt is set and the current time string is
        // past it. Every other status gives true.
        val timeOk = if (TextUtils.equals(taskStatus, "2")) (if(TextUtils.isEmpty(endAt)) true else ( DateHelper.formatNow(DateHelper.dateTimePattern) <= endAt ?: "")) else true
        // && binds before ||, so the view is read-only when the task is completed and past endAt,
        // or whenever the user is not a handler. A handler viewing a status "0" task gets false
        // here, even though canEdit is false for it.
        return TextUtils.equals(taskStatus, "2") && !timeOk || !isDealUser()
    }

    /**
     * 是否是负责人
     */
    fun isMainDealUser(): Boolean {
        // Needs both a staffId match with the logged-in account and the main-handler flag. A null
        // list gives false.
        taskHandlerList?.let {
            it.forEach {
                if (TextUtils.equals(it.staffId, Settings.Account.staffId) && it.isMainHandler()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否是处理者
     */
    fun isDealUser(): Boolean {
        // Any handler entry whose staffId equals the account's staffId is enough, without the
        // main-handler flag.
        taskHandlerList?.let {
            it.forEach {
                if (TextUtils.equals(it.staffId, Settings.Account.staffId)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取主要处理者信息
     */
    fun getMainDealUser(): String {
        // Uses the first main handler only. Missing parts become "", so a null name yields a
        // leading space before the phone.
        taskHandlerList?.let {
            it.forEach {
                if (it.isMainHandler()) {
                    return (it.staffName ?: "") + " " + (it.staffPhone ?: "")
                }
            }
        }
        return ""
    }

    /**
     * 获取主要人员电话
     */
    fun getMainDealUserTel(): String {
        // Uses the first main handler's phone, or "" when there is no main handler.
        taskHandlerList?.let {
            it.forEach {
                if (it.isMainHandler()) {
                    return it.staffPhone ?:""
                }
            }
        }
        return ""
    }

    /**
     * 获取维保前后文件-维保任务
     */
    fun getMaintenanceFiles(isBefore: Boolean): MutableList<String> {
        //返回数据
        val urlList = mutableListOf<String>()

        //网络文件
        val filterMaintenanceFiles = if (maintenanceFiles.isNullOrEmpty()) {
            // When there are no server files, the result is an empty list and the null-safe chain
            // below is a no-op.
            mutableListOf<InspectionTaskFileBody>()
        } else {
            if (isBefore) {
                // Type "3" files are the before set and type "4" files the after set. A null url
                // is kept as "" rather than dropped.
                maintenanceFiles?.filter { TextUtils.equals(it.type, "3") }
            } else {
                maintenanceFiles?.filter { TextUtils.equals(it.type, "4") }
            }
        }?.map { it.url?:"" }

        // The ?. chain makes the mapped list nullable, so it is added only when present.
        filterMaintenanceFiles?.let {
            urlList.addAll(it)
        }

       //本地文件
        if (isBefore) {
            // Local paths go after server URLs and skip any value already collected. Server [a]
            // and local [a, b] give [a, b], but duplicates among the server URLs remain.
            beforeMaintenanceLocalFiles?.let {
                if (it.isNotEmpty()) {
                    it.forEach { file ->
                        if(!urlList.contains(file)){
                            urlList.add(file)
                        }
                    }
                }
            }
        } else {
            afterMaintenanceLocalFiles?.let {
                if (it.isNotEmpty()) {
                    it.forEach { file ->
                        if(!urlList.contains(file)){
                            urlList.add(file)
                        }
                    }
                }
            }
        }

        // A new list is built on every call, so callers can change it without touching this
        // record.
        return urlList
    }

    /**
     * 获取状态
     */
    fun getTaskStateTextShow(): String {
        // Null, empty and unrecognized codes all show "未知".
        return if (TextUtils.isEmpty(taskStatus)) "未知" else {
            when (taskStatus) {
                "0" -> "未开始"
                "1" -> "待完成"
                "2" -> "已完成"
                "3" -> "已延期"
                "4" -> "漏检"
                else -> "未知"
            }
        }
    }

    /**
     * 获取协调系数
     */
    fun getWeightShow(): String {
        // A non-empty confirmWeight overrides weight, and if both are missing the result is "".
        return if (TextUtils.isEmpty(confirmWeight)) (weight ?: "") else (confirmWeight ?: "")
    }

    /**
     * 获取标准描述
     */
    fun standardShow(): String {
        // An empty or null remark shows "无".
        return if (TextUtils.isEmpty(standardRemark)) "无" else (standardRemark ?: "")
    }

    /**
     * 任务是否可以开始
     */
    fun isTaskStart(): Boolean {
        // Any status other than "0", including null, counts as startable without a time check.
        if (!(TextUtils.equals(taskStatus, "0"))) {
            return true
        }

        val startTime = startAt
        val endTime = endAt
        val currentTime = System.currentTimeMillis()

        // A status "0" task without both times can never start.
        if(startTime.isNullOrEmpty() || endTime.isNullOrEmpty()){
            return false
        }

        // A time that fails to parse becomes 0. A bad startAt therefore still passes the first
        // comparison, while a bad endAt makes the result false.
        val stTimeStamp = (DateHelper.parseWithPattern(startTime, DateHelper.dateTimePattern)?.time ?: 0L)
        val edTimeStamp = (DateHelper.parseWithPattern(endTime, DateHelper.dateTimePattern)?.time ?: 0L)
        // Both bounds are strict, so a current time exactly equal to start or end gives false.
        return stTimeStamp < currentTime && edTimeStamp > currentTime
    }


    /**
     * 删除本地文件
     */
    fun delLocalFile(){
        if (!taskFloorList.isNullOrEmpty()) {
            taskFloorList?.forEach { floor ->
                floor.localPicList = floor.localPicList?.let { mutableListOf() }
                floor.taskItemList?.let {itemList ->
                   if(itemList.isNotEmpty()){
                       itemList.forEach {
                           // Item local files are cleared in place, so other holders of the same
                           // list see it empty.
                           it.locaFile?.clear()
                       }
                   }
                }
            }
        }
        // These lists are emptied rather than set to null, so getMaintenanceFiles then returns
        // only the server URLs.
        beforeMaintenanceLocalFiles?.clear()
        afterMaintenanceLocalFiles?.clear()
    }

    /**
     * 获取任务列表的 JavaBean（同一）
     */
    fun getTaskListBean():InspectionTaskResponse{
        // Builds the list-screen bean from this detail record. The equipment totals are always 0
        // here, and timeLimit and ratedHour are passed through as they are.
        return InspectionTaskResponse(taskId,planName,planCategory,timeLimit = timeLimit, ratedHour = ratedHour,taskStatus = taskStatus,endAt = endAt,taskEquipmentTotal = 0,patrolEquipmentCount = 0)
    }


}
