/*
 * Wraps CommunityDao for coroutine callers, running inserts, deletes and id lookups on the IO
 * dispatcher, and exposes the remote community list fetched from ApiManager as a cold Flow.
 */
package com.pelmeza.housekeeper.db.repository

import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.db.dao.CommunityDao
import com.pelmeza.housekeeper.db.entity.Community
import com.pelmeza.housekeeper.entity.response.CommunityListResponse
import com.pelmeza.housekeeper.network.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CommunityRepo(private val communityDao: CommunityDao) {

    suspend fun insertCommunity(list: List<Community>) {
        withContext(Dispatchers.IO) {
            communityDao.insertCommunity(list)
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            communityDao.deleteAll()
        }
    }

    suspend fun getCommunity(): List<Community> {
        return communityDao.getAllCommunity()
    }

    suspend fun getCommunityById(id: String) =
        withContext(Dispatchers.IO) {
            // Yields a list, which is empty when no row has that id.
            communityDao.getCommunityById(id)
        }

    //模糊查询List
    fun getCommunityByName(name: String): List<Community> {
        // Runs the three-column substring search synchronously on the calling thread.
        return communityDao.queryCommunityByName(name)
    }

    suspend fun getCommunityByApi(
        latitude: Double?,
        longitude: Double?
    ): Flow<BaseResponse<CommunityListResponse>> {
        // The request is sent only when the flow is collected, and again on every new collection.
        return flow {
            val result = ApiManager.instance.getCommunityList(latitude, longitude)
            emit(result)
        }
    }
}
