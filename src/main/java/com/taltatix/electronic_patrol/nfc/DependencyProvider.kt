/*
 * Contract for supplying the task-point DAO that DependencyHolder stores.
 */
package com.taltatix.electronic_patrol.nfc

import com.taltatix.electronic_patrol.dao.ElectronicPatrolTaskPointDao

interface DependencyProvider {

    /**
     * 获取电子巡检任务点本地数据的dao
     */
    fun getDependency(): ElectronicPatrolTaskPointDao
}
