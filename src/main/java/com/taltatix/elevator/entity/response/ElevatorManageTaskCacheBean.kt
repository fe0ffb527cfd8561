/*
 * Flattens a downloaded batch of tasks and records into rows for local caching, tied to the
 * signed-in user. getNeedCacheTaskList yields one ElevatorManageTaskBean per task equipment and
 * stores as JSON content either the task itself or the record that matches its recordId.
 * getQuestionTypeList and getEquipmentList first stamp the current user id and time onto the
 * nested beans in place, then drop duplicates and keep the first copy. Tasks are scanned before
 * records, so on a clash the task's copy is kept.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.elevator.entity.ElevatorManageDefectBean
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.pelmeza.basecore.config.Settings

class ElevatorManageTaskCacheBean(
    val defects: List<ElevatorManageDefectBean>?,
    val tasks: List<ElevatorTaskRecordDetailBean>?,
    val records: List<ElevatorTaskRecordDetailBean>?
) {

    /**
     * 需要保存的巡检任务
     * 有两种情况 未开始的任务和已经开始的任务  (任务和记录都需要保存, 没有recordId的为未开始的, 其他的为已开始的任务)
     */
    fun getNeedCacheTaskList(): List<ElevatorManageTaskBean> {
        // Filled in task order with duplicates included; the return step below removes them.
        val cacheList = mutableListOf<ElevatorManageTaskBean>()

        this.tasks?.forEach { task ->
            if (task.equipments.isNullOrEmpty().not()) {
                task.equipments?.forEach { equipment ->
                    val content = if (equipment.recordId.isNullOrEmpty()) {
                        // An equipment without a recordId has not been started, so the whole task
                        // becomes its content.
                        GsonUtils.toJson(task)
                    } else {
                        // A started equipment stores the record with the same recordId; if no
                        // record matches, the content is empty.
                        records?.firstOrNull { record -> equipment.recordId == record.recordId }
                            ?.let { GsonUtils.toJson(it) } ?: ""
                    }

                    // Empty content skips the entry, so a started equipment with no matching
                    // record is not cached.
                    if (content.isNullOrEmpty().not()) {
                        cacheList.add(
                            ElevatorManageTaskBean.newInstance(
                                task.taskId ?: "",
                                equipment.equipmentId,
                                equipment.equipmentName ?: "",
                                task.taskStatus,
                                content,
                                Settings.Account.userId,
                                0,
                                equipment.recordId,
                                task.planCategory
                            )
                        )
                    }
                }
            }
        }

        // 这里需要去除重复的数据(相同的taskId和equipmentId)
        return mutableListOf<ElevatorManageTaskBean>().apply {
            // Keeps the first entry for each taskId and equipmentId pair. For example, one
            // equipment listed twice under task A gives one row, and the same equipment under
            // tasks A and B gives two. containsTask scans the growing result each time, so the
            // cost grows with the square of the list size.
            cacheList.forEach { data ->
                val hasContained = containsTask(this, data)
                if (hasContained.not()) {
                    this.add(data)
                }
            }
        }
    }

    /**
     * Linear search for an entry with the same taskId and equipmentId; a null or empty list never
     * contains anything.
     */
    private fun containsTask(taskList: List<ElevatorManageTaskBean>?, task: ElevatorManageTaskBean): Boolean {
        if (taskList.isNullOrEmpty()) return false
        taskList.forEach { data ->
            if (data.taskId == task.taskId && data.equipmentId == task.equipmentId) {
                return true
            }
        }
        return false
    }

    /**
     * Collects question types from tasks and then records, stamping each with the user id, the
     * current time and its parent's standardTypeValue (null becomes empty). The beans are changed
     * in place, so the parsed objects carry these values too.
     */
    fun getQuestionTypeList(): List<ElevatorManageQuestionTypeBean> {
        val questionTypeList = mutableListOf<ElevatorManageQuestionTypeBean>()
        this.tasks?.forEach { item ->
            if (item.questions.isNullOrEmpty().not()) {
                item.questions?.forEach { bean ->
                    bean.userId = Settings.Account.userId
                    bean.updateTime = System.currentTimeMillis()
                    bean.standardTypeValue = item.standardTypeValue ?: ""
                    questionTypeList.add(bean)
                }
            }
        }
        this.records?.forEach { item ->
            if (item.questions.isNullOrEmpty().not()) {
                item.questions?.forEach { bean ->
                    bean.userId = Settings.Account.userId
                    bean.updateTime = System.currentTimeMillis()
                    bean.standardTypeValue = item.standardTypeValue ?: ""
                    questionTypeList.add(bean)
                }
            }
        }
        val resultList = mutableListOf<ElevatorManageQuestionTypeBean>()
        val cacheIdMapList = hashSetOf<String>()
        questionTypeList.forEach {
            // HashSet.add returns false for a key that is already present, so only the first bean
            // for each id and standard type pair is kept. For example, id 5 under types A and B
            // gives keys "5-A" and "5-B", and both are kept.
            if (cacheIdMapList.add("${it.id}-${it.standardTypeValue ?: ""}")) {
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * Works like getQuestionTypeList but for equipments: it stamps the user id, the parent taskId
     * (null becomes empty) and the time in place.
     */
    fun getEquipmentList(): List<ElevatorManageEquipmentBean> {
        val equipmentList = mutableListOf<ElevatorManageEquipmentBean>()
        this.tasks?.forEach { item ->
            if (item.equipments.isNullOrEmpty().not()) {
                item.equipments?.forEach { bean ->
                    bean.userId = Settings.Account.userId
                    bean.taskId = item.taskId ?: ""
                    bean.updateTime = System.currentTimeMillis()
                    equipmentList.add(bean)
                }
            }
        }
        this.records?.forEach { item ->
            if (item.equipments.isNullOrEmpty().not()) {
                item.equipments?.forEach { bean ->
                    bean.userId = Settings.Account.userId
                    bean.taskId = item.taskId ?: ""
                    bean.updateTime = System.currentTimeMillis()
                    equipmentList.add(bean)
                }
            }
        }
        val resultList = mutableListOf<ElevatorManageEquipmentBean>()
        // A bean is added only when no kept bean has the same taskId and equipmentId;
        // TextUtils.equals treats two nulls as equal.
        equipmentList.forEach { bean ->
            var isExistIndex = -1
            resultList.forEachIndexed { index, equipmentBean ->
                if (TextUtils.equals(equipmentBean.taskId, bean.taskId) && TextUtils.equals(equipmentBean.equipmentId, bean.equipmentId)) {
                    isExistIndex = index
                }
            }
            if (isExistIndex < 0) {
                resultList.add(bean)
            }
        }
        return resultList
    }
}
