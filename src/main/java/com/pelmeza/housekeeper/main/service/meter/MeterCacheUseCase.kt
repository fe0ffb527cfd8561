/*
 * Keeps meter-reading tasks and their per-house items in two local repositories. Each task row and
 * each item row holds a JSON payload. When a task detail is saved, its unit/floor/house tree is
 * flattened into one item row per house. getTaskDetail rebuilds that tree from the item rows,
 * sorted by house name. The other update methods decode a stored row, change one field, rebuild
 * the row and insert it again. Item rows carry a submitState of "1" or "0".
 */
package com.pelmeza.housekeeper.main.service.meter

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskUploadFileBody
import com.pelmeza.housekeeper.entity.request.MeterReadingUploadOcrRecordParamV2
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterCacheUseCase(
    private val taskRepo: MeterReadingTaskRepo,
    private val taskItemRepo: MeterReadingTaskItemRepo,
) {
    /**
     * Returns true only when the bean has at least one house; in that case it replaces the task's
     * item rows and then writes the task row. With no houses, nothing is written, a toast is shown
     * on the main thread and false is returned.
     */
    suspend fun saveTaskCache(bean: MeterReadingTaskDetailBean): Boolean {
        var flag = false
        withContext(Dispatchers.IO) {
            if (bean.unitList.isNullOrEmpty()) {
                flag = false
            }
            val taskId = bean.taskId.orEmpty()
            val projectId = bean.projectId.orEmpty()
            val cacheList = arrayListOf<MeterReadingTaskItemTable>()
            bean.unitList?.forEach { unitBean ->
                unitBean.floorList?.forEach { floorBean ->
                    floorBean.houseList.orEmpty().forEach { item ->
                        cacheList.add(MeterReadingTaskItemTable.newCacheBean(taskId, projectId, item))
                    }
                }
            }
            if (cacheList.isNotEmpty()) {
                // These old rows must be read before delByTask runs, because after the delete they
                // can no longer be fetched.
                val allOldItemList = taskItemRepo.getEditItemList(taskId = taskId, projectId = projectId)
                taskItemRepo.delByTask(taskId = taskId, projectId = projectId)
                // The fresh rows go in first, and the old rows kept below are inserted after them.
                taskItemRepo.insertList(cacheList)
                // Keep local edits for houses that are still part of the refreshed task
                val oldCacheList = arrayListOf<MeterReadingTaskItemTable>()
                if (!allOldItemList.isNullOrEmpty()) {
                    // Houses are matched by barMeasureNo and houseId, so meters without a
                    // number are told apart by their house.
                    val newMeterKeys = cacheList.map { it.barMeasureNo to it.houseId }
                    allOldItemList.forEach {
                        val isContinue = newMeterKeys.contains(it.barMeasureNo to it.houseId)
                        if (isContinue) {
                            oldCacheList.add(it)
                        }
                    }
                }
                // A kept row is compared with the first new row that has the same barMeasureNo.
                // The houseId is ignored here.
                oldCacheList.forEach { cache ->
                    MeterReadingTaskItemTable.getListBeanFromCache(cache)?.let { cacheBean ->
                        cacheList.find {
                            TextUtils.equals(it.barMeasureNo, cacheBean.barMeasureNo)
                        }?.let { newBean ->
                            val newCacheBean = MeterReadingTaskItemTable.getListBeanFromCache(newBean)
                            // When the status differs, the new row's status, image, reading value
                            // and date overwrite the local ones, and the row is marked not
                            // submitted. When the status matches, the local row is written back
                            // unchanged.
                            if (!TextUtils.equals(cacheBean.status, newCacheBean?.status)) {
                                cacheBean.status = newCacheBean?.status
                                cacheBean.imageUrl = newCacheBean?.imageUrl
                                cacheBean.currentReadValue = newCacheBean?.currentReadValue
                                cacheBean.currentReadDate = newCacheBean?.currentReadDate
                                cacheBean.cacheUnSubmit = false
                                cache.dataJson = GsonUtils.toJson(cacheBean)
                                cache.submitState = "0"
                            }
                        }
                    }
                }
                if (oldCacheList.isNotEmpty()) {
                    taskItemRepo.insertList(oldCacheList)
                }
                flag = true
            }
            // The task row is written only after the item rows were replaced.
            if (flag) {
                taskRepo.insert(MeterReadingTaskTable.newCacheBean(bean))
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo("暂无任务数据")
                }
            }
        }
        return flag
    }

    suspend fun getTaskList(): List<MeterReadingTaskDetailBean>? {
        // Task rows whose payload decodes to null are dropped from the result.
        return taskRepo.getTaskList()?.mapNotNull {
            MeterReadingTaskTable.getListBeanFromCache(it)
        }
    }

    suspend fun getTaskDetail(
        taskId: String,
        projectId: String
    ): MeterReadingTaskDetailBean? {
        // Returns null when no task row exists for the pair.
        val tempTaskEntity = taskRepo.getTask(taskId, projectId = projectId) ?: return null
        val tempItems = taskItemRepo.getItemList(taskId, projectId)
        // With no item rows, the task is returned with the house lists stored in its own payload.
        return MeterReadingTaskTable.getListBeanFromCache(tempTaskEntity)?.also { temp ->
            if (tempItems.isNullOrEmpty()) {
                return@also
            }
            temp.unitList?.forEach { unit ->
                unit.floorList?.forEach { floor ->
                    val childItems = tempItems.filter {
                        TextUtils.equals(unit.unitId, it.unitId)
                                && TextUtils.equals(floor.floorId, it.floorId)
                    }
                    val childHouseItems = childItems.mapNotNull {
                        MeterReadingTaskItemTable.getListBeanFromCache(it)
                    }
                    floor.houseList = childHouseItems.sortedWith(HouseNameComparator())
                }
            }
        }
    }

    suspend fun getUnreadHouseList(
        taskId: String,
        projectId: String
    ): List<MeterReadingHouseBean> {
        // A house counts as unread when its currentReadValue is null or empty. A null result from
        // the repo gives an empty list.
        return taskItemRepo.getEditItemList(taskId, projectId)?.mapNotNull {
            MeterReadingTaskItemTable.getListBeanFromCache(it)
        }?.filter {
            TextUtils.isEmpty(it.currentReadValue)
        } ?: arrayListOf()
    }

    class HouseNameComparator: Comparator<MeterReadingHouseBean> {
        override fun compare(o1: MeterReadingHouseBean, o2: MeterReadingHouseBean): Int {
            // compareValues puts a null name first and compares strings as text, so "10" sorts
            // before "9".
            return compareValues(o1.houseName, o2.houseName)
        }
    }

    suspend fun getHouse(
        taskId: String,
        projectId: String,
        barMeasureNo: String,
    ): MeterReadingHouseBean? {
        // Returns null when no row matches the barMeasureNo or its payload decodes to null.
        return taskItemRepo.getItem(taskId, projectId, barMeasureNo)?.let {
            MeterReadingTaskItemTable.getListBeanFromCache(it)
        }
    }

    suspend fun saveTaskItem(
        taskId: String,
        projectId: String,
        bean: MeterReadingHouseBean,
        isSubmit: Boolean
    ) {
        // The row is rebuilt from the bean, and isSubmit decides whether submitState is "1" or
        // "0".
        val table = MeterReadingTaskItemTable.newCacheBean(taskId, projectId, bean).apply {
            if (isSubmit) {
                submitState = "1"
            } else {
                submitState = "0"
            }
        }
        taskItemRepo.insert(table)
    }

    suspend fun saveTaskItemList(
        taskId: String,
        projectId: String,
        list: List<MeterReadingHouseBean>,
        isSubmit: Boolean
    ) {
        val newCacheList = arrayListOf<MeterReadingTaskItemTable>()
        list.forEach {
            val table = MeterReadingTaskItemTable.newCacheBean(taskId, projectId, it).apply {
                if (isSubmit) {
                    submitState = "1"
                } else {
                    submitState = "0"
                }
            }
            newCacheList.add(table)
        }
        // An empty input list makes no repository call.
        if (newCacheList.isEmpty()) {
            return
        }
        taskItemRepo.insertList(newCacheList)
    }

    suspend fun updateProgress(
        taskId: String,
        projectId: String,
        progress: Double?
    ) {
        // A null progress leaves the task untouched.
        progress ?: return
        val tempTaskEntity = taskRepo.getTask(taskId, projectId = projectId)
        // A missing or undecodable task row is skipped silently. Otherwise the whole task row is
        // rebuilt with the new progress and inserted.
        tempTaskEntity?.let { entity ->
            val tempTaskBean = MeterReadingTaskTable.getListBeanFromCache(entity)
            tempTaskBean?.let { bean ->
                bean.progress = progress
                val table = MeterReadingTaskTable.newCacheBean(bean)
                taskRepo.insert(table)
            }
        }
    }

    suspend fun updateTaskItemPicUrl(body: MeterReadingTaskUploadFileBody) {
        // An upload with an empty result URL changes nothing.
        if (TextUtils.isEmpty(body.uploadResultUrl)) {
            return
        }
        withContext(Dispatchers.IO) {
            val taskId = body.taskId.orEmpty()
            val projectId = body.projectId.orEmpty()
            taskItemRepo.getItem(
                taskId, projectId = projectId, barMeasureNo = body.barMeasureNo.orEmpty()
            )?.let {
                MeterReadingTaskItemTable.getListBeanFromCache(it)?.let { tempTaskItem ->
                    tempTaskItem.imageUrl = body.uploadResultUrl
                    MeterReadingTaskItemTable.newCacheBean(taskId, projectId, tempTaskItem)
                } ?: return@withContext
            }?.let {
                taskItemRepo.insert(it)
            } ?: return@withContext
        }
    }

    suspend fun updateTaskItemPicUrlV2(v: MeterReadingUploadOcrRecordParamV2) {
        if (TextUtils.isEmpty(v.uploadResultUrl)) {
            return
        }
        withContext(Dispatchers.IO) {
            // Every record gets the same uploadResultUrl. A record whose item is missing or
            // undecodable is skipped, and the rest are still updated.
            v.records?.forEach {
                val taskId = v.taskId.orEmpty()
                val projectId = v.projectId.orEmpty()
                taskItemRepo.getItem(
                    taskId, projectId = projectId, barMeasureNo = it.barMeasureNo.orEmpty()
                )?.let {
                    MeterReadingTaskItemTable.getListBeanFromCache(it)?.let { tempTaskItem ->
                        tempTaskItem.imageUrl = v.uploadResultUrl
                        MeterReadingTaskItemTable.newCacheBean(taskId, projectId, tempTaskItem)
                    } ?: return@forEach
                }?.let {
                    taskItemRepo.insert(it)
                } ?: return@forEach
            }

        }
    }

    suspend fun clearTaskCache() = withContext(Dispatchers.IO) {
        // Both tables are emptied on the IO dispatcher.
        taskRepo.delAll()
        taskItemRepo.delAll()
    }

}
