/*
 * Wraps QualityV2TaskAddressItemDao, supplying the user id from Settings.Account for reads; only
 * delAll switches to Dispatchers.IO, and the other suspend methods run the DAO call in the
 * caller's context.
 */
package com.taltatix.quality.db.repo

import com.taltatix.quality.dao.QualityV2TaskAddressItemDao
import com.taltatix.quality.entity.QualityV2TaskAddressItemTable
import com.pelmeza.basecore.config.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskAddressItemRepo(private val dao: QualityV2TaskAddressItemDao) {
    suspend fun insert(table: QualityV2TaskAddressItemTable):Long{
        return dao.insert(table)
    }

    /**
     * No withContext here, so the bulk insert runs on the calling coroutine's dispatcher.
     */
    suspend fun insertList(list:List<QualityV2TaskAddressItemTable>){
        dao.insertList(list)
    }

    /**
     * The user comes from Settings.Account.userId at call time, so results follow whichever
     * account is current.
     */
    fun getAddressItems(taskId: String):List<QualityV2TaskAddressItemTable>?{
        return dao.getList(taskId, Settings.Account.userId)
    }

    suspend fun deleteByTaskIdAndAddress(taskId:String,address:String){
        dao.deleteByTaskIdAndAddress(taskId, address)
    }

    suspend fun deleteByTaskId(taskId:String){
        dao.deleteByTaskId(taskId)
    }

    /**
     * Clears the table for all users on Dispatchers.IO.
     */
    suspend fun delAll(){
        withContext(Dispatchers.IO){
            dao.deleteAll()
        }

    }
}
