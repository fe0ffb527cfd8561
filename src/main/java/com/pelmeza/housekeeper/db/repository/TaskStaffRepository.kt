/*
 * Saves staff one at a time through TaskStaffDao on the IO dispatcher, and reads back all saved
 * staff synchronously on the caller's thread.
 */
package com.pelmeza.housekeeper.db.repository

import com.pelmeza.housekeeper.db.dao.TaskStaffDao
import com.pelmeza.basecore.entity.response.ContactListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskStaffRepository(private val mStaffDao: TaskStaffDao) {

    suspend fun saveStaff(bean: ContactListBean.StaffBean) {
        withContext(Dispatchers.IO) {
            mStaffDao.insertStaff(bean)
        }
    }

    fun getAllStaff(): List<ContactListBean.StaffBean> {
        return mStaffDao.getAllStaff()
    }
}
