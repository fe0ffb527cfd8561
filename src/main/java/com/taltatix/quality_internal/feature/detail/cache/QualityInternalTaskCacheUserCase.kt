/*
 * Reads, saves and deletes cached task forms through the repository. Reads turn a stored table row
 * back into a form bean, and saves turn a bean into a row and insert it on the IO dispatcher.
 */
package com.taltatix.quality_internal.feature.detail.cache

import com.taltatix.quality_internal.repo.QualityInternalTaskFormRepo
import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缓存表单界面 UseCase
 */
class QualityInternalTaskCacheUserCase(private val taskRepo: QualityInternalTaskFormRepo) {

    /**
     * Returns null when the repository finds no row for the id; otherwise it maps the row back
     * into a form bean.
     */
    suspend fun getTaskForm(taskId: String): QualityInternalTaskLineFormBean? {
        return taskRepo.findTaskForm(taskId)?.let {
            QualityInternalTaskFormTable.newTaskFormBeanFromCache(it)
        }
    }

    /**
     * The bean-to-row mapping and the insert both run on the IO dispatcher.
     */
    suspend fun saveTaskFormCache(bean: QualityInternalTaskLineFormBean) =
        withContext(Dispatchers.IO) {
            QualityInternalTaskFormTable.newCacheBean(bean).run {
                taskRepo.insert(this)
            }
        }


    suspend fun deleteTaskForm(taskId: String) = taskRepo.deleteTaskFrom(taskId)

    suspend fun clearTaskCache() = taskRepo.deleteAll()

}
