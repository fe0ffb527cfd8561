/*
 * Declares how callers obtain five DAOs: the task DAO, the point cache DAO, and the V2 task,
 * address and address point item DAOs. Each getter returns a non-null instance, and ProviderHolder
 * keeps the implementation.
 */
package com.taltatix.quality.bootstrap

import com.taltatix.quality.dao.QualityTaskDao
import com.taltatix.quality.dao.QualityTaskPointCacheDao
import com.taltatix.quality.dao.QualityV2TaskAddressItemDao
import com.taltatix.quality.dao.QualityV2TaskAddressPointItemDao
import com.taltatix.quality.dao.QualityV2TaskItemDao

interface RepositoryProvider {

    fun getAccountRepository(): QualityTaskDao

    fun getUserRepository(): QualityV2TaskAddressPointItemDao

     fun getDeviceRepository(): QualityV2TaskAddressItemDao

     fun getTaskRepository(): QualityV2TaskItemDao

     fun getConfigRepository(): QualityTaskPointCacheDao
}
