/*
 * Wraps the patrol task repository so task detail beans can be cached, read back and removed,
 * keyed by house id and task id. Writes and deletes switch to the IO dispatcher, while the read
 * runs on whatever context calls it. IdlePatrolTaskItemTable converts beans to cache rows and
 * back.
 */
package com.taltatix.idle.feature.patrol.cache

import com.taltatix.idle.db.repo.IdlePatrolTaskItemRepo
import com.taltatix.idle.entity.IdlePatrolTaskItemTable
import com.taltatix.idle.entity.response.IdleTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HousePatrolCacheUseCase(private val taskRepo: IdlePatrolTaskItemRepo) {

    /**
     * 清除缓存
     */
    suspend fun clearTaskCache() {
        withContext(Dispatchers.IO) {
            taskRepo.delAll()
        }
    }

    suspend fun delTaskCache(houseId: String, taskId: String) {
        withContext(Dispatchers.IO) {
            taskRepo.delTask(houseId, taskId)
        }
    }


    /**
     * 获取缓存的详情
     */
    suspend fun getTaskCache(houseId: String, taskId: String): IdleTaskBean? {
        // A missing row returns null without calling the converter; otherwise the stored row is
        // turned back into an IdleTaskBean.
        return taskRepo.getTask(houseId, taskId)?.run {
            IdlePatrolTaskItemTable.getListBeanFromCache(this)
        }
    }


    /**
     * 保存巡检详情的缓存数据
     */
    suspend fun saveTaskDetailCache(data: IdleTaskBean) {
        withContext(Dispatchers.IO) {
            // The bean is converted to a row inside the IO context, just before it is inserted.
            val bean = IdlePatrolTaskItemTable.newCacheBean(data)
            taskRepo.insert(bean)
        }
    }
}
