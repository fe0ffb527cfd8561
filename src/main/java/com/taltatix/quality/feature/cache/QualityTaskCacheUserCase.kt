/*
 * Keeps quality-inspection tasks in three local tables and rebuilds nested beans from them. The
 * tables hold tasks, the addresses under each task, and the points under each address, keyed by
 * task id, address string and point id. Reads load a task's addresses and then each address's
 * points. saveTaskDetailCache goes the other way: it replaces a task's address rows and merges
 * each incoming point with the stored one. The delete methods and savePointCache switch to
 * Dispatchers.IO, while the read methods and saveTaskDetailCache run in the caller's context.
 */
package com.taltatix.quality.feature.cache

import android.text.TextUtils
import com.taltatix.quality.db.repo.QualityV2TaskAddressItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskAddressPointItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskItemRepo
import com.taltatix.quality.entity.QualityV2TaskAddressItemTable
import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable
import com.taltatix.quality.entity.QualityV2TaskItemTable
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the task, address and point repositories so callers work with response beans instead of
 * table rows.
 */
class QualityTaskCacheUserCase(
    private val taskRepo: QualityV2TaskItemRepo,
    private val addressRepo: QualityV2TaskAddressItemRepo,
    private val pointRepo: QualityV2TaskAddressPointItemRepo
) {
    /**
     * 清空缓存
     */
    suspend fun clearTaskCache() {
        // The three deletes are separate calls, so an exception in one leaves the tables after it
        // untouched.
        withContext(Dispatchers.IO) {
            taskRepo.delAll()
            addressRepo.delAll()
            pointRepo.delAll()
        }
    }

    /**
     * 清空任务缓存
     */
    suspend fun delTaskCache(taskId: String) {
        withContext(Dispatchers.IO) {
            // Removes the task row and the address and point rows with this id, so a later
            // getTaskCache for it returns null.
            taskRepo.delTask(taskId)
            addressRepo.deleteByTaskId(taskId)
            pointRepo.deleteByTaskId(taskId)
        }
    }

    /**
     * 清空任务对应的【检查点】的缓存
     */
    suspend fun delTaskPointCache(taskId: String, address: String, taskPointId: String) {
        withContext(Dispatchers.IO) {
            // Removes only the one point row matching all three keys; the task and address rows
            // are kept.
            pointRepo.deleteTaskItemByAddressId(taskId, address, taskPointId)
        }
    }


    /**
     * 获取任务对应的【检查点】的缓存
     */
    suspend fun getTaskPointCache(taskId: String, address: String, taskPointId: String): QualityTaskPointBeanV2? {
        // Returns null when no row matches or when getListBeanFromCache yields null for the stored
        // row.
        return pointRepo.getPointItem(taskId, address, taskPointId)
            ?.run { QualityV2TaskAddressPointItemTable.getListBeanFromCache(this) }
    }


    /**
     * 从数据库中获取指定的任务组信息
     */
    suspend fun getTaskCache(taskId: String): QualityTaskListBean? {
        // When the task row is missing or does not decode, the address and point tables are never
        // read and null is returned.
        val task = taskRepo.getTaskItem(taskId)?.run { QualityV2TaskItemTable.getListBeanFromCache(this) }
        if (task != null) {
            // mapNotNull drops address rows that do not decode; points are then looked up by task
            // id and address, with a null address searched as "".
            val addresses = addressRepo.getAddressItems(taskId)?.mapNotNull {
                QualityV2TaskAddressItemTable.getListBeanFromCache(it)
            }
            if (!addresses.isNullOrEmpty()) {
                addresses.forEach { address ->
                    address?.taskPoints = pointRepo.getPointItemList(taskId, address.address ?: "")?.mapNotNull {
                        QualityV2TaskAddressPointItemTable.getListBeanFromCache(it)
                    }
                }
            }
            // Assigned even when addresses is null or empty, so a cached task with no address rows
            // comes back with that list null or empty.
            task.taskItemList = addresses
        }

        return task
    }


    /**
     * 将接口获取到的"质检任务详情"填充上本地缓存的数据
     */
    suspend fun fillTaskDetailFromCache(bean: QualityTaskListBean?): QualityTaskListBean? {
        // The passed bean is kept as the base and only its address list may change; a null bean is
        // returned as null.
        bean?.apply {
            val addresses = addressRepo.getAddressItems(bean.taskId ?: "")?.mapNotNull {
                QualityV2TaskAddressItemTable.getListBeanFromCache(it)
            }

            addresses?.forEach {
                it.taskPoints = pointRepo.getPointItemList(bean.taskId ?: "", it.address ?: "")?.mapNotNull {
                    QualityV2TaskAddressPointItemTable.getListBeanFromCache(it)
                }
            }

            // With no cached addresses the server's taskItemList is left as it was; otherwise it
            // is replaced wholesale, e.g. 3 server addresses and 2 cached ones give a result
            // holding just the 2 cached.
            if (!addresses.isNullOrEmpty()) {
                bean.taskItemList = addresses.toMutableList()
            }
        }
        return bean
    }


    /**
     * 将"质检任务"存入数据库
     * 先存【任务组】
     * 在存【点位】
     * last 然后更新【点位】
     */
    suspend fun saveTaskDetailCache(bean: QualityTaskListBean) {
        // Any exception is printed and swallowed, and rows written before the failure stay in
        // place.
        try {
            val currentTaskId = bean.taskId ?: ""
            if (TextUtils.isEmpty(currentTaskId)) return
            // The != false test also catches a null list, since null != false is true, so a null
            // or empty taskItemList skips the whole save.
            if (bean.taskItemList?.isEmpty() != false) return

            /* 将"质检任务组"存入数据库 */
            val bLists = bean.taskItemList!!.map { QualityV2TaskAddressItemTable.newCacheBean(currentTaskId, it) }
            // Address rows for the task are replaced by delete-then-insert; this method never
            // writes the task table itself.
            addressRepo.deleteByTaskId(currentTaskId)
            if (bLists.isNotEmpty()) addressRepo.insertList(bLists)


            /* 将"点位信息"存入数据库 */
            bean.taskItemList?.forEach { address ->
                val currentAddress = address.address ?: ""
                val taskPoints = address.taskPoints


                // Addresses with an empty name are skipped, and their stored point rows are left
                // unchanged.
                if (TextUtils.isEmpty(currentAddress)) return@forEach
                taskPoints?.forEach { taskPointItem ->
                    val taskPointId = taskPointItem.taskPointId ?: ""

                    // Runs before the id check, so points skipped for an empty id are still
                    // changed in the caller's bean.
                    if (!taskPointItem.hasInspection()) taskPointItem.defaultChooseYes()

                    if (TextUtils.isEmpty(taskPointId)) return@forEach
                    val localBean = pointRepo.getPointItem(currentTaskId, currentAddress, taskPointId)
                    val bBean: QualityV2TaskAddressPointItemTable = QualityV2TaskAddressPointItemTable.newCacheBean(currentTaskId, currentAddress, taskPointItem)

                    // With no stored row, or a stored row that does not decode, the incoming point
                    // is saved as it is.
                    if (localBean == null) {
                        //无本地数据 || 本地数据为空[1]
                        pointRepo.save(bBean)
                    } else {
                        //本地存在数据 && 本地数据不为空[1]
                        val localPointItemBean = QualityV2TaskAddressPointItemTable.getListBeanFromCache(localBean)
                        if (localPointItemBean == null) {
                            //本地数据不为空[1] 本地数据解析到最外层【点位】发现为空
                            pointRepo.save(bBean)
                        } else {
                            //最外层【点位】最外层数据不为空[2]
                            var hasAnyCorrectTaskNo = false
                            // An inspected point has its cached files and then its row deleted;
                            // hasAnyCorrectTaskNo stays false, so no row is left for it
                            // afterwards.
                            if (taskPointItem.hasInspection()) {
                                //已检查：删除本地缓存的文件，再删除该点位的缓存
                                pointRepo.getPointItem(currentTaskId, currentAddress, taskPointId)?.let { cacheTable ->
                                    val cachedPoint = QualityV2TaskAddressPointItemTable.getListBeanFromCache(cacheTable)
                                    // arriveFile paths that still exist on disk are deleted first,
                                    // then every localPicList url under each line item's standard
                                    // items.
                                    val arriveFiles = cachedPoint?.arriveFile
                                    if (!arriveFiles.isNullOrEmpty()) {
                                        arriveFiles.forEach { path ->
                                            if (FileUtils.isFileExists(path)) FileUtils.deleteFile(path)
                                        }
                                    }
                                    cachedPoint?.lineItemVos?.forEach { cachedLineItem ->
                                        cachedLineItem.standardItemVos?.forEach { cachedStandardItem ->
                                            if (!cachedStandardItem.localPicList.isNullOrEmpty()) {
                                                val localPicList = cachedStandardItem.localPicList
                                                if (!localPicList.isNullOrEmpty()) {
                                                    FileUtils.deleteFiles(localPicList.map { it.url })
                                                }
                                            }
                                        }
                                    }
                                }
                                pointRepo.deleteTaskItemByAddressId(currentTaskId, currentAddress, taskPointId)
                            } else {
                                //无标准项被选数据
                                taskPointItem.lineItemVos?.forEach { loopLineItem ->
                                    loopLineItem.standardItemVos?.forEach { loopStandardItem ->
                                        if (!TextUtils.isEmpty(loopStandardItem.correctTaskNo)) {
                                            // Merge rule: an incoming standard item with a
                                            // non-empty correctTaskNo overwrites the stored item
                                            // with the same taskItemId when their correctTaskNo
                                            // differs. For example, incoming item A with "2"
                                            // against stored A with "1" updates stored A and sets
                                            // the flag, while stored A already at "2" is left
                                            // alone.
                                            localPointItemBean.lineItemVos?.forEach { localLineItem ->
                                                localLineItem.standardItemVos?.forEach { localStandardItem ->
                                                    if (TextUtils.equals(loopStandardItem.taskItemId, localStandardItem.taskItemId)//同名元素
                                                        && !TextUtils.isEmpty(loopStandardItem.correctTaskNo) //选项不为空
                                                        && !TextUtils.equals(loopStandardItem.correctTaskNo, localStandardItem.correctTaskNo)) {//不是相同选项
                                                        // Result, correctRequired, files and winScore are
                                                        // copied together with correctTaskNo so the stored
                                                        // item stays consistent with the chosen option.
                                                        localStandardItem.correctTaskNo = loopStandardItem.correctTaskNo //更新选项
                                                        localStandardItem.result = loopStandardItem.result
                                                        localStandardItem.correctRequired = loopStandardItem.correctRequired
                                                        localStandardItem.files = loopStandardItem.files
                                                        localStandardItem.winScore = loopStandardItem.winScore
                                                        hasAnyCorrectTaskNo = true
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            // The stored bean is saved again only if at least one item changed, so
                            // the incoming point's other fields are not written in this branch.
                            if (hasAnyCorrectTaskNo) {
                                pointRepo.save(
                                    QualityV2TaskAddressPointItemTable.newCacheBean(
                                        currentTaskId,
                                        currentAddress,
                                        localPointItemBean
                                    )
                                )
                            }

                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Errors are only logged, so the caller cannot tell a partial save from a complete
            // one.
            e.printStackTrace()
        }
    }

    /**
     * 保存当前"检查点"缓存，更新「点位检查项」最新内容
     */
    suspend fun savePointCache(taskId: String, address: String, pointBean: QualityTaskPointBeanV2) {
        // Writes the given point bean as is, with no merge against the stored row, unlike
        // saveTaskDetailCache.
        withContext(Dispatchers.IO) {
            val bBean: QualityV2TaskAddressPointItemTable = QualityV2TaskAddressPointItemTable.newCacheBean(taskId, address, pointBean)
            pointRepo.save(bBean)
        }
    }
}
