/*
 * Flattens a cached inspection payload into per-equipment rows and per-question rows for local
 * storage. Each getter walks tasks first and then records, and builds or stamps one entry per
 * equipment or question with the current account's user id. It then drops duplicates, keeping the
 * first occurrence, so entries taken from tasks win over those taken from records.
 * getEquipmentList and getQuestionTypeList modify the nested equipment and question objects in
 * place instead of copying them. No getter here reads the defects list.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.pelmeza.basecore.config.Settings

class EngineerManageTaskCacheBean(
    val defects: List<EngineerManageDefectBean>?,          //缺陷问题
    val tasks: List<InspectionTaskRecordDetailBean>?,      //任务
    val records: List<InspectionTaskRecordDetailBean>?,    //工单/任务
) {




    /**
     * Builds one cache row per task and equipment pair. Its cacheData holds the JSON of either the
     * owning task or the matching record, and the other fields are passed straight through to
     * newInstance.
     */
    fun getNeedCacheTaskList(): List<EngineerManageTaskBean> {
        val taskList = ArrayList<EngineerManageTaskBean>()

        //任务的任务列表，单独获取缓存的内容
        if(!tasks.isNullOrEmpty()){
            tasks.forEach {    //=============task里面的task  ===================
                 if(!it.equipments.isNullOrEmpty()){
                     it.equipments?.forEach {equipment->
                         //获取对应的缓存的数据
                         var cacheData = ""
                         // An equipment with no recordId is cached as the whole task's JSON.
                         // Otherwise the first record with an equal recordId is serialized, and if
                         // no record matches, cacheData stays empty and the equipment is skipped
                         // by the check below.
                         if(TextUtils.isEmpty(equipment.recordId)){
                             //如果为空，那么直接以task的格式作为缓存的内容
                             cacheData = GsonUtils.toJson(it)
                         }else{
                             //以record的格式作为缓存的内容，取第一个recordId相同的record
                             val cacheRecord = records?.firstOrNull { cacheRecord1 ->
                                 TextUtils.equals(equipment.recordId,cacheRecord1.recordId)
                             }
                             if(cacheRecord != null){
                                 cacheData = GsonUtils.toJson(cacheRecord)
                             }
                         }

                         if(!TextUtils.isEmpty(cacheData)){
                             taskList.add(EngineerManageTaskBean.newInstance(it.taskId?:"",equipment.equipmentId,equipment.equipmentName?:"", it.taskStatus, cacheData,Settings.Account.userId,0,equipment.recordId,it.planCategory))
                         }
                     }

                }
            }
        }

        //records 里面的任务，单独获取缓存的内容
        if(!records.isNullOrEmpty()){
            // Every equipment of a record gets its own row holding that record's JSON, so a record
            // with three equipments yields three rows with identical cacheData.
            records.forEach {  //============task里面的record=================
                //用这个task内部的设备数，当做任务数
                //task 的设备列表
                if(!it.equipments.isNullOrEmpty()){
                    it.equipments?.forEach { equipment->
                        //获取对应的缓存的数据
                        val cacheData = GsonUtils.toJson(it)
                        if(!TextUtils.isEmpty(cacheData)){
                            taskList.add(EngineerManageTaskBean.newInstance(it.taskId?:"",equipment.equipmentId,equipment.equipmentName?:"", it.taskStatus, cacheData,Settings.Account.userId,0,equipment.recordId,it.planCategory))
                        }
                    }
                }
            }
        }

        //去重
        val taskListResult = ArrayList<EngineerManageTaskBean>()
        // Does a linear scan that matches taskId and equipmentId with TextUtils.equals, which
        // treats two nulls as equal. It is called once per row, so the dedupe takes quadratic time
        // in the number of rows.
        fun containsTask(taskList: List<EngineerManageTaskBean>?, item: EngineerManageTaskBean): Boolean {
            if (taskList.isNullOrEmpty())return false
            taskList.forEach {
                if(TextUtils.equals(it.taskId,item.taskId) && TextUtils.equals(it.equipmentId,item.equipmentId)){
                    return true
                }
            }
            return false
        }

        // Keeps the first row for each taskId and equipmentId pair. Task rows were added before
        // record rows, so a record row for a pair already covered by a task is dropped.
        taskList.forEach {
            val contains = containsTask(taskListResult,it)
            if(!contains){
                taskListResult.add(it)
            }
        }
        return taskListResult
    }


    fun getEquipmentList(): List<EngineerManageEquipmentBean> {
        val taskEquipmentList = ArrayList<EngineerManageEquipmentBean>()

        //任务的任务列表，单独获取设备
        if(!tasks.isNullOrEmpty()){
            tasks.forEach {
                 if(!it.equipments.isNullOrEmpty()){
                     // The equipment object from the response is modified and added as-is, so the
                     // same objects inside tasks and records also carry the new userId, taskId and
                     // updateTime.
                     it.equipments?.forEach {equipment->
                         equipment.userId = Settings.Account.userId
                         equipment.taskId = it.taskId?:""
                         // The clock is read once per equipment, so items from a single call can
                         // differ by a few milliseconds.
                         equipment.updateTime = System.currentTimeMillis()
                         taskEquipmentList.add(equipment)
                     }
                }
            }
        }

        //records 里面的任务，单独获取设备
        if(!records.isNullOrEmpty()){
            records.forEach {
                //task 的设备列表
                if(!it.equipments.isNullOrEmpty()){
                    it.equipments?.forEach { equipment->
                        equipment.userId = Settings.Account.userId
                        equipment.taskId = it.taskId?:""
                        equipment.updateTime = System.currentTimeMillis()
                        taskEquipmentList.add(equipment)
                    }
                }
            }
        }

        //去重
        val taskEquipmentListResult = ArrayList<EngineerManageEquipmentBean>()
        // Applies the same first-wins rule as the task rows, keyed on taskId and equipmentId.
        taskEquipmentList.forEach {
            val contains = taskEquipmentListResult.any { tmp->
                TextUtils.equals(tmp.taskId,it.taskId) && TextUtils.equals(tmp.equipmentId,it.equipmentId)
            }
            if(!contains){
                taskEquipmentListResult.add(it)
            }
        }
        return taskEquipmentListResult
    }


    fun getQuestionTypeList(): List<EngineerManageQuestionTypeBean> {
        val typeList = ArrayList<EngineerManageQuestionTypeBean>()

        //任务的任务列表，单独获取问题类型
        if(!tasks.isNullOrEmpty()){
            tasks.forEach {
                 if(!it.questions.isNullOrEmpty()){
                     it.questions?.forEach {question->
                         question.userId = Settings.Account.userId
                         question.updateTime = System.currentTimeMillis()
                         // Each question inherits the standardTypeValue of its parent task or
                         // record, with null mapped to empty, and this value becomes part of the
                         // dedupe key below.
                         question.standardTypeValue = it.standardTypeValue?:""
                         typeList.add(question)
                     }
                }
            }
        }

        //records 里面的任务，单独获取问题类型
        if(!records.isNullOrEmpty()){
            records.forEach { //task里面的record
                if(!it.questions.isNullOrEmpty()){
                    it.questions?.forEach { question->
                        question.userId = Settings.Account.userId
                        question.updateTime = System.currentTimeMillis()
                        question.standardTypeValue = it.standardTypeValue?:""
                        typeList.add(question)
                    }
                }
            }
        }

        //去重
        val typeListResult = ArrayList<EngineerManageQuestionTypeBean>()
        val distinctConditions = HashSet<String>()
        // HashSet.add returns false for a key already seen, so filter keeps only the first
        // question for each id and standardTypeValue. For example, id 7 under "A" and under "B"
        // gives keys "7-A" and "7-B" and both stay, while a second "7-A" is dropped.
        typeListResult.addAll(typeList.filter { distinctConditions.add("${it.id}-${it.standardTypeValue ?: ""}") })

        return typeListResult
    }
}
